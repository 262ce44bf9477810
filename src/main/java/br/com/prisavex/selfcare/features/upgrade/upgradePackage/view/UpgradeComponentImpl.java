/*
 * Fills an UpgradePackageFragment from the packages feature with a presenter3 UpgradePresenter and
 * an EventTracker, acting as an UpgradeViewListener. Builder collects an UpgradePresenterFactory
 * and an AppComponent, both required. Each onView call builds a new presenter from the factory,
 * the factory's view and four application-level dependencies, then writes presenter and analytics
 * into the fragment through UpgradeViewMembersInjector.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradePackage.view;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.upgrade.packages.UpgradePackageFragment;
import br.com.prisavex.selfcare.features.upgrade.packages.UpgradeViewMembersInjector;
import br.com.prisavex.selfcare.features.upgrade.factory.UpgradePresenterFactory;
import br.com.prisavex.selfcare.features.upgrade.factory.UpgradePresenterProvider;
import br.com.prisavex.selfcare.features.upgrade.presenter3.UpgradePresenter;

public final class UpgradeComponentImpl implements UpgradeViewListener {
    private final UpgradePresenterFactory upgradePresenterFactory;
    private final AppComponent appComponent;

    private UpgradeComponentImpl(UpgradePresenterFactory upgradePresenterFactory, AppComponent appComponent) {
        this.upgradePresenterFactory = upgradePresenterFactory;
        this.appComponent = appComponent;
    }

    /**
     * Arguments are evaluated left to right, so the first null from AppComponent throws before
     * UpgradePresenterProvider.provide runs and before any later getter is called.
     */
    private UpgradePresenter createPresenter() {
        return UpgradePresenterProvider.provide(upgradePresenterFactory, upgradePresenterFactory.getView(),
                checkNotNull(appComponent.getUpgradePackageInteractor(), "Cannot return null from a non-@Nullable component method"),
                checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"),
                checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"),
                checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The presenter is written before analytics is read. If getAnalytics returns null, the
     * exception leaves the fragment with a presenter but no analytics.
     */
    private UpgradePackageFragment injectFragment(UpgradePackageFragment upgradeMainFragment) {
        UpgradeViewMembersInjector.setPresenter(upgradeMainFragment, createPresenter());
        UpgradeViewMembersInjector.setAnalytics(upgradeMainFragment, checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return upgradeMainFragment;
    }

    /**
     * The fragment is changed in place, so the returned reference is not needed.
     */
    @Override
    public void onView(UpgradePackageFragment upgradeMainFragment) {
        injectFragment(upgradeMainFragment);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private UpgradePresenterFactory upgradePresenterFactory;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * checkNotNull throws at once on null, so a bad argument fails here rather than at build
         * time.
         */
        public Builder upgradePresenterFactory(UpgradePresenterFactory upgradePresenterFactory) {
            this.upgradePresenterFactory = checkNotNull(upgradePresenterFactory);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

        /**
         * checkBuilderRequirement throws an IllegalStateException naming the class of any value
         * whose setter was never called.
         */
        public UpgradeViewListener build() {
            checkBuilderRequirement(upgradePresenterFactory, UpgradePresenterFactory.class);
            checkBuilderRequirement(appComponent, AppComponent.class);
            return new UpgradeComponentImpl(upgradePresenterFactory, appComponent);
        }
    }
}
