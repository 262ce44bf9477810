/*
 * Contract for turning a carousel and context into calls on a carousel view.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.portrait;

import android.content.Context;

import br.com.prisavex.selfcare.model.Carousel;

public interface PortraitCarouselPresenter {

    void present(final Context context, final Carousel carousel);
}
