/*
 * Keeps a DebtView and builds ProgramReminderPresenter instances, returned as PlaybackView, from a
 * view, a ContactInteractor, AppPreferences and SessionSettings. PageViewFactory reads the view
 * and PagePresenterFactory calls createPresenter.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.ContactInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.PlaybackView;
import br.com.prisavex.selfcare.presenter.ProgramReminderPresenter;
import br.com.prisavex.selfcare.ui.view.DebtView;

public class PageModule {

    private DebtView view;

    public PageModule(DebtView view) {
        this.view = view;
    }

    public DebtView getView() {
        return view;
    }

    /**
     * A new presenter on each call, with the arguments passed straight into its constructor in the
     * same order.
     */
    public PlaybackView createPresenter(DebtView view, ContactInteractor interactor,
                                        AppPreferences data,
                                        SessionSettings session) {
        return new ProgramReminderPresenter(view, interactor, data, session);
    }
}
