/*
 * Loads the selected subscription's invoices, decides whether the customer may inform a payment,
 * and feeds both to an inform-payment view. reset picks one of two load chains by a remote flag.
 * Both chains store the list on the session's selected signature and call loadCustomerDetails,
 * whose termination triggers checkEligibility, which sorts the list, picks the last open invoice
 * as the current step and shows it all. paymentType, eligibility and step are filled in by these
 * asynchronous steps and later read by showStep, bindStep, getStep and finish, while next cancels
 * the shared request list.
 */
package br.com.prisavex.selfcare.presenter;

import android.util.Log;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.model2.TypeModel;
import br.com.prisavex.selfcare.deprecated.model.Invoice;
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.ChangeMopCallback;
import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.SearchInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.PaymentEligibility;
import br.com.prisavex.selfcare.presentation.LegacyDetailView;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.view.InformPaymentView;
import br.com.prisavex.selfcare.util.SchedulerProvider;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;

import rx.internal.util.SubscriptionList;
import rx.Observable;
import f.a.AppLog;

import java.util.Collections;
import java.util.List;

public class EligiblePresenterImpl implements LegacyDetailView {

    private final SubscriptionList subscription;
    private final SearchInteractor searchInteractor;
    private final RemoteConfigManager remoteConfigManager;
    private final SessionSettings sessionSettings;
    private PaymentEligibility eligibility;
    private final AccountInteractor accountInteractor;
    private AppPreferences preferences;
    private String paymentType;
    private Invoice step;
    private InformPaymentView view;
    private ChangeMopCallback changeMopCallback;
    private RemoteConfigRepository remoteConfigRepository;

    public EligiblePresenterImpl(InformPaymentView view,
                                 SearchInteractor searchInteractor,
                                 AccountInteractor accountInteractor,
                                 RemoteConfigManager remoteConfigManager,
                                 SessionSettings sessionSettings,
                                 AppPreferences preferences,
                                 ChangeMopCallback changeMopCallback,
                                 RemoteConfigRepository remoteConfigRepository
    ) {
        this.view = view;
        this.searchInteractor = searchInteractor;
        this.accountInteractor = accountInteractor;
        this.remoteConfigManager = remoteConfigManager;
        this.subscription = new SubscriptionList();
        this.sessionSettings = sessionSettings;
        this.preferences = preferences;
        this.changeMopCallback = changeMopCallback;
        this.remoteConfigRepository = remoteConfigRepository;
    }


    @Override
    public void reset() {
        // The payment-promise progress is set from its own flag before any invoice loading starts.
        showPaymentPromise();
        // When this flag is false, invoices come from listNearby without a payment code. When it
        // is true, they come from getInvoices and the first invoice gets an encrypted payment
        // code.
        if (!remoteConfigManager.getBoolean("is_invoice_new_service_active")) {
            showNewServiceInvoice();
        } else {
            loadInvoiceSummary();
        }
    }

    public void showPaymentPromise() {
        if (remoteConfigManager.getBoolean("is_customer_trust_payment_promise_active")) {
            // Flag true hides the progress view and flag false shows it.
            view.hideInformPaymentProgress();
        } else {
            view.showInformPaymentProgress();
        }
    }

    /**
     * The doOnTerminate hook hides the inform-payment progress on both success and failure of the
     * settings request.
     */
    public void checkEligibility(List<Invoice> invoices) {
        subscription.add(searchInteractor.getSearchSettings()
                .compose(SchedulerProvider.applySchedulers())
                .doOnTerminate(view::hideInformPayment)
                .subscribe(eligibility -> {
                    boolean isEnabledCustomerTrust = remoteConfigManager.getBoolean("is_customer_trust_active");
                    // The charge status string must parse as an integer.
                    int chargeStatus = Integer.valueOf(sessionSettings.getCurrentProfile().getSelectedSignature().getChargeStatus());
                    // This reads as !flag || (eligible && chargeStatus < 2). With the
                    // customer-trust flag off, eligibility is always cleared. With it on, an
                    // eligible answer and a charge status of "1" is cleared, while "2" or higher
                    // keeps the server value.
                    if (!isEnabledCustomerTrust || eligibility.isEligible() && chargeStatus < 2) {
                        eligibility.setEligible(false);
                    }
                    // Kept for showStep, which passes it to the view, and for nothing else in this
                    // class.
                    this.eligibility = eligibility;
                    showInvoiceList(invoices, eligibility);
                }, (throwable) -> {
                    AppLog.c("Eligible", "Interactor", throwable);
                    view.showInformPaymentError(throwable);
                }));
    }

    private void loadCustomerDetails(List<Invoice> invoices) {
        // The terminate hook runs on both success and failure of the details request, so the
        // invoice list is shown even when the payment type cannot be loaded.
        subscription.add(accountInteractor.getCustomerDetails(sessionSettings.getCurrentProfile().getSelectedSignature().getId())
                .compose(SchedulerProvider.applySchedulers())
                .doOnTerminate(() -> checkEligibility(invoices))
                .subscribe(this::onTypeLoaded,
                        this::onTypeError));
    }

    private void onTypeLoaded(TypeModel moreSettings) {
        // Lower-cased before finish hands it to the change-payment-method callback.
        paymentType = moreSettings.getType().toLowerCase();
    }

    private void onTypeError(Throwable throwable) {
        // This fallback is the value finish sends when the details request failed.
        paymentType = "undefined";
        AppLog.c("Type Payment", "Interactor", throwable);
    }

    @Override
    public void back() {
        // A missing preference reads as false, so by default back does nothing.
        boolean isOnBoardingDigitalInvoiceEnabled = preferences.getBoolean("SHOW_ONBOARDING_DIGITAL_INVOICE", false);
        if (isOnBoardingDigitalInvoiceEnabled) {
            view.refreshInformPayment();
        }
    }

    @Override
    public void finish() {
        // paymentType is still null if the customer-details request has not answered yet.
        changeMopCallback.onMopSelected(paymentType);
    }

    private void showInvoiceList(List<Invoice> invoices, PaymentEligibility eligibility) {
        // Sorts the caller's list in place by Invoice's natural order. The last-open search below
        // depends on this order.
        Collections.sort(invoices);
        // The search runs synchronously, so step is already set when the view receives the list.
        findLastInvoiceOpen(invoices, eligibility);
        view.showInformPaymentList(invoices, eligibility, this.paymentType);
    }

    private void showNewServiceInvoice() {
        // Progress is shown on subscribe and hidden later, either by checkEligibility's terminate
        // hook or by onInvoicesError.
        subscription.add(searchInteractor.listNearby(6.0)
                .compose(SchedulerProvider.applySchedulers())
                .doOnSubscribe(view::showInformPayment)
                .subscribe(
                        this::onInvoicesLoaded,
                        this::onInvoicesError
                ));

    }

    private void onInvoicesLoaded(List<Invoice> invoices) {
        // Stored on the selected signature before the eligibility chain continues.
        sessionSettings.getCurrentProfile().getSelectedSignature().setInvoiceList(invoices);
        loadCustomerDetails(invoices);
    }

    private void onInvoicesError(Throwable throwable) {
        AppLog.c("Invoice", "Interactor", throwable);
        view.hideInformPayment();
        view.showInformPaymentError(throwable);
    }

    private void loadInvoiceSummary() {
        subscription.add(accountInteractor.getInvoices()
                .compose(SchedulerProvider.applySchedulers())
                .doOnSubscribe(this::showLoadingView)
                .doOnTerminate(this::hideLoadingView)
                .subscribe(this::loadPaymentCode,
                        this::onSummaryError));
    }

    private void showLoadingView() {
        view.showInformPayment();
    }

    private void hideLoadingView() {
        view.hideInformPayment();
    }

    private void onSummaryError(Throwable throwable) {
        AppLog.c("loadV2InvoiceSummary", "Interactor", throwable);
        view.showInformPaymentError(throwable);
    }

    private void loadPaymentCode(List<Invoice> invoices) {
        // An empty list ends the chain here, so there are no customer details, no eligibility
        // check and no list shown.
        if (invoices.size() > 0) {
            // The code is fetched for the first invoice in the order the server returned, before
            // showInvoiceList sorts the list.
            subscription.add(accountInteractor.getEncryptedInvoice(invoices.get(0))
                    .compose(SchedulerProvider.applySchedulers())
                    .doOnSubscribe(view::showInformPayment)
                    .doOnTerminate(view::hideInformPayment)
                    .subscribe(
                            encry -> {
                                attachPaymentCode(invoices, encry);
                            },
                            throwable -> {
                                showLoadError(throwable);
                            }
                    ));
        }
    }

    private void attachPaymentCode(List<Invoice> invoices, String encry) {
        sessionSettings.getCurrentProfile().getSelectedSignature().setInvoiceList(invoices);
        // Only element 0 receives the payment code.
        invoices.get(0).setPaymentCode(encry);
        loadCustomerDetails(invoices);
    }

    private void showLoadError(Throwable throwable) {
        Log.e("loadInputLine", "Interactor", throwable);
        view.showInformPaymentError(throwable);
    }

    @Override
    public void showStep(int id) {

        InformPaymentActivity.Flow flow = null;
        // Any id other than the two buttons leaves flow null, and that null is still passed to the
        // view. eligibility is also null until checkEligibility has succeeded.
        switch (id) {
            case R.id.btn_ja_paguei:
                flow = InformPaymentActivity.Flow.CUSTOMERS_WORD_I_PAID;
                break;
            case R.id.btn_vou_pagar:
                flow = InformPaymentActivity.Flow.CUSTOMERS_WORD_WILL_PAY;
                break;
        }

        view.showInformPaymentItem(flow, eligibility);
    }

    @Override
    public Invoice getStep() {
        return this.step;
    }

    private boolean isStepEligible(Invoice details, PaymentEligibility eligibility) {
        // equals decides whether details is the invoice chosen by findLastInvoiceOpen. With no
        // step chosen, the result is false.
        return this.step != null && this.step.equals(details) && eligibility != null && eligibility.isEligible()
            && !eligibility.hasPendingCommitment();
    }

    @Override
    public void bindStep(Invoice details, PaymentEligibility eligibility) {
        // The empty indicator is shown only for the selected invoice of an eligible customer with
        // no pending commitment, and only when the new inform-payment flow flag is on.
        if (isStepEligible(details, eligibility) && remoteConfigRepository.getFlags().isNewFlowInformPaymentActive()) {
            view.showInformPaymentEmpty();
        } else {
            view.hideInformPaymentEmpty();
        }
    }

    public void findLastInvoiceOpen(List<Invoice> invoices, PaymentEligibility eligibility) {
        // This is the same eligibility rule as isStepEligible. When it fails, step keeps its
        // previous value.
        if (eligibility != null && eligibility.isEligible() && !eligibility.hasPendingCommitment()) {
            // For open A, paid B and open C, step becomes C. last() emits an error when no invoice
            // is open; that error is only logged and step is left unchanged.
            Observable
                    .from(invoices)
                    .filter(Invoice::isOpen)
                    .last().subscribe(this::setSelectedInvoice, EligiblePresenterImpl::logFindLastInvoiceError);
        }
    }

    private void setSelectedInvoice(Invoice invoice) {
        this.step = invoice;
    }

    private static void logFindLastInvoiceError(Throwable throwable) {
        AppLog.c("findLastInvoiceOpen", "Presenter", throwable);
    }

    @Override
    public void next() {
        // Cancels every request started so far. The field is final, so the same unsubscribed list
        // stays in place afterwards.
        if (subscription.hasSubscriptions()) {
            subscription.unsubscribe();
        }
    }
}
