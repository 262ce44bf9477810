/*
 * Loads the invoice list for the selected subscription, updates the cached user session with it
 * and shows it. setEnabled picks the source. With false, the search interactor loads the list and
 * updateBills marks zero-total invoices paid and saves the session. With true, the account
 * interactor loads the list, an encrypted code is requested for the first invoice, and
 * applyPayment stores it there. Both paths end in the same history view calls, and a 401 posts
 * UnauthorizedEvent instead of touching the view.
 */
package br.com.prisavex.selfcare.presenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.adapter.rxjava.HttpException;

public class InvoiceHistoryPresenter implements br.com.prisavex.selfcare.presentation.EnableView {

    private static final String TAG = "m";
    /**
     * Status text written onto invoices whose total is zero or below.
     */
    private final String status = "Paga";
    private br.com.prisavex.selfcare.ui.view.HistoryView view;
    private br.com.prisavex.selfcare.interactor.SearchInteractor interactor;
    private br.com.prisavex.selfcare.interactor.AccountInteractor chargeInteractor;
    private rx.internal.util.SubscriptionList     subscriptions;

    private br.com.prisavex.selfcare.interactor.SessionSettings sessionInteractor;

    public InvoiceHistoryPresenter (br.com.prisavex.selfcare.ui.view.HistoryView                                view, br.com.prisavex.selfcare.interactor.SearchInteractor searchInteractor,
                              br.com.prisavex.selfcare.interactor.AccountInteractor chargeInteractor, br.com.prisavex.selfcare.interactor.SessionSettings sessionInteractor) {
        this.view = view;
        this.interactor = searchInteractor;
        this.chargeInteractor = chargeInteractor;
        this.subscriptions = new rx.internal.util.SubscriptionList();
        this.sessionInteractor = sessionInteractor;
    }

    @Override
    public void setEnabled(Boolean enable) {
        view.showLoading();
        // Loading is shown first in both cases. The false path goes straight to updateBills, while
        // the true path goes through requestPayment, which makes a second request before anything
        // is shown.
        if (!enable) {
            subscriptions.add(interactor.listNearby(6.0)
                    .observeOn(br.com.prisavex.selfcare.util.SchedulerProvider.mainThread())
                    .subscribe((List<br.com.prisavex.selfcare.deprecated.model.Invoice> bills) -> updateBills(bills), (e1) -> showBillsError(e1)));
        } else {
            subscriptions.add(chargeInteractor.getInvoices()
                    .observeOn(br.com.prisavex.selfcare.util.SchedulerProvider.mainThread())
                    .subscribe((List<br.com.prisavex.selfcare.deprecated.model.Invoice> bills) -> requestPayment(bills), (e1) -> showRequestError(e1)));
        }
    }

    private void updateBills(List<br.com.prisavex.selfcare.deprecated.model.Invoice> bills) {
        br.com.prisavex.selfcare.model.UserSession userSession = sessionInteractor.getCurrentProfile();
        // The profile and its selected signature are read without null checks, so both must exist
        // when the results arrive.
        br.com.prisavex.selfcare.model.Subscription subscription = userSession.getSelectedSignature();

        for (br.com.prisavex.selfcare.deprecated.model.Invoice invoice : bills) {
            // Totals of 0 or less get the paid status; for example, totals 0, -5 and 120 leave
            // only the 120 invoice unchanged.
            if (invoice.getTotal() <= 0) {
                invoice.setStatus(status);
            }
        }
        List<br.com.prisavex.selfcare.model.Subscription> subscriptions = userSession.getSignatures();
        // Matching is by id, so the session's list entry receives the invoices and becomes the
        // selected signature. The first match ends the loop, and with no match the session is not
        // saved.
        for (br.com.prisavex.selfcare.model.Subscription another : subscriptions) {

            //atualiza as faturas da assinatura selecionada e salva a sessão
            if (another.getId().equals(subscription.getId())) {
                another.getInvoiceList().clear();
                another.getInvoiceList().addAll(bills);
                userSession.setSelectedSignature(another);
                sessionInteractor.setProfile(userSession);

                // The chosen signature is also handed to the crash reporting helper.
                br.com.prisavex.selfcare.util.CrashlyticsHelper.setCrashlyticsSignature(another);
                break;
            }
        }

        view.hideLoading();

        // An empty result calls hideHistoryEmpty, while the error handlers below call
        // showHistoryEmpty.
        if (bills != null && !bills.isEmpty()) {
            view.showHistory(bills);
        } else {
            view.hideHistoryEmpty();
        }
    }

    private void showBillsError(Throwable e1) {
        // A 401 posts UnauthorizedEvent and leaves the loading view as it is; any other error
        // hides loading and shows the empty history state.
        if (e1 instanceof HttpException && ((HttpException) e1).response().code() == 401) {
            EventBus.getDefault().post(new br.com.prisavex.selfcare.event.UnauthorizedEvent());
        } else {
            view.hideLoading();
            view.showHistoryEmpty();
        }
    }

    @Override
    public void reset() {
        // The hasSubscriptions guard means a reset with nothing pending does not unsubscribe, so
        // the list still accepts later requests.
        if (subscriptions != null && subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }
    }

    private void requestPayment(List<br.com.prisavex.selfcare.deprecated.model.Invoice> invoice) {
        // An empty list hides the loading shown by setEnabled and, as updateBills does, calls
        // hideHistoryEmpty.
        if (invoice.size() > 0) {
            // Only the first invoice is encoded; the whole list travels to applyPayment together
            // with the resulting string.
            subscriptions.add(chargeInteractor.getEncryptedInvoice(invoice.get(0))
                    .observeOn(br.com.prisavex.selfcare.util.SchedulerProvider.mainThread())
                    .subscribe((String value) -> applyPayment(invoice, value), (e1) -> showRequestError(e1)));
        } else {
            view.hideLoading();
            view.hideHistoryEmpty();
        }
    }

    private void applyPayment(List<br.com.prisavex.selfcare.deprecated.model.Invoice> invoice, String code) {
        // Unlike updateBills, this path changes the session object in memory but never calls
        // setProfile.
        br.com.prisavex.selfcare.model.UserSession userSession = sessionInteractor.getCurrentProfile();
        br.com.prisavex.selfcare.model.Subscription subscription = userSession.getSelectedSignature();

        // Only the first invoice receives the code; the list is non-empty here because
        // requestPayment skips this call for empty lists.
        invoice.get(0).setPaymentCode(code);
        for (br.com.prisavex.selfcare.deprecated.model.Invoice item : invoice) {
            if (item.getTotal() <= 0) {
                item.setStatus(status);
            }
        }

        for (br.com.prisavex.selfcare.model.Subscription another : userSession.getSignatures()) {
            //atualiza as faturas da assinatura selecionada
            if (another.getId().equals(subscription.getId())) {
                another.getInvoiceList().clear();
                another.getInvoiceList().addAll(invoice);
                userSession.setSelectedSignature(another);
                break;
            }
        }
        view.hideLoading();

        if (invoice != null && !invoice.isEmpty()) {
            view.showHistory(invoice);
        } else {
            view.hideHistoryEmpty();
        }
    }

    private void showRequestError(Throwable e1) {
        // Handles failures of both the invoice fetch and the encryption request, in the same way
        // as showBillsError.
        if (e1 instanceof HttpException && ((HttpException) e1).response().code() == 401) {
            EventBus.getDefault().post(new br.com.prisavex.selfcare.event.UnauthorizedEvent());
        } else {
            view.hideLoading();
            view.showHistoryEmpty();
        }
    }
}
