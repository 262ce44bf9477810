/*
 * Builds the tab screen's dependencies from an AppComponent and a TabPresenterFactory module, then
 * fills a TabActivity's fields from them. A caller goes through Builder and must set both inputs
 * before build(). inject then takes the analytics and ActionFactory objects from the AppComponent
 * and builds a presenter through TabPresenterFactory2's static providePresenter. The only state
 * kept between inject calls is the two objects given to the builder.
 */
package br.com.prisavex.selfcare.features.main.tab.di;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.features.main.tab.TabActivityInjector;
import br.com.prisavex.selfcare.features.main.tab.TabPresenter;

public final class DaggerTabComponent implements TabComponent {
  private final AppComponent appComponent;

  private final TabPresenterFactory tabModule;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * arguments are non-null.
   */
  private DaggerTabComponent(TabPresenterFactory tabModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.tabModule = tabModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TabActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private TabPresenterFactory tabModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkNotNull makes a null module fail here with a NullPointerException instead of later at
     * build().
     */
    public Builder setTabModule(TabPresenterFactory tabModule) {
      this.tabModule = checkNotNull(tabModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called first; otherwise checkBuilderRequirement throws
     * IllegalStateException naming the missing class.
     */
    public TabComponent build() {
      Preconditions.checkBuilderRequirement(tabModule, TabPresenterFactory.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTabComponent(tabModule, appComponent);
    }
  }

  /**
   * Arguments are positional and must follow providePresenter's parameter order: getFirebase fills
   * the RemoteConfigManager slot, getRemoteConfig the RemoteConfigRepository slot, and so on down
   * to getSplashInteractor. Each getter result is null-checked, so a getter that returns null
   * fails here with that message.
   */
  private TabPresenter createPresenter() {
    return TabPresenterFactory2.providePresenter(tabModule, checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.getInteractor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.getSubscriptionInteractor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.getPackageInteractor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.getUpgradeInteractor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.getUiComponent(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.getSplashInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  private TabActivity injectActivity(TabActivity instance) {
    TabActivityInjector.injectAnalytics(instance, checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    TabActivityInjector.injectActionsHelper(instance, checkNotNull(appComponent.getUiComponent(), "Cannot return null from a non-@Nullable component method"));
    // createPresenter runs again on every inject, after the other two fields are set. So each
    // activity gets whatever the module returns for that call.
    TabActivityInjector.injectTabComponent(instance, createPresenter());
    return instance;
  }
}
