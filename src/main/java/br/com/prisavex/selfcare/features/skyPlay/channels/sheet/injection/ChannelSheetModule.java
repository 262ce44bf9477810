/*
 * Holds the ChannelSheetView given at construction and builds the presenter from that view and the
 * two interactors. The generated factories and DaggerChannelSheetComponent call these methods.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.sheet.injection;

import br.com.prisavex.selfcare.features.skyPlay.channels.sheet.ChannelSheetPresenter;
import br.com.prisavex.selfcare.features.skyPlay.channels.sheet.ChannelSheetPresenterImpl;
import br.com.prisavex.selfcare.features.skyPlay.channels.sheet.ChannelSheetView;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public class ChannelSheetModule {

    private ChannelSheetView view;

    public ChannelSheetModule(ChannelSheetView view) {
        this.view = view;
    }

    /**
     * Returns the same view on every call; if the view is null, the factory's null check throws.
     */
    public ChannelSheetView provideView() {
        return view;
    }

    /**
     * Each call creates a new ChannelSheetPresenterImpl.
     */
    public ChannelSheetPresenter providePresenter(ChannelSheetView view,
                                            ChannelInteractor channelsInteractor,
                                            SessionSettings sessionSettings) {
        return new ChannelSheetPresenterImpl(view, channelsInteractor, sessionSettings);
    }

}
