/*
 * Drives an invoice detail screen from the invoice and payment eligibility passed in through
 * setArgs. It decides which buttons, hints and payment details the view shows, and builds the
 * intent used to pay. Remote flags gate most features, while title, loading and visible are set
 * from outside and read by dismiss, showContent and updateButtons. Two kinds of request share one
 * SubscriptionList that onBack cancels: the order details for a receipt, and the invoice PDF,
 * which is decoded, written to app storage and handed to the view as a FileProvider URI. Most
 * methods read invoice, so setArgs with an Invoice must come first.
 */
package br.com.prisavex.selfcare.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.content.FileProvider;

import br.com.prisavex.paymentmethods.PaymentMethods;
import br.com.prisavex.paymentmethods.payment.BasePaymentData;
import br.com.prisavex.paymentmethods.payment.InvoicePaymentData;
import br.com.prisavex.paymentmethods.payment.PaymentOrder;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.data.model.OrderDetails;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.deprecated.model.Invoice;
import br.com.prisavex.selfcare.features.receipts.model.ReceiptMapper;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.LoginInteractor;
import br.com.prisavex.selfcare.interactor.SearchInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.InvoiceDocument;
import br.com.prisavex.selfcare.model.PaymentEligibility;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.presentation.PageView;
import br.com.prisavex.selfcare.remoteconfigsky.ConfigValues;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.activity.SkyTefActivity;
import br.com.prisavex.selfcare.ui.view.ProfileView2;
import br.com.prisavex.selfcare.util.DateUtils;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import rx.internal.util.SubscriptionList;
import f.a.AppLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;

public class InvoiceDetailPresenterImpl implements PageView {

    /**
     * Payment method label, which dismiss and showContent compare with fixed strings.
     */
    private String title;
    private PaymentEligibility eligibility;
    private ProfileView2 view;
    private SearchInteractor searchInteractor;
    private Invoice invoice;
    private SubscriptionList subscription;
    private SessionSettings sessionSettings;
    private RemoteConfigManager remoteConfigManager;
    private RemoteConfigRepository remoteConfigRepository;
    private AppPreferences preferences;
    /**
     * Combined with the per-subscription PDF preference in dismiss, and returned by isEmpty2.
     */
    private boolean loading;
    /**
     * Passed to setProfileEnabled whenever updateButtons does not hide the loading.
     */
    private boolean visible;
    private LoginInteractor loginInteractor;
    private ReceiptMapper receiptMapper;

    public InvoiceDetailPresenterImpl(ProfileView2 view,
                                      SearchInteractor searchInteractor,
                                      SessionSettings sessionSettings,
                                      RemoteConfigManager remoteConfigManager,
                                      RemoteConfigRepository remoteConfigRepository,
                                      AppPreferences preferences,
                                      LoginInteractor loginInteractor,
                                      ReceiptMapper receiptMapper) {
        this.subscription = new SubscriptionList();
        this.loading = false;
        this.visible = false;
        this.view = view;
        this.searchInteractor = searchInteractor;
        this.sessionSettings = sessionSettings;
        this.remoteConfigManager = remoteConfigManager;
        this.remoteConfigRepository = remoteConfigRepository;
        this.preferences = preferences;
        this.loginInteractor = loginInteractor;
        this.receiptMapper = receiptMapper;
    }

    public void updateButtons() {
        boolean isNewServiceEnabled = remoteConfigRepository.getFlags().isNewFlowInformPaymentActive();
        // Requires all of these at once: an open or due-soon invoice, an eligible customer and a
        // pending commitment.
        boolean isButtonsEnabled = (invoice.isOpen() || invoice.isDueSoon())
                && eligibility != null && eligibility.isEligible()
                && eligibility.hasPendingCommitment();
        // This parses as ((eligibility != null && !eligible) || isButtonsEnabled) && flag. A null
        // eligibility can only pass through isButtonsEnabled, and isButtonsEnabled is false in
        // that case.
        boolean isEligibleAndServiceAvailable = (eligibility != null
                && !eligibility.isEligible() || isButtonsEnabled) && isNewServiceEnabled;
        // With the new-flow flag on and a customer who is not eligible, the result is
        // hideProfileLoading. With the flag off, the call always falls to
        // setProfileEnabled(visible).
        if (isEligibleAndServiceAvailable) {
            view.hideProfileLoading();
        } else {
            view.setProfileEnabled(visible);
        }
    }

    @Override
    public PaymentEligibility getInfo() {
        return eligibility;
    }

    @Override
    public void setArgs(Serializable args) {
        // Each call sets only the field that matches the argument's type. Invoice and eligibility
        // therefore arrive through separate calls, and any other type is ignored.
        if (args instanceof Invoice) {
            this.invoice = (Invoice) args;
        }
        if (args instanceof PaymentEligibility) {
            this.eligibility = (PaymentEligibility) args;
        }
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void dismiss() {
        view.showProfileItem(invoice);
        // The PDF control is shown only when loading is true and the user has not hidden it for
        // this subscription. The preference defaults to true and is cleared by showEmpty.
        if (remoteConfigManager.getBoolean("is_invoice_pdf_active")) {
            Subscription subscription = sessionSettings.getCurrentProfile().getSelectedSignature();
            boolean toggle = preferences.getBooleanDefaultTrue(subscription.getId()) && loading;
            view.setProfileVisible(toggle);
        }

        showDigitalInvoiceHint();

        UserSession currentProfile = sessionSettings.getCurrentProfile();
        // With no profile, an empty token is sent to the view.
        String accessToken = currentProfile != null ? currentProfile.getAccessToken() : "";
        boolean isTrialActive = sessionSettings.isTrialActive();
        ConfigValues config = remoteConfigRepository.getConfigs();
        String paymentMaxNumberOfCards = config.getPaymentMaxNumberOfCards();
        String minimumCardPayment = config.getMinimumCardPayment();
        boolean isMultipleCardsPaymentActive = remoteConfigManager.getBoolean("is_multiple_cards_payment_active");
        //verify is boleto to enable change mop
        boolean isChangeMopEnable = remoteConfigRepository.getFlags().isMOPActive();
        // Exact, case-sensitive match, and a null title counts as not boleto.
        boolean isBoleto = title != null ? title.equals("boleto bancário") : false;
        // The view gets "ChangeMop" only when the change-payment-method flag is on and the method
        // is boleto, and an empty string otherwise.
        String mop = isChangeMopEnable && isBoleto ? "ChangeMop" : "";
        view.showProfileDetails(accessToken, paymentMaxNumberOfCards, minimumCardPayment, isTrialActive, sessionSettings.isPinSet(), isMultipleCardsPaymentActive, mop);
        // Runs last so the button state is applied after the details are shown.
        updateButtons();
    }

    private void showDigitalInvoiceHint() {
        // A transaction id alone is not enough. A total of zero or less also keeps the receipt
        // hint hidden.
        boolean hasTransactionId = !TextUtils.isEmpty(invoice.getTransactionId())
                && this.invoice.getTotal() > 0;
        if (hasTransactionId && remoteConfigRepository.getFlags().isInvoiceReceiptActionActive()) {
            view.showProfileEmpty();
        }
    }

    @Override
    public void showEmpty() {
        Subscription subscription = sessionSettings.getCurrentProfile().getSelectedSignature();
        // Stores false under the subscription id, so later dismiss calls keep the PDF control
        // hidden for that subscription.
        preferences.saveBoolean(subscription.getId(), false);
    }

    @Override
    public void showContent() {
        // title must be set before this call. An exact match for debit account or credit card
        // hides the profile section, and any other title shows it.
        boolean isDebitAccountOrCreditCard = this.title.equals("débito em conta") || this.title.equals("cartão de crédito");
        if (isDebitAccountOrCreditCard) {
            view.hideProfile();
        } else {
            view.showProfile();
        }

    }

    @Override
    public void showErrorState() {
        // Uses the invoice's transaction id to fetch the order behind the receipt. Progress is
        // shown on subscribe and dismissed on success or failure.
        subscription.add(loginInteractor.getServiceInfo(invoice.getTransactionId())
                .compose(SchedulerProvider.applySchedulers())
                .doOnSubscribe(view::showProgress2)
                .doOnTerminate(view::dismissProgress)
                .subscribe(
                        this::onOrderDetailsLoaded,
                        this::onOrderDetailsError
                ));
    }

    private void onOrderDetailsLoaded(OrderDetails orderDetails) {
        String customerId = sessionSettings.getCurrentProfile().getCustomer().getId();
        String serviceId = orderDetails.getSignature();
        // The third field is left empty, and the signature and amount come from the fetched order.
        BasePaymentData basePaymentData = new BasePaymentData(customerId, serviceId, "", orderDetails.getAmount());
        PaymentOrder paymentOrder = receiptMapper.buildPaymentReceipt(orderDetails, basePaymentData);

        // The receipt is shown with the fixed "fatura" label.
        view.showProfilePayment(paymentOrder, "fatura");
    }

    private void onOrderDetailsError(Throwable throwable) {
        view.showProfileFailure(throwable);
    }

    @Override
    public boolean isEmpty2() {
        return loading;
    }

    @Override
    public void onBack() {
        // The checks allow repeated calls. After this call the list unsubscribes anything later
        // added to it.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public Invoice getDetails() {
        return invoice;
    }

    /**
     * Create intent for invoice payment.
     * If the payment flow is active and all needed properties are available, an intent from the
     * payment methods module is created to perform the payment. Otherwise, {@link SkyTefActivity}
     * is going to handle the payment process.
     *
     * @param context activity context.
     * @return payment intent.
     */
    @Override
    public Intent createIntent(Context context) {

        Intent intent;
        if (remoteConfigManager.getBoolean("is_payment_flow_active")) {
            intent = getPaymentMethodsIntent(context);
        } else {
            intent = getDefaultIntent(context);
        }

        return intent;
    }

    private Intent getPaymentMethodsIntent(Context context) {

        Intent intent;

        UserSession userSession = sessionSettings.getCurrentProfile();
        Subscription subscription = userSession.getSelectedSignature();

        // The payment-methods intent is used only when a customer id, a subscription id, an
        // invoice with an id and a context are all present.
        boolean isPropertiesAvailable = userSession.getCustomer().getId() != null &&
                subscription.getId() != null &&
                getDetails() != null &&
                getDetails().getId() != null && context != null;

        if (isPropertiesAvailable) {
            // The total is narrowed to float for InvoicePaymentData.
            InvoicePaymentData invoicePayment = new InvoicePaymentData(
                    userSession.getCustomer().getId(),
                    subscription.getId(),
                    getDetails().getId(),
                    (float) getDetails().getTotal(),
                    getDetails().getDate());

            intent = PaymentMethods.INSTANCE.createIntent(context, invoicePayment);
        } else {
            intent = getDefaultIntent(context);
            // The fallback is recorded as a non-fatal Crashlytics report carrying the subscription
            // id, and the user still gets SkyTefActivity.
            Exception e = new Exception("InvoiceDetailPresenterImpl -> getPaymentMethodsIntent: signature.getId is:" + subscription.getId());
            com.crashlytics.android.Crashlytics.logException(e);
        }

        return intent;
    }

    private Intent getDefaultIntent(Context context) {
        Intent intent;
        intent = new Intent(context, SkyTefActivity.class);
        // The activity receives the whole invoice under the "invoice" extra.
        intent.putExtra("invoice", getDetails());
        return intent;
    }

    @Override
    public void attach(Context context) {
        UserSession userSession = sessionSettings.getCurrentProfile();
        Subscription subscription = userSession != null ? userSession.getSelectedSignature() : null;
        // With no session or no selected signature, no request is made and no progress is shown.
        if (subscription != null) {
            // Fetches the document by invoice id and subscription id, with both progress hooks on
            // the view.
            this.subscription.add(searchInteractor.getProgramDetails(getDetails().getId(), subscription.getId())
                    .compose(SchedulerProvider.applySchedulers())
                    .doOnSubscribe(view::showProgress2)
                    .doOnTerminate(view::dismissProgress)
                    .subscribe(pdf -> handleInvoiceDocument(context, pdf), this::handlePdfError));
        }
    }

    private void handleInvoiceDocument(Context context, InvoiceDocument pdf) {
        // An empty Base64 string means no PDF is available. The view is told through
        // showProfileLoading instead of a file being written.
        if (pdf.getInvoicePDF().isEmpty()) {
            view.showProfileLoading();
        } else {
            writePdf(pdf.getInvoicePDF(), context);
        }
    }

    private void handlePdfError(Throwable throwable) {
        AppLog.a(throwable, "InvoiceDetailPresenterImpl", "getPdfService");
        view.showProfileError(throwable);
    }

    private void writePdf(String base64, Context context) {
        try {
            // The DEFAULT flag decodes standard Base64 and tolerates line breaks.
            byte[] bytes = Base64.decode(base64, android.util.Base64.DEFAULT);

            // The file name comes from a string resource filled with the due date's full month
            // name and the invoice id. The same invoice therefore maps to the same file, which is
            // overwritten on each download.
            String fileName = context.getString(
                    R.string.file_name_pdf_invoice,
                    DateUtils.formatWithPattern(getDetails().getDueDate(), "MMMM"),
                    getDetails().getId());

            // Uses the app-specific external downloads folder.
            final File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);

            // try-with-resources closes the stream before the URI is built, so the viewer gets a
            // complete file.
            try (FileOutputStream fs = new FileOutputStream(file)) {
                fs.write(bytes);
            }
            // The authority must match the FileProvider declared for the app, or getUriForFile
            // throws IllegalArgumentException.
            Uri uriImage = FileProvider.getUriForFile(context, "br.com.prisavex.selfcare.fileprovider", file);
            view.showProfileImage(uriImage);
        } catch (IOException e) {
            AppLog.a(e, "InvoiceDetailPresenterImpl", "transform pdf and send intent");
            view.showProfileError(e);
        }
    }
}
