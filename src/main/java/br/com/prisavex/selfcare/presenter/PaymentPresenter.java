/*
 * Drives the payment screen through PlanView. dismiss either lists saved cards or opens the card
 * form, submitPayment sends a recharge built from the plan's first prepaid period, and bindPayment
 * deletes a card. Each request's subscription is kept in subscriptions. A failed recharge goes
 * through handleHttpError: 401 posts a session-expired event, 502 with a body shows the server's
 * ErrorResponse2, and every other failure shows an empty one.
 */
package br.com.prisavex.selfcare.presenter;

import br.com.prisavex.selfcare.data.model.RechargeRequest;
import br.com.prisavex.selfcare.data.model.RechargeResult;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.DeviceInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.CreditCard3;
import br.com.prisavex.selfcare.model.ErrorResponse2;
import br.com.prisavex.selfcare.model.SubscriptionInfo;
import br.com.prisavex.selfcare.pagination.SessionExpiredEvent;
import br.com.prisavex.selfcare.presentation.PaymentView;
import br.com.prisavex.selfcare.ui.view.PlanView;

import java.io.IOException;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

public class PaymentPresenter implements PaymentView {

    PlanView view;
    DeviceInteractor paymentInteractor;
    rx.internal.util.SubscriptionList subscriptions;
    AppPreferences preferences;

    private final SessionSettings sessionInteractor;

    public PaymentPresenter(final PlanView view, final DeviceInteractor paymentInteractor, final AppPreferences preferences, final SessionSettings sessionInteractor) {
        this.view = view;
        this.paymentInteractor = paymentInteractor;
        this.subscriptions = new rx.internal.util.SubscriptionList();
        this.preferences = preferences;
        this.sessionInteractor = sessionInteractor;
    }

    @Override
    public void dismiss() {

        // Saved cards are fetched only while a trial is active; otherwise the card form opens
        // directly.
        if (sessionInteractor.isTrialActive()) {

            view.showLoading();
            // doOnCompleted hides loading after a successful listing, and onLoadError hides it on
            // failure.
            subscriptions.add(paymentInteractor.listDevices().doOnCompleted((rx.functions.Action0) view::hideLoading).subscribe(l -> showPaymentMethods(l), e -> onLoadError(e)));
        } else {
            view.openCreditCardPayment(false);
        }
    }

    private void showPaymentMethods(List cardList) {

        // An empty list falls back to the card form, just as a failed load does.
        if (cardList.size() > 0) {
            view.showCreditCards(cardList);
        }else
        {
            view.openCreditCardPayment(false);
        }

    }

    private void onLoadError(Throwable e) {
        e.printStackTrace();
        view.hideLoading();
        view.openCreditCardPayment(false);
    }

    @Override
    public void submitPayment(SubscriptionInfo subscriptionInfo, CreditCard3 selectedCard, String cvv, String signatureID) {

        RechargeRequest request = buildPaymentRequest(subscriptionInfo, selectedCard, cvv, signatureID);
        if (request == null) {
            view.onRechargeError(new ErrorResponse2());
        } else {
            view.showLoading();
            // onCompleted hides loading on success. Errors go to handleHttpError, which hides
            // loading on every path except 401.
            subscriptions.add(paymentInteractor.activateDevice(request).subscribe(new rx.Subscriber<RechargeResult>() {
                @Override
                public void onCompleted() {
                    view.hideLoading();
                }

                @Override
                public void onError(Throwable throwable) {
                    handleHttpError(throwable);
                }

                @Override
                public void onNext(RechargeResult responseBody) {
                    onActivated(responseBody);
                }

                protected void onActivated(RechargeResult responseBody) {
                    view.openStatusScreen();
                }
            }));
        }
    }

    /**
     * Every amount comes from the first prepaid period, so at least one period must exist.
     * Example: price "49,90" becomes "49.90" and then 49.9. Installments "" become 1 and "3"
     * become 3. The customer id field is filled with the CPF.
     */
    private RechargeRequest buildPaymentRequest(SubscriptionInfo subscriptionInfo, CreditCard3 selectedCard, String cvv, String signatureId) {
        RechargeRequest request = new RechargeRequest();
        request.setCustomerId(subscriptionInfo.getCpf());
        request.setSignature(signatureId);
        request.setRechargeId(subscriptionInfo.getPrePaidPlan().getPrepaidPeriods().get(0).getRechargeId());
        request.setRechargeValue(Double.parseDouble(subscriptionInfo.getPrePaidPlan().getPrepaidPeriods().get(0).getPrice().replaceAll(",", ".")));
        String installment = subscriptionInfo.getPrePaidPlan().getPrepaidPeriods().get(0).getInstallments();
        // A null installments string throws here, because equals is called on it.
        request.setInstallments(installment.equals("") ? 1: Integer.parseInt(installment));
        request.setMundiPaggCreditCardId(selectedCard.getId());
        request.setSaveCard(true);
        request.setCvv(cvv);
        return request;
    }

    @Override
    public void bindPayment(final CreditCard3 card) {

        view.showLoading();
        // The card passed in is the one reported as deleted, once the removal emits. A failure
        // prints a stack trace, hides loading and reports onCardDeleteFailed.
        subscriptions.add(paymentInteractor.removeDevice(card.getId()).subscribe(new rx.Subscriber<okhttp3.ResponseBody>() {
            @Override
            public void onCompleted() {
                view.hideLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                view.hideLoading();
                view.onCardDeleteFailed();
            }

            @Override
            public void onNext(okhttp3.ResponseBody responseBody) {
                onPaymentRemoved(responseBody);
            }

            protected void onPaymentRemoved(okhttp3.ResponseBody responseBody) {
                view.onCardDeleted(card);
            }
        }));
    }

    /**
     * Any throwable that is not an HttpException, such as a network IOException, ends in the final
     * branch with an empty ErrorResponse2.
     */
    private void handleHttpError(Throwable error) {
        if (error instanceof HttpException) {
            HttpException httpError = (HttpException) error;

            if (httpError.response() != null) {
                // On 401, only the event is posted on the default EventBus; loading is not hidden
                // and no error is shown.
                if (httpError.response().code() == 401) { //Session expirada
                    org.greenrobot.eventbus.EventBus.getDefault().post(new SessionExpiredEvent());
                } else if (httpError.response().code() == 502 && httpError.response().errorBody() != null) { //Deu bigorna em algum lugar

                    try {
                        // A 502 with a body shows the ErrorResponse2 parsed from that body. If
                        // reading or parsing the body fails, an empty ErrorResponse2 is shown instead.
                        String body = httpError.response().errorBody().string();
                        // string() consumes the one-shot OkHttp body, so the body is read only
                        // once, here.
                        ErrorResponse2 erro = new com.google.gson.Gson().fromJson(body, ErrorResponse2.class);
                        view.hideLoading();
                        view.onRechargeError(erro);
                    } catch (IOException | com.google.gson.JsonParseException e) {
                        view.hideLoading();
                        view.onRechargeError(new ErrorResponse2());
                        return;
                    }
                } else { // Deu bigorna, mas não sabemos onde
                    view.hideLoading();
                    view.onRechargeError(new ErrorResponse2());
                }

            } else { //Deu bigora, mas não sabemos onde
                view.hideLoading();
                view.onRechargeError(new ErrorResponse2());

            }

        } else {

            view.hideLoading();
            view.onRechargeError(new ErrorResponse2());

        }
    }
}
