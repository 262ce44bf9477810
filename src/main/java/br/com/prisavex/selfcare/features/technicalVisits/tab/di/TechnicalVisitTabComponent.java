/*
 * Fills a TechnicalVisitsTabFragment with analytics and a presenter drawn from a TabModule and an
 * AppComponent. The Builder requires both before build() and returns the result only as a
 * TabComponent. On each inject call the analytics tracker is fetched and set first. Then a
 * presenter is made from two remote-configuration values of the AppComponent via
 * TechnicalVisitTabPresenterFactory, and it is set as well.
 */
package br.com.prisavex.selfcare.features.technicalVisits.tab.di;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalVisits.tab.TabPresenterContract;
import br.com.prisavex.selfcare.features.technicalVisits.tab.TechnicalVisitTabFieldInjector;
import br.com.prisavex.selfcare.features.technicalVisits.tab.TechnicalVisitsTabFragment;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import dagger.internal.Preconditions;

public final class TechnicalVisitTabComponent implements TabComponent {
  private final AppComponent appComponent;

  private final TabModule module;

  private TechnicalVisitTabComponent(TabModule module, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each AppComponent getter is checked for null before use, so a missing value surfaces here as
   * NullPointerException rather than inside the module.
   */
  private TabPresenterContract createPresenter() {
    RemoteConfigManager firebase = Preconditions.checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method");
    RemoteConfigRepository remoteConfigProvide = Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method");

    return TechnicalVisitTabPresenterFactory.providePresenter(module, firebase, remoteConfigProvide);
  }

  @Override
  public void inject(TechnicalVisitsTabFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Analytics is set before the presenter is created, so if either remote-configuration getter
   * returns null the fragment keeps analytics but gets no presenter.
   */
  private TechnicalVisitsTabFragment injectFragment(TechnicalVisitsTabFragment instance) {
    TechnicalVisitTabFieldInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    TechnicalVisitTabFieldInjector.injectPresenter(instance, createPresenter());

    return instance;
  }

  public static final class Builder {
    private TabModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if setModule or setAppComponent was never called.
     */
    public TabComponent build() {
      Preconditions.checkBuilderRequirement(module, TabModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TechnicalVisitTabComponent(module, appComponent);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(TabModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
