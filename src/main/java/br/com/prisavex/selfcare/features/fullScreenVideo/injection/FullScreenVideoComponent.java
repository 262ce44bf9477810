/*
 * Wires the presenter of a FullScreenVideoActivity from a FullScreenVideoModule and the
 * AppComponent. The Builder needs both set, and build returns the FullScreenVideoComponent2
 * interface. On inject, the module supplies a view, which is passed as the router argument
 * alongside the app's ZapperInteractor, and the resulting presenter is set on the activity. No
 * analytics field is set for this screen.
 */
package br.com.prisavex.selfcare.features.fullScreenVideo.injection;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.fullScreenVideo.FullScreenVideoActivity;
import br.com.prisavex.selfcare.features.fullScreenVideo.FullScreenVideoInjector;
import br.com.prisavex.selfcare.features.fullScreenVideo.FullScreenVideoPresenter;

public final class FullScreenVideoComponent implements FullScreenVideoComponent2 {
    private final FullScreenVideoModule module;
    private final AppComponent appComponent;

    private FullScreenVideoComponent(FullScreenVideoModule moduleParam, AppComponent appComponentParam) {
        this.module = moduleParam;
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The router comes from the module's getView on every call, through
     * FullScreenVideoRouterProvider's static method. Because arguments are evaluated left to
     * right, a null view fails with NullPointerException before the interactor is requested.
     */
    private FullScreenVideoPresenter createPresenter() {
        return FullScreenVideoPresenterProvider.providePresenter(module, FullScreenVideoRouterProvider.provideRouter(module), Preconditions.checkNotNull(appComponent.getZapperInteractor(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(FullScreenVideoActivity activity) {
        injectActivity(activity);
    }

    private FullScreenVideoActivity injectActivity(FullScreenVideoActivity instance) {
        FullScreenVideoInjector.setPresenter(instance, createPresenter());
        return instance;
    }

    public static final class Builder {
        private FullScreenVideoModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(FullScreenVideoModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Fails with IllegalStateException when either setter was not called.
         */
        public FullScreenVideoComponent2 build() {
            Preconditions.checkBuilderRequirement(module, FullScreenVideoModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new FullScreenVideoComponent(module, appComponent);
        }
    }
}
