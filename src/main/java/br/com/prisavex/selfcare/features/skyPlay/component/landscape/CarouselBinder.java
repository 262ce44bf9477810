/*
 * Assigns a given CarouselListener to the presenter field of a LandscapeCarouselComponent, the
 * field its @Inject annotation marks.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.landscape;

public final class CarouselBinder {
  public static void bind(LandscapeCarouselComponent injected, CarouselListener presenter) {
    injected.presenter = presenter;
  }
}
