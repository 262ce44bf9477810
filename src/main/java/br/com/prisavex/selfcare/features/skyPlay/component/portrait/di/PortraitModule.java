/*
 * Holds the carousel view passed in at construction and creates presenters for a given view; the
 * injection factories read the view through getView and pass it back into newPresenter.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.portrait.di;

import br.com.prisavex.selfcare.features.skyPlay.component.portrait.PortraitCarouselPresenter;
import br.com.prisavex.selfcare.features.skyPlay.component.portrait.PortraitCarouselView;
import br.com.prisavex.selfcare.features.skyPlay.component.portrait.PortraitCarouselPresenterImpl;

public class PortraitModule {
    private PortraitCarouselView view;

    public PortraitModule(PortraitCarouselView view) {
        this.view = view;
    }

    public PortraitCarouselView getView() {
        return view;
    }

    /**
     * Returns a new PortraitCarouselPresenterImpl on every call, and the presenter receives the
     * argument, not the stored view.
     */
    public PortraitCarouselPresenter newPresenter(PortraitCarouselView view) {
        return new PortraitCarouselPresenterImpl(view);
    }
}
