/*
 * Declares the single injection entry point that supplies a PortraitCarouselComponent with its
 * presenter.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.portrait.di;

import br.com.prisavex.selfcare.features.skyPlay.component.portrait.PortraitCarouselComponent;

public interface PortraitComponent {
  void inject(PortraitCarouselComponent fragment);
}
