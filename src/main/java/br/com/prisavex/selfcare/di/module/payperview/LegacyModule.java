/*
 * Wraps a ResultView and builds RemoteControlPresenter objects typed as InvoiceView, combining a
 * view with an Otto Bus, a RemoteInteractor and AppPreferences. LegacyViewFactory reads the view
 * through getLegacyView and LegacyPresenterFactory calls createPresenter.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.deprecated.presenter.InvoiceView;
import br.com.prisavex.selfcare.deprecated.presenter.impl.RemoteControlPresenter;
import br.com.prisavex.selfcare.deprecated.view.ResultView;
import br.com.prisavex.selfcare.interactor.RemoteInteractor;
import com.squareup.otto.Bus;

public class LegacyModule {

    private ResultView legacyView;

    public LegacyModule(ResultView legacyView) {
        this.legacyView = legacyView;
    }

    public ResultView getLegacyView() {
        return legacyView;
    }

    /**
     * Arguments are forwarded to the presenter constructor in the order they arrive, and a new
     * presenter results from every call.
     */
    public InvoiceView createPresenter(ResultView view,
                                       Bus tracker,
                                       RemoteInteractor interactor,
                                       AppPreferences data) {
        return new RemoteControlPresenter(view, tracker, interactor, data);
    }

}
