/*
 * Display side of the carousel: it switches between content and placeholder and binds items.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.landscape;

import android.content.Context;

import br.com.prisavex.selfcare.model.Carousel;

public interface CarouselView {

    void showContent();

    void bindItems(Context context, Carousel layout);

    void showPlaceholder();
}
