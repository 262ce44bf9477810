/*
 * Callbacks a presenter uses to switch a carousel between placeholder and content, and to supply
 * its items.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.portrait;

import android.content.Context;

import br.com.prisavex.selfcare.model.Carousel;

public interface PortraitCarouselView {
    void showContent();
    void showPlaceholder();
    void showItems(final Context context, final Carousel carousel);
}
