/*
 * Holds the view passed in at construction and exposes it, along with the presenter, through
 * provider methods. The component reads the view to build the presenter and uses providePresenter
 * to expose the concrete presenter as its interface.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.detail.tab.injection;

import br.com.prisavex.selfcare.features.skyPlay.explore.detail.tab.ExploreDetailTabPresenter;
import br.com.prisavex.selfcare.features.skyPlay.explore.detail.tab.ExploreDetailTabPresenterImpl;
import br.com.prisavex.selfcare.features.skyPlay.explore.detail.tab.ExploreDetailTabView;

public class ExploreDetailTabModule {

    private ExploreDetailTabView view;

    public ExploreDetailTabModule(ExploreDetailTabView view) {
        this.view = view;
    }

    public ExploreDetailTabView provideView() {
        return view;
    }

    /**
     * Returns its argument unchanged; its only effect is to widen ExploreDetailTabPresenterImpl to
     * the ExploreDetailTabPresenter interface.
     */
    public ExploreDetailTabPresenter providePresenter(ExploreDetailTabPresenterImpl presenter) {
        return presenter;
    }

}
