/*
 * Keeps the CarouselView passed in at construction and creates presenters for it. The factories
 * read the view through getView and pass it back into createPresenter.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.landscape.di;

import br.com.prisavex.selfcare.features.skyPlay.component.landscape.CarouselListener;
import br.com.prisavex.selfcare.features.skyPlay.component.landscape.CarouselPresenter;
import br.com.prisavex.selfcare.features.skyPlay.component.landscape.CarouselView;

public class CarouselModule {
    private CarouselView view;

    public CarouselModule(CarouselView view) {
        this.view = view;
    }

    public CarouselView getView() {
        return view;
    }

    /**
     * Builds a new CarouselPresenter on every call, for the view argument rather than the stored
     * field.
     */
    public CarouselListener createPresenter(CarouselView view) {
        return new CarouselPresenter(view);
    }

}
