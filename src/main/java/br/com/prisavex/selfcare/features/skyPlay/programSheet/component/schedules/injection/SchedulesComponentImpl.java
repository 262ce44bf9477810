/*
 * Wires a ProgramSheetSchedulesFragment by hand from a SchedulesModule and an application-wide
 * AppComponent. A caller obtains a builder, sets both the module and the AppComponent, builds,
 * then calls inject with the fragment. Injection builds a presenter from the module's view plus
 * four objects read from the AppComponent, and stores it and an analytics object on the fragment
 * through ProgramSheetSchedulesFragmentInjector. Each AppComponent getter is checked with
 * Preconditions.checkNotNull, so a null result fails injection with a NullPointerException
 * carrying the given message.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.schedules.injection;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.schedules.ProgramSheetSchedulesFragment;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.schedules.ProgramSheetSchedulesFragmentInjector;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.schedules.ProgramSheetSchedulesPresenter;

public final class SchedulesComponentImpl implements SchedulesComponent {
    private final SchedulesModule module;
    private final AppComponent appComponent;

    private SchedulesComponentImpl(SchedulesModule schedulesModule, AppComponent appComponent) {
        this.module = schedulesModule;
        this.appComponent = appComponent;
    }

    public static SchedulesComponentBuilder builder() {
        return new SchedulesComponentBuilder();
    }

    @Override
    public void inject(ProgramSheetSchedulesFragment programSheetSchedulesFragment) {
        injectFragment(programSheetSchedulesFragment);
    }

    /**
     * Sets the presenter before the analytics object. Every call builds a fresh presenter, because
     * providePresenter keeps no cached instance.
     */
    private ProgramSheetSchedulesFragment injectFragment(ProgramSheetSchedulesFragment programSheetSchedulesFragment) {
        ProgramSheetSchedulesFragmentInjector.setPresenter(programSheetSchedulesFragment, providePresenter());
        ProgramSheetSchedulesFragmentInjector.setAnalytics(programSheetSchedulesFragment, Preconditions.checkNotNull(this.appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return programSheetSchedulesFragment;
    }

    private ProgramSheetSchedulesPresenter providePresenter() {
        SchedulesModule schedulesModule = this.module;
        // Passes, in order, the view taken from the module, the cache repository, the guide
        // interactor factory and the session interactor. These fill the presenter factory's
        // preferences, notification interactor and session settings parameters by position, so
        // reordering the arguments changes which object fills which role.
        return SchedulesPresenterFactory.providePresenter(schedulesModule, SchedulesProviderFactory.provideSchedules(schedulesModule), Preconditions.checkNotNull(this.appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getGuideInteractorFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Gathers the two required inputs. Each setter rejects null immediately, so a value can only
     * be missing if its setter was never called.
     */
    public static final class SchedulesComponentBuilder {
        private AppComponent appComponent;
        private SchedulesModule module;

        private SchedulesComponentBuilder() {
        }

        public SchedulesComponentBuilder setModule(SchedulesModule schedulesModule) {
            this.module = Preconditions.checkNotNull(schedulesModule);
            return this;
        }

        public SchedulesComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * checkBuilderRequirement throws an IllegalStateException naming the class when the module
         * or the AppComponent was not set, so an incomplete builder fails here rather than during
         * inject.
         */
        public SchedulesComponent build() {
            Preconditions.checkBuilderRequirement(this.module, SchedulesModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new SchedulesComponentImpl(this.module, this.appComponent);
        }
    }
}
