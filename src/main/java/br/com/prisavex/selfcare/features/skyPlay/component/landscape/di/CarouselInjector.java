/*
 * Contract for supplying a LandscapeCarouselComponent with its dependencies, which
 * DaggerCarouselInjector fulfils by binding a presenter.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.landscape.di;

import br.com.prisavex.selfcare.features.skyPlay.component.landscape.LandscapeCarouselComponent;

public interface CarouselInjector {
    void inject(LandscapeCarouselComponent landscapeCarouselComponent);
}
