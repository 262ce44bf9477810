/*
 * Injects a SeasonFragment. The Builder gathers a ProgramSheetModule and the AppComponent, and
 * inject() sets the fragment's presenter and analytics fields. Each injection builds a new
 * SeasonPresenterImpl from the module's SeasonView plus the catalog and session interactors. The
 * module's asContract then maps it to the SeasonPresenter that is stored. No instance is kept
 * between injections.
 */
package br.com.prisavex.selfcare.features.programSheet.injection;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.programSheet.adapters.PresenterInjectors;
import br.com.prisavex.selfcare.features.programSheet.adapters.SeasonFragment;
import br.com.prisavex.selfcare.features.programSheet.adapters.SeasonPresenter;
import br.com.prisavex.selfcare.features.programSheet.adapters.SeasonPresenterImpl;

public final class DaggerPresenterComponent implements ProgramSheetComponent {
    private final ProgramSheetModule module;

    private final AppComponent appComponent;

    private DaggerPresenterComponent(ProgramSheetModule module, AppComponent appComponent) {

        this.module = module;
        this.appComponent = appComponent;

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Takes two interactors, not the four the activity presenter uses. Each getter's result is
     * null-checked before construction.
     */
    private SeasonPresenterImpl newPresenter() {
        return new SeasonPresenterImpl(
                PresenterModuleFactory.provideModule(module),
                checkNotNull(appComponent.getCatalogInteractor(), "Cannot return null from a non-@Nullable component method"),
                checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
    }

    private SeasonPresenter providePresenter() {
        // The module's asContract picks the SeasonPresenter that the fragment actually receives.
        return PresenterFactory.providePresenter(module, newPresenter());
    }

    @Override
    public void inject(SeasonFragment fragment) {
        injectMembers(fragment);
    }

    private SeasonFragment injectMembers(SeasonFragment fragment) {
        // The presenter is set first, then analytics. A null from getAnalytics() throws after the
        // presenter field is already set.
        PresenterInjectors.injectPresenterField(fragment, providePresenter());
        PresenterInjectors.injectAnalyticsField(fragment, checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }

    public static final class Builder {

        private ProgramSheetModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(ProgramSheetModule module) {
            this.module = checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

        public ProgramSheetComponent build() {
            // build() throws IllegalStateException if either setter was skipped. The setters
            // themselves already throw on a null argument.
            checkBuilderRequirement(module, ProgramSheetModule.class);
            checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPresenterComponent(module, appComponent);
        }
    }
}
