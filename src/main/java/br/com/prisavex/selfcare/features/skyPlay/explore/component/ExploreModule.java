/*
 * Holds the view the explore screen was built for and creates its presenter. The component asks it
 * for that view and passes the view back into providePresenter together with the interactor.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.component;

import br.com.prisavex.selfcare.features.skyPlay.explore.ExplorePresenter;
import br.com.prisavex.selfcare.features.skyPlay.explore.ExplorePresenterImpl;
import br.com.prisavex.selfcare.features.skyPlay.explore.ExploreView;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;

public class ExploreModule {

    private ExploreView view;

    public ExploreModule(ExploreView view) {
        this.view = view;
    }

    public ExploreView view() {
        return view;
    }

    public ExplorePresenter providePresenter(ExploreView view, ChannelInteractor interactor) {
        return new ExplorePresenterImpl(view, interactor);
    }
}
