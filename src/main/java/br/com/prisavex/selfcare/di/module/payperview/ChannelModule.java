/*
 * Builds a new HistoryPresenter, typed as NotificationView, from a DownloadQueue and a
 * SessionSettings each time createPresenter is called.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.DownloadQueue;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.NotificationView;
import br.com.prisavex.selfcare.presenter.HistoryPresenter;
import br.com.prisavex.selfcare.ui.view.DialogView;

public class ChannelModule {

    private DialogView view;

    public ChannelModule(DialogView view) {
        this.view = view;
    }

    /**
     * ChannelPresenterFactory calls this with the interactor first and the session second,
     * matching this parameter order.
     */
    public NotificationView createPresenter(DownloadQueue interactor,
                                            SessionSettings session) {
        return new HistoryPresenter(interactor, session);
    }
}
