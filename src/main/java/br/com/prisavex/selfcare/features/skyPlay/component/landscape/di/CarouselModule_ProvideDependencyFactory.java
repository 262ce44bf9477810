/*
 * Supplies the CarouselView held by a CarouselModule, either through Factory.get() or through the
 * static provideViewFor helper, which DaggerCarouselInjector calls directly.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.landscape.di;

import br.com.prisavex.selfcare.features.skyPlay.component.landscape.CarouselView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarouselModule_ProvideDependencyFactory implements Factory {
    private CarouselModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public CarouselView provideView() {
        return provideViewFor(module);
    }

    public static CarouselView provideViewFor(CarouselModule instance) {
        // checkNotNull throws NullPointerException with this message when the module's view is
        // null, so callers never receive null here.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
