/*
 * Builds the carousel presenter, typed as CarouselListener, from a CarouselModule and a
 * CarouselView. The instance path asks viewProvider for the view on each get(). The static
 * provideCarouselInjector takes both arguments explicitly, and that is the path
 * DaggerCarouselInjector uses.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.landscape.di;

import br.com.prisavex.selfcare.features.skyPlay.component.landscape.CarouselListener;
import br.com.prisavex.selfcare.features.skyPlay.component.landscape.CarouselView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarouselModule_ProvideInjectorFactory implements Factory {
    private CarouselModule module;

    private Provider<CarouselView> viewProvider;

    @Override
    public Object get() {
        return provideInjector();
    }

    public CarouselListener provideInjector() {
        return provideCarouselInjector(module, viewProvider.get());
    }

    public static CarouselListener provideCarouselInjector(
            CarouselModule instance,
            CarouselView view) {
        // A null result from createPresenter raises NullPointerException instead of being
        // returned.
        return Preconditions.checkNotNull(instance.createPresenter(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
