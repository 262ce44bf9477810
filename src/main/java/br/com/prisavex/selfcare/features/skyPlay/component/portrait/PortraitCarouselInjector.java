/*
 * Assigns a presenter directly into the component's package-visible presenter field.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.portrait;

public final class PortraitCarouselInjector {

    public static void setPresenter(PortraitCarouselComponent target, PortraitCarouselPresenter presenter) {
        target.presenter = presenter;
    }
}
