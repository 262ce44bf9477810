/*
 * Component that fills a TechnicalVisitScheduleConfirmFragment with dependencies. The Builder
 * gathers a ConfirmModule and an AppComponent. inject then takes analytics and remote config from
 * the AppComponent and builds a presenter from the module's view and the AppComponent's upgrade
 * interactor. Everything is resolved at injection time, and nothing is cached between calls.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.confirmed.di;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.confirmed.TechnicalVisitScheduleConfirmFragment;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.confirmed.TechnicalVisitScheduleConfirmInjector;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.confirmed.TechnicalVisitScheduleConfirmPresenter;

import dagger.internal.Preconditions;

public final class DaggerConfirmComponent implements ConfirmComponent {
    /**
     * Parent component that supplies analytics, remote config and the interactor; it is read on
     * every injection.
     */
    private final AppComponent appComponent;
    private final ConfirmModule module;

    private DaggerConfirmComponent(ConfirmModule confirmModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.module = confirmModule;
    }

    private TechnicalVisitScheduleConfirmPresenter providePresenter() {
        // Resolves the view from the module first, then null-checks the interactor taken from
        // getUpgradeInteractor, then builds a new presenter; any null along the way throws before
        // the presenter exists.
        return ConfirmPresenterFactory.providePresenter(this.module, ConfirmViewFactory.provideView(this.module), Preconditions.checkNotNull(this.appComponent.getUpgradeInteractor(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets analytics, remote config and presenter in that order; a null from AppComponent throws
     * at that step and leaves the later fields unset.
     */
    private TechnicalVisitScheduleConfirmFragment injectMembers(TechnicalVisitScheduleConfirmFragment technicalVisitScheduleConfirmFragment) {
        TechnicalVisitScheduleConfirmInjector.setAnalytics(technicalVisitScheduleConfirmFragment, Preconditions.checkNotNull(this.appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        TechnicalVisitScheduleConfirmInjector.setRemoteConfig(technicalVisitScheduleConfirmFragment, Preconditions.checkNotNull(this.appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
        TechnicalVisitScheduleConfirmInjector.setPresenter(technicalVisitScheduleConfirmFragment, providePresenter());
        return technicalVisitScheduleConfirmFragment;
    }

    @Override
    public void inject(TechnicalVisitScheduleConfirmFragment technicalVisitScheduleConfirmFragment) {
        injectMembers(technicalVisitScheduleConfirmFragment);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ConfirmModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Setters reject null at once with a NullPointerException rather than deferring to build.
         */
        public Builder setModule(ConfirmModule confirmModule) {
            this.module = Preconditions.checkNotNull(confirmModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ConfirmComponent build() {
            // build throws an IllegalStateException naming the missing class if either setter was
            // never called.
            Preconditions.checkBuilderRequirement(this.module, ConfirmModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerConfirmComponent(this.module, this.appComponent);
        }
    }
}
