/*
 * Wires a LandscapeCarouselComponent to a newly created presenter. Callers must give Builder both
 * a CarouselModule and an AppComponent before build(). inject then reads the module's view, asks
 * the module for a presenter on that view, and hands the component and the presenter to
 * CarouselBinder.bind. The module is the only state kept between injections.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.landscape.di;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.component.landscape.CarouselBinder;
import br.com.prisavex.selfcare.features.skyPlay.component.landscape.CarouselListener;
import br.com.prisavex.selfcare.features.skyPlay.component.landscape.LandscapeCarouselComponent;

import dagger.internal.Preconditions;

public final class DaggerCarouselInjector implements CarouselInjector {
    private final CarouselModule carouselModule;

    // The app component is only required by the builder; nothing is taken from it.
    private DaggerCarouselInjector(CarouselModule carouselModule, AppComponent appComponent) {
        this.carouselModule = carouselModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call creates a new presenter. The view check runs first, so a module holding a null
     * view fails with NullPointerException before createPresenter is reached.
     */
    private CarouselListener provideCarouselPresenter() {
        return CarouselModule_ProvideInjectorFactory
                .provideCarouselInjector(
                        carouselModule, CarouselModule_ProvideDependencyFactory.provideViewFor(carouselModule));
    }

    @Override
    public void inject(LandscapeCarouselComponent landscapeCarouselComponent) {
        injectComponent(landscapeCarouselComponent);
    }

    /**
     * Returns the same component it was given; inject ignores the return value.
     */
    private LandscapeCarouselComponent injectComponent(
            LandscapeCarouselComponent view) {
        CarouselBinder.bind(view, provideCarouselPresenter());
        return view;
    }

    public static final class Builder {
        private AppComponent appComponent;

        private CarouselModule carouselModule;

        private Builder() {
        }

        public Builder setCarouselModule(CarouselModule carouselModule) {
            // Both setters reject null at once, so a missing value is caught at the call that
            // supplied it rather than at build.
            this.carouselModule = Preconditions.checkNotNull(carouselModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException if either setter was never called,
         * so an injector always holds a non-null module.
         */
        public CarouselInjector build() {
            Preconditions.checkBuilderRequirement(carouselModule, CarouselModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCarouselInjector(carouselModule, appComponent);
        }
    }
}
