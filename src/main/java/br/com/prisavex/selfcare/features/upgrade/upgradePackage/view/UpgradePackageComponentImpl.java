/*
 * Implements UpgradePackageComponent by filling an UpgradePackageFragment with four dependencies:
 * a presenter2 UpgradePresenter, an EventTracker, a RemoteConfigManager and a
 * RemoteConfigRepository. Builder requires an UpgradePackageModule and an AppComponent. The module
 * supplies the view and builds the presenter through UpgradePackageComponentFactory and
 * UpgradeFactory. AppComponent supplies the interactor, session settings, analytics and both
 * remote configs. Every inject call builds a new presenter.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradePackage.view;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.UpgradePackageFragment;
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.UpgradePackageMembersInjector;
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.presenter.UpgradeFactory;
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.presenter.UpgradePackageComponentFactory;
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.di.module.UpgradePackageModule;

public final class UpgradePackageComponentImpl implements UpgradePackageComponent {
    private final UpgradePackageModule upgradePackageModule;
    private final AppComponent appComponent;

    private UpgradePackageComponentImpl(UpgradePackageModule upgradePackageModule, AppComponent appComponent) {
        this.upgradePackageModule = upgradePackageModule;
        this.appComponent = appComponent;
    }

    /**
     * Steps run in order and each one is written before the next getter runs. A null at, say,
     * getFirebase leaves presenter and analytics set but both remote-config fields untouched.
     */
    private UpgradePackageFragment injectFragment(UpgradePackageFragment upgradePackageFragment) {
        UpgradePackageMembersInjector.setPresenter(upgradePackageFragment, createPresenter());
        UpgradePackageMembersInjector.setAnalytics(upgradePackageFragment, checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        // The RemoteConfigManager comes from getFirebase, and the RemoteConfigRepository on the
        // next line comes from getRemoteConfig.
        UpgradePackageMembersInjector.setRemoteConfig(upgradePackageFragment, checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"));
        UpgradePackageMembersInjector.setRemoteConfigSky(upgradePackageFragment, checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
        return upgradePackageFragment;
    }

    /**
     * The fully qualified name selects the presenter2 type. The view is read from the module
     * before the AppComponent getters, and a null from any of them aborts creation.
     */
    private br.com.prisavex.selfcare.features.upgrade.upgradePackage.presenter2.UpgradePresenter createPresenter() {
        return UpgradeFactory.provideUpgradePresenter(upgradePackageModule, UpgradePackageComponentFactory.provideUpgradePackageComponent(upgradePackageModule),
                checkNotNull(appComponent.getUpgradePackageInteractor(), "Cannot return null from a non-@Nullable component method"),
                checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The fragment is changed in place, so the returned reference is dropped.
     */
    @Override
    public void inject(UpgradePackageFragment upgradePackageFragment) {
        injectFragment(upgradePackageFragment);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private UpgradePackageModule upgradePackageModule;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * A null module is rejected here with a NullPointerException.
         */
        public Builder upgradePackageModule(UpgradePackageModule upgradePackageModule) {
            this.upgradePackageModule = checkNotNull(upgradePackageModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

        /**
         * build fails with IllegalStateException unless both upgradePackageModule and appComponent
         * were set.
         */
        public UpgradePackageComponent build() {
            checkBuilderRequirement(upgradePackageModule, UpgradePackageModule.class);
            checkBuilderRequirement(appComponent, AppComponent.class);
            return new UpgradePackageComponentImpl(upgradePackageModule, appComponent);
        }
    }
}
