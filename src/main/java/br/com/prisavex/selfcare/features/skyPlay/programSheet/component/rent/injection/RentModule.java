/*
 * Holds the view the rent sheet was created with and builds the presenter from a view plus a
 * channel interactor and two session collaborators.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent.injection;

import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent.RentSheetPresenter;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent.RentSheetPresenterImpl;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent.RentSheetView;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SessionStore;

public class RentModule {
    private RentSheetView view;

    public RentModule(RentSheetView rentView) {
        this.view = rentView;
    }

    public RentSheetView getView() {
        return view;
    }

    /**
     * Takes the view as a parameter instead of reading the field; the generated component passes
     * the result of getView here, so both are the same object on that path.
     */
    public RentSheetPresenter providePresenter(RentSheetView view, ChannelInteractor channelInteractor,
                                               SessionSettings sessionStore, SessionStore
                                                       accountServiceStore) {
        return new RentSheetPresenterImpl(view, channelInteractor, sessionStore, accountServiceStore);
    }
}
