/*
 * Wires a ContinuePlayingComponent to a fresh continue-playing presenter. A Builder collects the
 * module and the AppComponent; it rejects null for either, and build fails if one was never set.
 * On inject, the view is read from the module and the session interactor from the AppComponent.
 * The module combines them into a presenter, and PresenterBinder assigns that presenter to the
 * component.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.continueplaying.di;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.component.continueplaying.ContinuePlayingComponent;
import br.com.prisavex.selfcare.features.skyPlay.component.continueplaying.ContinuePlayingPresenter;
import br.com.prisavex.selfcare.features.skyPlay.component.continueplaying.PresenterBinder;

import dagger.internal.Preconditions;

public final class DaggerContinuePlayingComponent implements ContinuePlayingInjector {
    private final ContinuePlayingModule module;

    private final AppComponent appComponent;

    private DaggerContinuePlayingComponent(ContinuePlayingModule module,
                                           AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new presenter on every call, so each injected component gets its own. A null
     * session interactor from the AppComponent throws a NullPointerException with the given
     * message.
     */
    private ContinuePlayingPresenter createContinuePlaying() {
        return ProvideContinuePlayingFactory.provideContinuePlaying(module, PresenterFactory.providePresenter(module),
                Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(ContinuePlayingComponent component) {
        injectMembers(component);
    }

    /**
     * Presenter assignment goes through PresenterBinder rather than a field write here, and inject
     * discards the returned instance.
     */
    private ContinuePlayingComponent injectMembers(ContinuePlayingComponent instance) {
        PresenterBinder.setPresenter(instance, createContinuePlaying());
        return instance;
    }

    public static final class Builder {
        private ContinuePlayingModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(ContinuePlayingModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both setters must be called before build, otherwise checkBuilderRequirement throws
         * IllegalStateException naming the missing class.
         */
        public ContinuePlayingInjector build() {
            Preconditions.checkBuilderRequirement(module, ContinuePlayingModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerContinuePlayingComponent(module, appComponent);
        }
    }
}
