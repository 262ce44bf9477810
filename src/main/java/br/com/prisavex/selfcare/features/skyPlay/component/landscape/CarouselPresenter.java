/*
 * Decides whether a carousel shows a placeholder or its items, then forwards the carousel to the
 * CarouselView passed to its constructor.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.landscape;

import android.content.Context;

import br.com.prisavex.selfcare.model.Carousel;

public class CarouselPresenter implements CarouselListener {

    private CarouselView view;

    public CarouselPresenter(CarouselView view) {
        this.view = view;
    }

    @Override
    public void bindItems(Context context, Carousel component) {
        // The placeholder is chosen only for a non-null, empty item list; a null list takes the
        // content branch instead.
        if (component.getItems() != null && component.getItems().isEmpty()) {
            view.showPlaceholder();
        } else {
            // Visibility is switched before binding, so the list is visible when the items arrive.
            view.showContent();
            view.bindItems(context, component);
        }
    }
}
