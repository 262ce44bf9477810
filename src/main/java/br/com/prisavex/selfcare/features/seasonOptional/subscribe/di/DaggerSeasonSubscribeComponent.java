/*
 * Builds the season subscribe presenter and hands it to a SeasonSubscribeActivity. Callers must
 * set both the module and the AppComponent on the Builder before build(), which then returns the
 * component as a SeasonSubscribeInjector. Each inject call makes a new presenter. It combines the
 * view held by the module with the settings and session interactors taken from the AppComponent,
 * using the static provide methods of the generated factories. The presenter is then written into
 * the activity through the feature package's static setter.
 */
package br.com.prisavex.selfcare.features.seasonOptional.subscribe.di;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.seasonOptional.subscribe.SeasonSubscribeActivity;
import br.com.prisavex.selfcare.features.seasonOptional.subscribe.SeasonSubscribePresenter;

public final class DaggerSeasonSubscribeComponent implements SeasonSubscribeInjector {

    /**
     * Supplies the view and builds the presenter; it is fixed at build time.
     */
    private final SeasonSubscribeModule module;

    /**
     * Source of the settings and session interactors that are passed on to the presenter.
     */
    private final AppComponent appComponent;

    private DaggerSeasonSubscribeComponent(SeasonSubscribeModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    /**
     * This is the only way to get a component, because the constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    private SeasonSubscribePresenter createPresenter() {
        // Both interactor getters are checked for null. A null from the AppComponent throws a
        // NullPointerException with this message before any presenter is built.
        return SeasonSubscribeModule_ProvidePresenterFactory.providePresenter(module, SeasonSubscribeModule_ProvideViewFactory.provideView(module), dagger.internal.Preconditions.checkNotNull(appComponent.getSettingsInteractor(), "Cannot return null from a non-@Nullable component method"), dagger.internal.Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(SeasonSubscribeActivity activity) {
        // Delegates to injectActivity; its returned activity is discarded.
        injectActivity(activity);
    }

    private SeasonSubscribeActivity injectActivity(SeasonSubscribeActivity activity) {
        // The name is fully qualified because this package also has an interface called
        // SeasonSubscribeInjector. This call reaches the separate class in the feature package.
        br.com.prisavex.selfcare.features.seasonOptional.subscribe.SeasonSubscribeInjector.setPresenter(activity, createPresenter());
        return activity;
    }

    public static final class Builder {
        private SeasonSubscribeModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(SeasonSubscribeModule module) {
            // A null argument fails here instead of later in build().
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SeasonSubscribeInjector build() {
            // build() throws if either setter was never called, so a component always has both
            // dependencies.
            dagger.internal.Preconditions.checkBuilderRequirement(module, SeasonSubscribeModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSeasonSubscribeComponent(module, appComponent);
        }
    }
}
