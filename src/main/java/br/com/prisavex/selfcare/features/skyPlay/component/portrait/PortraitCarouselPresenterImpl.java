/*
 * Chooses between placeholder and item list for a carousel and drives the view it was built with.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.portrait;

import android.content.Context;

import br.com.prisavex.selfcare.model.Carousel;

public class PortraitCarouselPresenterImpl implements PortraitCarouselPresenter {

    private PortraitCarouselView view;

    public PortraitCarouselPresenterImpl(PortraitCarouselView view) {
        this.view = view;
    }

    @Override
    public void present(Context context, Carousel carousel) {
        // The placeholder is shown only for a list that exists and is empty. A null list takes the
        // else branch, where showContent runs before showItems.
        if (carousel.getItems() != null && carousel.getItems().isEmpty()) {
            this.view.showPlaceholder();
        } else {
            this.view.showContent();
            this.view.showItems(context, carousel);
        }
    }
}
