/*
 * Wires the season sheet activity from a SeasonModule and the app-wide AppComponent. The Builder
 * requires both before build. inject builds a fresh presenter through the two factories' static
 * methods, then sets the presenter, analytics and Firebase on the activity. Dagger's Preconditions
 * turn any null from the app component into an immediate NullPointerException with a message.
 */
package br.com.prisavex.selfcare.features.seasonOptional.b;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.seasonOptional.SeasonSheetActivity;
import br.com.prisavex.selfcare.features.seasonOptional.SeasonSheetActivityInjector;
import br.com.prisavex.selfcare.features.seasonOptional.SeasonSheetPresenter;

public final class SeasonOptionalComponent implements SeasonInjector {

    private final SeasonModule module;
    private final AppComponent component;

    private SeasonOptionalComponent(SeasonModule module, AppComponent component) {
        this.module = module;
        this.component = component;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The app component's settings interactor fills the SeasonOptionalInteractor slot and its
     * session interactor fills the SessionSettings slot; the view comes from the module.
     */
    private SeasonSheetPresenter createPresenter() {
        return SeasonPresenterFactory.providePresenter(module, SeasonViewFactory.provideView(module),
            Preconditions.checkNotNull(
                component.getSettingsInteractor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                component.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(SeasonSheetActivity seasonSheetActivity) {
        injectActivity(seasonSheetActivity);
    }

    /**
     * The presenter is set first, then analytics, then Firebase, and each inject call creates a
     * new presenter rather than reusing one.
     */
    private SeasonSheetActivity injectActivity(SeasonSheetActivity instance) {
        SeasonSheetActivityInjector.injectPresenter(instance, createPresenter());
        SeasonSheetActivityInjector.injectAnalytics(instance, Preconditions.checkNotNull(
            component.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        SeasonSheetActivityInjector.injectFirebase(instance, Preconditions.checkNotNull(
            component.getFirebase(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private SeasonModule module;
        private AppComponent component;

        private Builder() {
        }

        public Builder module(SeasonModule module) {
            // A null argument fails here, at the setter, rather than later in build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder component(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Throws if module or component was never set, so a built component always holds both.
         */
        public SeasonInjector build() {
            Preconditions.checkBuilderRequirement(module, SeasonModule.class);
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new SeasonOptionalComponent(module, component);
        }
    }
}
