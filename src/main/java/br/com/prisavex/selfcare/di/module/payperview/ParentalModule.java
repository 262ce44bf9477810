/*
 * Stores a BillingView for ParentalViewFactory and builds a new ScheduleWorkOrderPresenter, typed
 * as DatePickerView, from a view and an AccountInteractor for ParentalPresenterFactory.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.presentation.DatePickerView;
import br.com.prisavex.selfcare.presenter.ScheduleWorkOrderPresenter;
import br.com.prisavex.selfcare.ui.view.BillingView;

public class ParentalModule {

    private BillingView view;

    public ParentalModule(BillingView view) {
        this.view = view;
    }

    public BillingView getView() {
        return view;
    }

    /**
     * The view parameter, not the field, is what the presenter receives.
     */
    public DatePickerView createPresenter(BillingView view,
                                          AccountInteractor interactor) {
        return new ScheduleWorkOrderPresenter(view, interactor);
    }
}
