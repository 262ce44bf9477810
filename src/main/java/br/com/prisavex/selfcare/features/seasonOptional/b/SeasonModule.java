/*
 * Holds the screen's view and builds its presenter. The component reads the view through getView
 * and hands it back into providePresenter together with the app-level interactor and session
 * settings.
 */
package br.com.prisavex.selfcare.features.seasonOptional.b;

import br.com.prisavex.selfcare.features.seasonOptional.SeasonSheetPresenter;
import br.com.prisavex.selfcare.features.seasonOptional.SeasonSheetPresenterImpl;
import br.com.prisavex.selfcare.features.seasonOptional.SeasonSheetView;
import br.com.prisavex.selfcare.interactor.SeasonOptionalInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public class SeasonModule {

    private SeasonSheetView view;

    public SeasonModule(SeasonSheetView view) {
        this.view = view;
    }

    public SeasonSheetView getView() {
        return view;
    }

    /**
     * Builds a new SeasonSheetPresenterImpl on every call, with no caching.
     */
    public SeasonSheetPresenter providePresenter(SeasonSheetView view, SeasonOptionalInteractor seasonOptionalInteractor, SessionSettings sessionSettings) {
        return new SeasonSheetPresenterImpl(view, seasonOptionalInteractor, sessionSettings);
    }

}
