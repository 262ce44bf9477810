/*
 * Callback that takes a Carousel and the Context needed to show its items.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.landscape;

import android.content.Context;

import br.com.prisavex.selfcare.model.Carousel;

public interface CarouselListener {

    void bindItems(Context context, Carousel component);
}
