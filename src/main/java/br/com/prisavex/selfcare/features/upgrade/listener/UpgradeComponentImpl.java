/*
 * Assembles a StoreFragment's dependencies: the Builder collects an UpgradePresenterFactory and an
 * AppComponent, build() yields the component, and each setCallback call writes a presenter, an
 * event tracker and an action factory into the fragment through UpgradeMembersInjector. The
 * presenter comes from UpgradePresenterFactory2.provide, fed with the view from
 * UpgradeInteractorFactory.provideView and four objects read from the AppComponent. Every value
 * taken from the AppComponent is null-checked, so a missing one fails with a NullPointerException
 * instead of being injected.
 */
package br.com.prisavex.selfcare.features.upgrade.listener;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.upgrade.store.StoreFragment;
import br.com.prisavex.selfcare.features.upgrade.store.UpgradeMembersInjector;
import br.com.prisavex.selfcare.features.upgrade.presenter.UpgradeInteractorFactory;
import br.com.prisavex.selfcare.features.upgrade.presenter.UpgradePresenterFactory;
import br.com.prisavex.selfcare.features.upgrade.presenter.UpgradePresenterFactory2;
import br.com.prisavex.selfcare.features.upgrade.presenter2.UpgradePresenter;

public final class UpgradeComponentImpl implements UpgradeCallbackAware {
  private final UpgradePresenterFactory presenterFactory;

  private final AppComponent appComponent;

  private UpgradeComponentImpl(
      UpgradePresenterFactory presenterFactoryParam,
      AppComponent appComponentParam) {
    this.presenterFactory = presenterFactoryParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once per injection, so createPresenter is called again on every setCallback. Positions
   * matter: getRemoteConfig() fills the RemoteConfigRepository slot of provide() and getFirebase()
   * fills the RemoteConfigManager slot.
   */
  private UpgradePresenter buildPresenter() {
    return UpgradePresenterFactory2.provide(presenterFactory, UpgradeInteractorFactory.provideView(presenterFactory), Preconditions.checkNotNull(appComponent.getUpgradeEntryInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void setCallback(StoreFragment storeFragment) {
    injectMembers(storeFragment);
  }

  private StoreFragment injectMembers(StoreFragment instance) {
    // If building the presenter throws, the fragment is left untouched; a null analytics or UI
    // component, checked afterwards, leaves the new presenter already written.
    UpgradeMembersInjector.setPresenter(instance, buildPresenter());
    UpgradeMembersInjector.setAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    UpgradeMembersInjector.setActionsHelper(instance, Preconditions.checkNotNull(appComponent.getUiComponent(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private UpgradePresenterFactory presenterFactory;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterFactory(UpgradePresenterFactory presenterFactory) {
      this.presenterFactory = Preconditions.checkNotNull(presenterFactory);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called; the
     * setters themselves reject null, so a built component always holds two non-null references.
     */
    public UpgradeCallbackAware build() {
      Preconditions.checkBuilderRequirement(presenterFactory, UpgradePresenterFactory.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UpgradeComponentImpl(presenterFactory, appComponent);
    }
  }
}
