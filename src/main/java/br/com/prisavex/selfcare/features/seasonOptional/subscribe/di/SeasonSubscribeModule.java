/*
 * Holds the season subscribe view passed in at construction and creates the concrete presenter.
 * The view factory reads getView. The presenter factory calls providePresenter with the view, a
 * SeasonOptionalInteractor and SessionSettings.
 */
package br.com.prisavex.selfcare.features.seasonOptional.subscribe.di;

import br.com.prisavex.selfcare.features.seasonOptional.subscribe.SeasonSubscribePresenter;
import br.com.prisavex.selfcare.features.seasonOptional.subscribe.SeasonSubscribePresenterImpl;
import br.com.prisavex.selfcare.features.seasonOptional.subscribe.SeasonSubscribeView;
import br.com.prisavex.selfcare.interactor.SeasonOptionalInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public class SeasonSubscribeModule {

    /**
     * May be null here. The view factory rejects null when it reads this value.
     */
    private SeasonSubscribeView view;

    public SeasonSubscribeModule(SeasonSubscribeView view) {
        this.view = view;
    }

    public SeasonSubscribeView getView() {
        return view;
    }

    /**
     * Builds a new SeasonSubscribePresenterImpl on every call and does not cache it. The view
     * argument is used, not the stored field.
     */
    public SeasonSubscribePresenter providePresenter(SeasonSubscribeView view, SeasonOptionalInteractor seasonOptionalInteractor, SessionSettings preferences) {
        return new SeasonSubscribePresenterImpl(view, seasonOptionalInteractor, preferences);
    }
}
