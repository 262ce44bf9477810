/*
 * Holds the view given at construction, which the fragment passes as itself. It also creates
 * presenters for a view.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.detail.di;

import br.com.prisavex.selfcare.features.skyPlay.explore.detail.ExploreDetailPresenter;
import br.com.prisavex.selfcare.features.skyPlay.explore.detail.ExploreDetailPresenterImpl;
import br.com.prisavex.selfcare.features.skyPlay.explore.detail.ExploreDetailView;

public class ExploreDetailModule {

    private ExploreDetailView view;

    public ExploreDetailModule(ExploreDetailView view) {
        this.view = view;
    }

    public ExploreDetailView getView() {
        return view;
    }

    /**
     * Uses the view parameter rather than the stored field. The component passes getView(), so in
     * practice the two are the same object.
     */
    public ExploreDetailPresenter providePresenter(ExploreDetailView view) {
        return new ExploreDetailPresenterImpl(view);
    }

}
