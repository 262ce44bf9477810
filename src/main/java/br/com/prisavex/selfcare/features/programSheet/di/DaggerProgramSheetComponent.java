/*
 * Wires up a ProgramSheetActivity. The Builder collects a ProgramSheetBridge module and the
 * AppComponent, and build() refuses to run if either is missing. bind() then fills the activity's
 * presenter and analytics fields. For each bind, a new ProgramSheetPresenterImpl is made from the
 * module's view plus four interactors taken from the app component. The module's asPresenter turns
 * it into the ProgramSheetPresenter that gets injected. Nothing is cached, so two binds produce
 * two separate presenters.
 */
package br.com.prisavex.selfcare.features.programSheet.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.programSheet.ProgramSheetActivity;
import br.com.prisavex.selfcare.features.programSheet.ProgramSheetActivityInjector;
import br.com.prisavex.selfcare.features.programSheet.ProgramSheetPresenter;
import br.com.prisavex.selfcare.features.programSheet.ProgramSheetPresenterImpl;

public final class DaggerProgramSheetComponent implements ActivityBinder {
    private final ProgramSheetBridge module;

    private final AppComponent appComponent;

    private DaggerProgramSheetComponent(ProgramSheetBridge module, AppComponent appComponent) {

        this.module = module;
        this.appComponent = appComponent;

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a fresh implementation on every call. Each app-component getter is null-checked
     * first, so a null interactor throws NullPointerException here rather than later inside the
     * presenter.
     */
    private ProgramSheetPresenterImpl newPresenter() {
        return new ProgramSheetPresenterImpl(
                ProgramSheetModuleFactory.provideModule(module),
                checkNotNull(appComponent.getCatalogInteractor(), "Cannot return null from a non-@Nullable component method"),
                checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"),
                checkNotNull(appComponent.getReminderInteractor(), "Cannot return null from a non-@Nullable component method"),
                checkNotNull(appComponent.getSkyPlayInteractor(), "Cannot return null from a non-@Nullable component method"));
    }

    private ProgramSheetPresenter providePresenter() {
        // The module decides which object is injected. asPresenter receives the new
        // implementation, and its null-checked return value becomes the activity's presenter.
        return ProgramSheetPresenterFactory.providePresenter(module, newPresenter());
    }

    @Override
    public void bind(ProgramSheetActivity activity) {
        injectActivity(activity);
    }

    private ProgramSheetActivity injectActivity(ProgramSheetActivity activity) {
        // The presenter is built and set before analytics is looked up. A null from getAnalytics()
        // therefore throws after the presenter field has already been written.
        ProgramSheetActivityInjector.injectPresenter(activity, providePresenter());
        ProgramSheetActivityInjector.injectAnalytics(activity, checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return activity;
    }

    public static final class Builder {
        private ProgramSheetBridge module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(ProgramSheetBridge module) {
            // Refuses null at once, so a bad argument fails at the setter rather than at build().
            this.module = checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

        public ActivityBinder build() {
            // Both setters must have run before build(). A missing one throws
            // IllegalStateException naming the required class.
            checkBuilderRequirement(module, ProgramSheetBridge.class);
            checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerProgramSheetComponent(module, appComponent);
        }
    }
}
