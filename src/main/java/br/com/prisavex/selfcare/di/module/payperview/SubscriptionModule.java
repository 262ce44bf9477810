/*
 * Stores a DialogView2 and creates a new PayPerViewNotificationPresenter, typed as
 * SuccessDialogView, from a view and a NotificationInteractor on each createPresenter call.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.NotificationInteractor;
import br.com.prisavex.selfcare.presentation.SuccessDialogView;
import br.com.prisavex.selfcare.presenter.PayPerViewNotificationPresenter;
import br.com.prisavex.selfcare.ui.view.DialogView2;

public class SubscriptionModule {

    private DialogView2 view;

    public SubscriptionModule(DialogView2 view) {
        this.view = view;
    }

    public DialogView2 getView() {
        return view;
    }

    /**
     * The presenter gets the view argument, not the field, and SubscriptionPresenterFactory fills
     * that argument from its view provider.
     */
    public SuccessDialogView createPresenter(DialogView2 view,
                                             NotificationInteractor accessor) {

        return new PayPerViewNotificationPresenter(view, accessor);
    }
}
