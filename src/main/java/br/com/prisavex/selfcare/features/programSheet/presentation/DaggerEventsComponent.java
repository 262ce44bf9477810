/*
 * Injects a ProgramSheetUpgradeDialog. The Builder takes a ProgramSheetViewHolder module and the
 * AppComponent, and bind() sets the dialog's presenter and analytics fields through
 * EventsInjectors. The presenter path uses only the module: its UpgradeSheetView feeds a new
 * ProgramSheetPresenterImpl, and asPresenter maps that to the stored presenter. The app component
 * is read only for the event tracker.
 */
package br.com.prisavex.selfcare.features.programSheet.presentation;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.programSheet.upgrade.EventsInjectors;
import br.com.prisavex.selfcare.features.programSheet.upgrade.ProgramSheetUpgradeDialog;
import br.com.prisavex.selfcare.features.programSheet.upgrade.ProgramSheetPresenter;
import br.com.prisavex.selfcare.features.programSheet.upgrade.ProgramSheetPresenterImpl;

public final class DaggerEventsComponent implements ProgramSheetBinder {
    /**
     * Acts both as the view source and as the presenter mapper, and it is the presenter path's
     * only input.
     */
    private final ProgramSheetViewHolder module;

    private final AppComponent appComponent;

    private DaggerEventsComponent(ProgramSheetViewHolder module, AppComponent appComponent) {

        this.module = module;
        this.appComponent = appComponent;

    }

    public static Builder builder() {
        return new Builder();
    }

    private ProgramSheetPresenterImpl newPresenter() {
        // ProgramSheetPresenterImpl takes just the UpgradeSheetView. A new instance is created on
        // every bind.
        return new ProgramSheetPresenterImpl(EventsModuleFactory.provideModule(module));
    }

    private ProgramSheetPresenter providePresenter() {
        // The module's asPresenter, not asContract, picks the ProgramSheetPresenter given to the
        // dialog.
        return EventsPresenterFactory.providePresenter(module, newPresenter());
    }

    @Override
    public void bind(ProgramSheetUpgradeDialog programSheetUpgradeDialog) {
        injectMembers(programSheetUpgradeDialog);
    }

    private ProgramSheetUpgradeDialog injectMembers(ProgramSheetUpgradeDialog programSheetUpgradeDialog) {
        // The presenter is built and set first, then analytics. A null tracker therefore fails
        // with the presenter already in place.
        EventsInjectors.injectPresenter(programSheetUpgradeDialog, providePresenter());
        EventsInjectors.injectAnalytics(programSheetUpgradeDialog, checkNotNull(appComponent.getAnalytics(),
                "Cannot return null from a non-@Nullable component method"));
        return programSheetUpgradeDialog;
    }

    public static final class Builder {
        private ProgramSheetViewHolder module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(ProgramSheetViewHolder module) {
            this.module = checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

        public ProgramSheetBinder build() {
            // Throws IllegalStateException when build() is reached without both setters having
            // run.
            checkBuilderRequirement(module, ProgramSheetViewHolder.class);
            checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerEventsComponent(module, appComponent);
        }
    }
}
