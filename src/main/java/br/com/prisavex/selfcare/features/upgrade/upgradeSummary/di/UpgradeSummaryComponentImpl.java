/*
 * Implements UpgradeSummaryComponent by injecting an EventTracker and an UpgradeSummaryPresenter
 * into an UpgradeSummaryActivity. Builder requires an UpgradeSummaryModule and an AppComponent.
 * The module builds the presenter through UpgradeSummaryComponentFactory from three AppComponent
 * dependencies. Each inject call creates a new presenter.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeSummary.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.upgrade.upgradeSummary.UpgradeSummaryActivity;
import br.com.prisavex.selfcare.features.upgrade.upgradeSummary.UpgradeSummaryInjector;
import br.com.prisavex.selfcare.features.upgrade.upgradeSummary.UpgradeSummaryPresenter;

public final class UpgradeSummaryComponentImpl implements UpgradeSummaryComponent {
    private final UpgradeSummaryModule upgradeSummaryModule;
    private final AppComponent appComponent;

    /**
     * The fields are final and only assigned here, so the order of the two assignments has no
     * effect.
     */
    private UpgradeSummaryComponentImpl(UpgradeSummaryModule upgradeSummaryModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.upgradeSummaryModule = upgradeSummaryModule;
    }

    /**
     * Here analytics is written first and the presenter second. A null during presenter creation
     * leaves the activity with analytics but no presenter.
     */
    private UpgradeSummaryActivity injectActivity(UpgradeSummaryActivity upgradeSummaryActivity) {
        UpgradeSummaryInjector.setAnalytics(upgradeSummaryActivity, checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        UpgradeSummaryInjector.setPresenter(upgradeSummaryActivity, createPresenter());
        return upgradeSummaryActivity;
    }

    /**
     * getUpgradePackageInteractor fills the UpgradeInteractor parameter, getSessionInteractor the
     * SessionSettings parameter, and getUpgradeInteractor the AccountInteractor parameter. They
     * are evaluated in that order and stop at the first null.
     */
    private UpgradeSummaryPresenter createPresenter() {
        return UpgradeSummaryComponentFactory.provideUpgradeSummaryPresenter(upgradeSummaryModule, checkNotNull(appComponent.getUpgradePackageInteractor(), "Cannot return null from a non-@Nullable component method"),
                checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"),
                checkNotNull(appComponent.getUpgradeInteractor(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The activity is changed in place, so the return value of injectActivity is ignored.
     */
    @Override
    public void inject(UpgradeSummaryActivity upgradeSummaryActivity) {
        injectActivity(upgradeSummaryActivity);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private UpgradeSummaryModule upgradeSummaryModule;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * Null is rejected immediately with a NullPointerException.
         */
        public Builder upgradeSummaryModule(UpgradeSummaryModule upgradeSummaryModule) {
            this.upgradeSummaryModule = checkNotNull(upgradeSummaryModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

        /**
         * An unset module or AppComponent makes checkBuilderRequirement throw
         * IllegalStateException before any component exists.
         */
        public UpgradeSummaryComponent build() {
            checkBuilderRequirement(upgradeSummaryModule, UpgradeSummaryModule.class);
            checkBuilderRequirement(appComponent, AppComponent.class);
            return new UpgradeSummaryComponentImpl(upgradeSummaryModule, appComponent);
        }
    }
}
