/*
 * Keeps a PlanView for ReminderViewFactory and builds PaymentPresenter instances, typed as
 * PaymentView, from a view, a DeviceInteractor, AppPreferences and SessionSettings for
 * ReminderPresenterFactory.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.DeviceInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.PaymentView;
import br.com.prisavex.selfcare.presenter.PaymentPresenter;
import br.com.prisavex.selfcare.ui.view.PlanView;

public class ReminderModule {

    private PlanView view;

    public ReminderModule(PlanView view) {
        this.view = view;
    }

    public PlanView getView() {
        return view;
    }

    /**
     * Each call gives a new presenter, with the four arguments passed to its constructor in the
     * order received.
     */
    public PaymentView createPresenter(PlanView view,
                                       DeviceInteractor interactor,
                                       AppPreferences data,
                                       SessionSettings session) {
        return new PaymentPresenter(view, interactor, data, session);
    }
}
