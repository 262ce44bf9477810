/*
 * Hosts a web payment form inside a WebView and bridges it to native screens, in one of two modes
 * chosen in onCreateView. With no arguments it registers a credit card (paymentMode 1); with an
 * argument bundle it pays the Invoice stored under "invoice" (paymentMode 2). Either way it builds
 * a JSON request, URL-encodes it into the fragment part of the page address and loads that page.
 * When the page finishes loading, injectPageScripts hides the page's own buttons and routes its
 * message box and result handler to the AndroidApp bridge, so the native button submits the form
 * and showMessage receives the outcome. On success the payment interactor is called, and its
 * results come back as EventBus events to the onEvent handlers, which are registered in
 * onCreateView and unregistered in onDestroyView.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;
import br.com.prisavex.selfcare.deprecated.event.ProtocolSuccessEvent;
import br.com.prisavex.selfcare.deprecated.holder.NumberHolder;
import br.com.prisavex.selfcare.deprecated.event.ChangeMopCreditErrorEvent;
import br.com.prisavex.selfcare.deprecated.event.ChangeMopCreditSuccessEvent;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.deprecated.model.Invoice;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.ChangeMopNavigator;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.interactor.PlayerEventSender;
import br.com.prisavex.selfcare.interactor.impl.MopProtocolInteractorImpl;
import br.com.prisavex.selfcare.interactor.impl.RatingSettingsInteractor;
import br.com.prisavex.selfcare.interactor.impl.SessionStorage;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.NetworkUtils;
import br.com.prisavex.selfcare.util.payment.CardList;
import br.com.prisavex.selfcare.util.payment.PaymentEndpoints;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The WebView, the native submit button and the loading overlay are shared between the page
 * callbacks, the JavaScript bridge methods and the bus handlers. All of their UI work ends up on
 * the main thread.
 */
public class SkyTefFragment extends BaseFragment {

    /**
     * URLEncoder produces form encoding, where a space becomes '+' and !'()~ are percent-escaped.
     * The replacements turn that into plain percent-encoding that keeps those five characters
     * literal. For example, "a b(1)" encodes to "a+b%281%29" and then becomes "a%20b(1)". A
     * literal '+' in the input is already "%2B" before the replacements, so only spaces become
     * %20.
     */
    public static String encodeForUrl(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8")
                    .replaceAll("\\+", "%20")
                    .replaceAll("\\%21", "!")
                    .replaceAll("\\%27", "'")
                    .replaceAll("\\%28", "(")
                    .replaceAll("\\%29", ")")
                    .replaceAll("\\%7E", "~");
        } catch(UnsupportedEncodingException ex){

        }

        // Reached only when UTF-8 is reported unsupported; the input is then returned unencoded.
        return s;
    }

    /**
     * Host callbacks for navigation: at most one of these two is set, and they are used only when
     * a card registration succeeds.
     */
    private FragmentCallback hostListener;
    private ChangeMopNavigator paymentMethodChooser;

    @BindView(R.id.webview)
    WebView webview;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.btAlterPayment)
    Button alterPayment;

    @BindView(R.id.rlLoadingService)
    RelativeLayout rlLoadingService;

    @BindView(R.id.progressBarLoadingService)
    ProgressBar progressBarLoadingService;

    @BindView(R.id.informationsInvoiceContainer)
    LinearLayout invoiceDetailContainer;

    @BindView(R.id.messageHandUpContainer)
    LinearLayout messageHandUpContainer;

    @BindView(R.id.imgStatusInvoice)
    ImageView imgStatusInvoice;

    @BindView(R.id.tvValue)
    TextView tvValue;

    @BindView(R.id.tvDate)
    TextView tvDate;

    @BindView(R.id.tvYear)
    TextView tvYear;

    @BindView(R.id.tvStatus)
    TextView tvStatus;

    @BindView(R.id.tvMoney)
    TextView tvMoney;

    @BindView(R.id.tvDueDate)
    TextView tvDueDate;

    @BindView(R.id.tvDueDateLabel)
    TextView tvDueDateLabel;

    @BindColor(R.color.color_orange_invoice)
    int colorOrange;

    @BindColor(R.color.color_green_invoiced)
    int colorGreen;

    @BindColor(R.color.color_blue)
    int colorBlue;

    /**
     * 1 means card registration and 2 means invoice payment, as set in onCreateView.
     */
    private int paymentMode;

    /**
     * Card data parsed from the page's success result in card mode. It stays null until
     * showMessage parses it and is later handed to the success screen.
     */
    private CardList tefResponse;

    /**
     * An empty invoiceNumber means card-registration mode. A non-empty one selects the payment
     * JSON in onCreateView and the sendPlayerEvent call in showMessage.
     */
    private String invoiceNumber = "";
    private String invoiceValue = "";
    private Invoice invoice;
    /**
     * Assigned in onCreateView, which runs before onResume in the fragment lifecycle, so onResume
     * can use it.
     */
    private EventTracker tracker;
    private PlayerEventSender paymentInteractor;

    /**
     * Sends the page-view analytics hit every time the fragment comes back to the foreground, not
     * just once.
     */
    @Override
    public void onResume() {
        super.onResume();
        tracker.setHashFromResource(R.string.gtm_change_payment_method_change_credit_card_page).send();
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sky_tef, container, false);

        // Binding must come before any field below is touched, because every @BindView field is
        // null until then.
        ButterKnife.bind(this, view);

        SharedPreferencesStore store = new SharedPreferencesStore(getContext());
        SessionStorage sessionStorage = new SessionStorage(store);
        // The interactor is built by hand here rather than injected; its results arrive later as
        // EventBus events.
        paymentInteractor = new MopProtocolInteractorImpl(sessionStorage, new RatingSettingsInteractor(store));

        // Registers for the onEvent handlers. This is paired with unregister in onDestroyView, so
        // each new view registers again.
        EventBus.getDefault().register(this);

        // FragmentCallback is checked first, so an activity that implements both interfaces only
        // sets hostListener.
        if (getActivity() instanceof FragmentCallback) {
            hostListener = (FragmentCallback) getActivity();
        } else if (getActivity() instanceof ChangeMopNavigator) {
            paymentMethodChooser = (ChangeMopNavigator) getActivity();
        }

        tracker = App.getAppComponent(getContext()).getAnalytics();

        paymentMode = 1;

        setToolbarTitle(getString(R.string.title_invoice_change_payment_credit_card));

        // Any argument bundle switches to invoice payment. The bundle must hold a Serializable
        // Invoice under "invoice", because its id and total are read right away.
        if (getArguments() != null) {

            paymentMode = 2; //Mode payment by TEF
            // The hand-up message is only meant for card registration, so it is hidden in payment
            // mode.
            messageHandUpContainer.setVisibility(View.GONE);

            setToolbarTitle(getString(R.string.title_invoice_topay));

            invoice = (Invoice) getArguments().getSerializable("invoice");

            invoiceNumber = invoice.getId();
            invoiceValue = String.valueOf(invoice.getTotal());

            // In payment mode the same native button is relabelled to trigger the payment instead
            // of the card change.
            alterPayment.setText("EFETUAR PAGAMENTO");
            invoiceDetailContainer.setVisibility(View.VISIBLE);

            populateInvoice();
        }

        // Hides the form until onPageFinished shows it again, so the half-loaded page is never
        // visible.
        showLoading();

        // The Referer header goes only with the initial page request made by loadUrl below.
        Map<String, String> headers = new HashMap<>();
        headers.put("Referer", "https://www.tv-provider.example");

        SessionStorage storage = new SessionStorage(new SharedPreferencesStore(getContext()));
        // The current profile supplies the customer id and CPF that are put into both JSON bodies.
        UserSession session = storage.getCurrentProfile();

        String idProponent = session.getSelectedSignature().getCustomerId();
        String cpf = session.getCpf();

        String url = PaymentEndpoints.primaryHost;

        // Payment mode is decided by the invoice id, not by paymentMode. A bundle whose invoice
        // has an empty id would therefore still build the card-registration request.
        if (invoiceNumber != null && invoiceNumber.length() > 0) {
            String accountId = "APPTV";

            String value = invoiceValue;

            // Milliseconds since the epoch, embedded below in the "/Date(ms)/" text form.
            long time = new Date().getTime();

            // Payment request, with type 2 marking a payment. DocumentNumber and AmmountOfPayment
            // are inserted without quotes as JSON numbers, so the invoice id and total text must
            // be numeric. ProponentId and CpfCnpj go in as strings.
            String json = "{" +
                    "\"MessageOfShow\":\"Negociacao de valor em aberto\"," +
                    "\"SystemId\":23," +
                    "\"ProponentId\":\"" + idProponent + "\"," +
                    "\"NetworkAccountSky\":\"" + accountId + "\"," +
                    "\"DebitFullAmount\":true," +
                    "\"DisplayMessage\":null," +
                    "\"CpfCnpj\":\"" + cpf + "\"," +
                    "\"ZipCode\":\"\"," +
                    "\"Address\":\"\"," +
                    "\"AddressNumber\":\"\"," +
                    "\"UF\":\"\"," +
                    "\"IdAuthorizationRule\":0," +
                    "\"AuthorizationRule\":\"\"," +
                    "\"CreditCard\":{" +
                    "\"IdCartao\":null," +
                    "\"Bandeira\":0," +
                    "\"NumeroCartao\":\"\"," +
                    "\"ValidadeTermino\":\"\"," +
                    "\"CodigoSeguranca\":0}," +
                    "\"Itens\":[{" +
                    "\"SolicitationId\":1," +
                    "\"FinalityOfPayment\":1," +
                    "\"DocumentType\":1," +//Tipo de Documento
                    "\"DocumentNumber\":" + invoiceNumber + "," +//numero da fatura
                    "\"Parcels\":1," +
                    "\"AmmountOfPayment\":" + value + "," +
                    "\"GenerateFinancialAccount\":true," +
                    "\"RequestId\":0," +
                    "\"RequisitionDate\":\"/Date(" + time + ")/\"," +
                    "\"AccomplishedPaymentMessage\":null," +
                    "\"AccomplishedPayment\":false," +
                    "\"TaxOfPayment\":null," +
                    "\"CodRespSitef\":null}]," +
                    "\"type\":2," +//Tipo de Transacao 2 = Pagamento
                    "\"theme\":\"responsive\"}";

            // Plain URLEncoder is used here, so spaces in this JSON become '+' in the fragment,
            // unlike the card branch. If encoding throws, url stays the bare host with no request
            // attached.
            try {
                url += "/BFsmOnsAqV#"+URLEncoder.encode(json, "UTF-8");
            } catch (Exception ex){

            }
        } else {
            // Card-registration request, with type 1. IdProponente is inserted without quotes, so
            // the customer id must be numeric text, while CpfCnpj stays quoted.
            String json = "{" +
                    "\"Cartao\":{" +
                    "\"IdCartao\":null," +
                    "\"Bandeira\":0," +
                    "\"NumeroCartao\":\"\"," +
                    "\"ValidadeTermino\":\"\"," +
                    "\"CodigoSeguranca\":0" +
                    "}," +
                    "\"IdSistema\":23," +
                    "\"FinalidadePagamento\":11," +
                    "\"TipoDocumento\":4," +
                    "\"NRDocumento\":0," +
                    "\"ContaRedeSky\":\"appuser\"," +
                    "\"IdProponente\":" + idProponent + "," +
                    "\"MensagemTela\":\"Informe os dados do cartão de crédito\"," +
                    "\"CpfCnpj\":\"" + cpf + "\"," +
                    "\"Cep\":\"\"," +
                    "\"Endereco\":\"\"," +
                    "\"EnderecoNumero\":\"\"," +
                    "\"UnidadeFederal\":\"\"," +
                    "\"IdRequisicao\":0," +
                    "\"Bandeira\":0," +
                    "\"ValidadeTermino\":\"\"," +
                    "\"NumeroCartaoMascarado\":\"\"," +
                    "\"IdRegraAutorizacaoContaFin\":0," +
                    "\"RegraAutorizacaoContaFin\":\"\"," +
                    "\"theme\":\"responsive\"," +
                    "\"type\":1" +
                    "}";

            // The JSON travels in the URL fragment after '#', which the WebView does not send to
            // the server; the page reads it on the client side.
            url += "/BFsmOnsAqV#" + encodeForUrl(json);
        }

        Log.i("URL", url);

        // Caching is cleared and disabled so each open fetches a fresh form rather than a stored
        // copy with old fields or captcha.
        webview.clearCache(true);
        webview.getSettings().setAppCacheEnabled(false);

        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // The client reacts only to real page loads. After showing the form it waits 100 ms on the
        // main thread before injecting scripts.
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // URLs containing "javascript" are skipped, so the script injection cannot
                // re-trigger itself in a loop.
                if (!url.contains("javascript")) {
                    hideLoading();
                    scrollView.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            injectPageScripts();
                        }
                    }, 100);
                }
            }
        });

        webview.getSettings().setJavaScriptEnabled(true);
        webview.setHorizontalScrollBarEnabled(false);
        // Drag events are consumed before the WebView sees them, so the page never scrolls by
        // itself. Scrolling is left to the enclosing ScrollView, with the WebView sized to the
        // page height by resize.
        webview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    return true;
                }
                return false;
            }
        });

        // Reflowing content into a single column keeps the form within screen width, together with
        // the disabled horizontal scrollbar.
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webview.loadUrl(url, headers);

        // The name "AndroidApp" must match the object the injected scripts call for resize and
        // showMessage.
        webview.addJavascriptInterface(this, "AndroidApp");

        return view;
    }

    /**
     * Fills the invoice header. The due date is shown as day plus capitalised month name in the
     * default locale; for example, 5 March in English gives "05/March".
     */
    private void populateInvoice() {
        tvValue.setText(FormatUtils.formatCurrencyNoSymbol(invoice.getTotal()));

        tvDate.setText(invoice.getMonthName() + "/");

        tvYear.setText(DateFormat.format("yyyy", invoice.getDate()));

        String monthStr = DateFormat.format("MMMM", invoice.getDueDate()).toString();

        if (monthStr != null) {
            monthStr = org.apache.commons.lang3.text.WordUtils.capitalize(monthStr);
        }

        tvDueDate.setText(DateFormat.format("dd", invoice.getDueDate()) + "/" + monthStr);

        // Colours and status text are set last, after all the fields above are filled.
        applyInvoiceStatus(invoice);
    }

    /**
     * Matches the Invoice status text exactly, including case and accents. An unknown status
     * leaves the layout's default text and colours, and a null status throws NullPointerException,
     * as any String switch does.
     */
    public void applyInvoiceStatus(Invoice invoice) {

        String status = invoice.getStatus();

        switch (status) {
            // Not yet due: blue text with the outline icon.
            case "À Vencer":
                tvStatus.setText(getResources().getString(R.string.title_invoice_open_payment));

                tvYear.setTextColor(colorBlue);
                tvDate.setTextColor(colorBlue);
                tvValue.setTextColor(colorBlue);
                tvStatus.setTextColor(colorBlue);
                tvMoney.setTextColor(colorBlue);

                imgStatusInvoice.setBackgroundResource(R.drawable.ic_error_outline_black_24_px);

                break;

            // Open, waiting for payment: orange text with the orange icon.
            case "Em aberto":

                tvStatus.setText(getResources().getString(R.string.title_invoice_waiting_payment));

                tvYear.setTextColor(colorOrange);
                tvDate.setTextColor(colorOrange);
                tvValue.setTextColor(colorOrange);
                tvMoney.setTextColor(colorOrange);
                tvStatus.setTextColor(colorOrange);

                imgStatusInvoice.setBackgroundResource(R.drawable.ic_error_outline_orange_24_px);

                break;

            // Paid: green text, with the due date and status icon hidden because nothing is
            // pending.
            case "Paga":

                tvStatus.setText(getResources().getString(R.string.title_invoice_payed));

                tvYear.setTextColor(colorGreen);
                tvDate.setTextColor(colorGreen);
                tvValue.setTextColor(colorGreen);
                tvStatus.setTextColor(colorGreen);
                tvMoney.setTextColor(colorGreen);

                tvDueDate.setVisibility(View.GONE);
                tvDueDateLabel.setVisibility(View.GONE);
                imgStatusInvoice.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Called from the page script with the body height in CSS pixels. The bridge runs off the main
     * thread, so the layout change is posted to the UI thread. The height is cut by 20 and scaled
     * by density; for example, 620 at density 2.0 gives 1200 px, at full screen width.
     */
    @JavascriptInterface
    public void resize(final float height) {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // The activity is checked again because it can finish between posting and running.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    webview.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) ((height - 20) * getResources().getDisplayMetrics().density)));

                }
            }
        });
    }

    /**
     * Replaces the page's MessageBox.show, so it receives every message the page would display.
     * result is a JSON string only in the success branch of the injected __sendResult. Messages
     * containing "sucesso" in any case count as success; everything else is an error.
     */
    @JavascriptInterface
    public void showMessage(final String message, final String result) {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // If the text holds a <div>, everything before it is dropped. Otherwise each <br>
                // becomes a newline before the text is shown through Html.fromHtml.
                int beginTagPos = message.indexOf("<div");

                String displayMessage;

                if (beginTagPos != -1) {
                    displayMessage = message.substring(beginTagPos);
                } else {
                    displayMessage = message.replace("<br>", "\n");
                }

                Gson gson = new Gson();

                // For example, "Transação Efetuada com Sucesso" or "Dados consultados com
                // sucesso.." take the success branch, while "Ocorreu um erro durante o
                // processo.<br>..." takes the error branch.
                if (displayMessage.toLowerCase().indexOf("sucesso") == -1) {

                    // These scripts reset the page after an error: they clear the inputs, close
                    // its loader, mark the transaction as failed, refresh the captcha image and
                    // copy the card number between its two inputs. This is needed so the user can
                    // submit again.
                    webview.loadUrl("javascript:clearControls();");
                    webview.loadUrl("javascript:loader.close();");
                    webview.loadUrl("javascript:provider.transactionState.state = TransactionState.ERROR;");
                    webview.loadUrl("javascript:provider.send(provider.transactionState)");
                    webview.loadUrl("javascript: window.document.getElementById('captcha').src = (\"/capImage.ashx?x=\" + new Date().getTime());$(\"#txtNumeroCartao\").val($(\"#txtNumberCC\").val());");
                    webview.loadUrl("javascript:$(\"#txtNumeroCartao\").val($(\"#txtNumberCC\").val());");

                    final Dialog dialog = new Dialog(getActivity());
                    dialog.setContentView(R.layout.custom_dialog_sky);

                    Button okb = (Button) dialog.findViewById(R.id.dialogButtonNeutral);

                    TextView tvTitle = (TextView) dialog.findViewById(R.id.title);

                    TextView tvMessage = (TextView) dialog.findViewById(R.id.message);

                    tvTitle.setText("ATENÇÃO");

                    tvMessage.setText(Html.fromHtml(displayMessage));

                    okb.setText("OK");

                    okb.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                        }
                    });

                    dialog.show();

                    // Undoes the disabling done in alterPaymentAction, so the user can retry after
                    // closing the dialog.
                    alterPayment.setEnabled(true);
                    alterPayment.setAlpha(1f);
                } else {
                    // Loading stays visible until one of the onEvent handlers reports the
                    // interactor's result.
                    showLoading();

                    if (invoiceNumber.length() > 0) {
                        // Invoice mode reports only the invoice id. The bus then answers with
                        // ProtocolSuccessEvent or NumberHolder, going by the handlers below.
                        paymentInteractor.sendPlayerEvent(invoiceNumber);
                    } else {
                        // Card mode needs the parsed result, and it must hold at least one Model
                        // entry because only index 0 is read. It is kept in tefResponse for the
                        // success screen.
                        tefResponse = gson.fromJson(result, CardList.class);

                        String cpf = tefResponse.getModel().get(0).getData().getCpf();
                        String email = tefResponse.getModel().get(0).getData().getEmail();
                        String sgdCod = tefResponse.getModel().get(0).getData().getSgdCode();
                        String sgdNumb = tefResponse.getModel().get(0).getData().getSgdNumber();

                        paymentInteractor.sendPlayerDetails(cpf, email, sgdCod, sgdNumb);
                    }
                }
            }
        });
    }

    /**
     * Payment succeeded: re-enables the button and shows a dialog whose only action goes to the
     * home tab.
     */
    @Subscribe
    public void onEvent(ProtocolSuccessEvent threadStarted) {

        alterPayment.setEnabled(true);
        alterPayment.setAlpha(1f);

        String title = "Pagamento realizado com sucesso!";
        String message = "O status de pagamento da sua fatura pode levar até 24h para ser atualizado no aplicativo.";

        showResultDialog(title, message);
    }

    /**
     * Error after the invoice payment call. If online, a generic service message is shown with the
     * default "OBRIGADO!" title, because no title is passed. If offline, a connection dialog that
     * just closes is shown.
     */
    @Subscribe
    public void onEvent(NumberHolder errorEvent) {

        alterPayment.setEnabled(true);
        alterPayment.setAlpha(1f);

        if (NetworkUtils.getInstance().isConnected(getContext())) {

            String message = "Problema com serviço de pagamento";

            showResultDialog(null, message);

        }else {

            hideLoading();

            final Dialog dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_dialog_sky);

            Button okb = dialog.findViewById(R.id.dialogButtonNeutral);
            TextView tvTitle = dialog.findViewById(R.id.title);
            TextView tvMessage = dialog.findViewById(R.id.message);

            tvTitle.setText("OPS :(");
            tvMessage.setText("Por favor, verifique sua conexão com a internet e tente novamente.");

            okb.setText("OK");

            okb.setOnClickListener(v -> dialog.cancel());

            dialog.show();
        }
    }

    /**
     * Card registration succeeded. The success screen gets the card data parsed in showMessage. If
     * neither host callback was set, the fragment stays with loading hidden and no navigation
     * happens.
     */
    @Subscribe
    public void onEvent(ChangeMopCreditSuccessEvent threadStarted) {

        alterPayment.setEnabled(true);
        alterPayment.setAlpha(1f);

        hideLoading();

        if (hostListener != null) {

            hostListener.onFragmentChanged(InvoicePaymentMethodSuccessFragment.newInstanceWithCreditCard(tefResponse), true);

        } else if (paymentMethodChooser != null) {

            paymentMethodChooser.showFragment(InvoicePaymentMethodSuccessFragment.newInstanceWithCreditCard(tefResponse), true);

        }
    }

    /**
     * Card registration failed. If online, the denial is tracked and the user can open chat or go
     * back. If offline, only the connection message is shown.
     */
    @Subscribe
    public void onEvent(ChangeMopCreditErrorEvent endpointError) {

        alterPayment.setEnabled(true);
        alterPayment.setAlpha(1f);

        hideLoading();

        if (NetworkUtils.getInstance().isConnected(getContext())) {

            tracker.setHashFromResource(R.string.gtm_change_payment_method_error_page)
                    .putStringParam(R.string.gtm_param_type_payment, getString(R.string.gtm_change_mop_debit_register_denied_credit_type))
                    .send();

            final Dialog dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_dialog_invoice_method_payment_erro);

            Button okButton = (Button) dialog.findViewById(R.id.openChat);
            Button cancelButton = (Button) dialog.findViewById(R.id.cancelButton);

            okButton.setOnClickListener(v -> {

                tracker.setHashFromResource(R.string.gtm_change_payment_method_error_chat_click).send();

                dialog.dismiss();

                // Opens the chat screen with a fixed query text and the automatic chat URL; the
                // dialog is dismissed first so it does not stay over the new screen.
                ChatWebActivity.startChatWithUrl(getContext(), "tv_por_assinatura+-+Financeiro+-+Duvida_na_fatura&departamento=Nao", ChatUrls.getAutomaticChatUrl(getContext()));

            });

            cancelButton.setOnClickListener(v -> {

                tracker.setHashFromResource(R.string.gtm_change_payment_method_error_back_click).send();

                dialog.cancel();
            });

            dialog.show();

        } else {

            final Dialog dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_dialog_sky);

            Button okb = (Button) dialog.findViewById(R.id.dialogButtonNeutral);
            TextView tvTitle = (TextView) dialog.findViewById(R.id.title);
            TextView tvMessage = (TextView) dialog.findViewById(R.id.message);

            tvTitle.setText("OPS :(");
            tvMessage.setText("Por favor, verifique sua conexão com a internet e tente novamente.");

            okb.setText("OK");

            okb.setOnClickListener(v -> dialog.cancel());

            dialog.show();
        }
    }

    /**
     * Nothing is injected here, because the tracker and interactor are obtained in onCreateView
     * instead.
     */
    @Override
    protected void openAction(AppComponent appComponent) {
        // Não tem componentes sendo injetados.
    }

    /**
     * Unregistering here matches the registration in onCreateView. Without it, the bus would keep
     * delivering to views that no longer exist.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The page's own submit button is hidden, so this native button clicks it through jQuery. It
     * stays disabled, at 60 percent alpha, until an error message or a bus event enables it again.
     */
    @OnClick(R.id.btAlterPayment)
    public void alterPaymentAction() {

        tracker.setHashFromResource(R.string.gtm_change_payment_method_change_credit_card_confirmed_click).send();

        // Brings the scroll position back to the top before the page starts processing the submit.
        scrollView.scrollTo(0, 0);

        alterPayment.setEnabled(false);
        alterPayment.setAlpha(0.6f);

        webview.loadUrl("javascript:$(\"input[type=submit]\").click()");
    }

    /**
     * Shared result dialog: it hides loading, uses "OBRIGADO!" when title is null, and its single
     * button cancels the dialog and opens the home tab.
     */
    private void showResultDialog(String title, String textMessage) {

        hideLoading();

        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.custom_dialog_sky);

        Button okb = (Button) dialog.findViewById(R.id.dialogButtonNeutral);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.title);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.message);

        if (title != null) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("OBRIGADO!");
        }

        tvMessage.setText(textMessage);

        okb.setText("PÁGINA INICIAL");

        okb.setOnClickListener(v -> goHome(dialog, v));

        dialog.show();
    }

    /**
     * The dialog is cancelled before the home tab starts. This fragment and its activity are not
     * finished here.
     */
    private void goHome(Dialog dialog, View view) {
        dialog.cancel();

        Intent i = App.getTabIntent(getContext());
        startActivity(i);
    }

    /**
     * Hides the whole form and shows the indeterminate spinner tinted with a fixed colour. The
     * spinner is null-checked, unlike the other bound views.
     */
    private void showLoading() {
        scrollView.setVisibility(View.GONE);

        rlLoadingService.setVisibility(View.VISIBLE);

        if (progressBarLoadingService != null) {
            progressBarLoadingService.setVisibility(View.VISIBLE);
            progressBarLoadingService.setIndeterminate(true);
            progressBarLoadingService.getIndeterminateDrawable().setColorFilter(0xFFD90011, PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * Only the overlay is hidden here, not the ScrollView; onPageFinished is what shows the form
     * again. The native button appears one second later.
     */
    private void hideLoading() {
        rlLoadingService.setVisibility(View.GONE);

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                alterPayment.setVisibility(View.VISIBLE);
            }
        }, 1000);


    }

    /**
     * Runs in the loaded page through javascript: URLs, in order. It hides the page's own submit
     * and button row, reports the body height to resize, and redirects MessageBox.show to
     * AndroidApp.showMessage. Finally it replaces __sendResult, so every outcome passes through
     * that bridge.
     */
    private void injectPageScripts() {
        webview.loadUrl("javascript:$(\"input[type=submit]\").hide()");
        webview.loadUrl("javascript:$(\"div.col-md-12>div.row-btn\").hide()");
        webview.loadUrl("javascript:AndroidApp.resize(document.body.getBoundingClientRect().height)");
        webview.loadUrl("javascript:MessageBox.show = function (title, message, type, callback, result) { AndroidApp.showMessage(message, result);}");
        // The new __sendResult first reports validation errors, then authorization-rule refusals
        // (blacklisted card, card or CPF tied to another account, card not allowed), then
        // DisplayMessage or MensagemTela errors. For debit, all items must have
        // AccomplishedPayment for ok to be true. On success the message box is called with
        // JSON.stringify(result), the only call that gives showMessage a non-null result.
        webview.loadUrl(
                "javascript:__sendResult = function(result) {\n" +
                        "        loader.close();\n" +
                        "        result = JSON.parse(result);\n" +
                        "        windowResult = result;\n" +
                        "        \n" +
                        "        if (result.Validation.ReturnMessage != null && result.Validation.ReturnMessage.length > 0) {\n" +
                        "            MessageBox.show(\"Pagamento\", \"Ocorreu um erro durante o processo.<br>\" + result.Validation.ReturnMessage, MessageBoxType.OK, enableBtnSend);\n" +
                        "            provider.transactionState.state = TransactionState.ERROR;\n" +
                        "            provider.send(provider.transactionState);\n" +
                        "            return;\n" +
                        "        }" +
                        "        if (result.Model != null && result.Model[0].DisplayMessage != null && result.Model[0].DisplayMessage.length > 0 &&\n" +
                        "                    (result.Model[0].AuthorizationRule == null || result.Model[0].AuthorizationRule.toLowerCase() == \"invalido\")) {\n" +
                        "            MessageBox.show(\"Pagamento\", \"Ocorreu um erro durante o processo.<br>\" + ((result.Model != null && result.Model[0].DisplayMessage != null) ? result.Model[0].DisplayMessage : \"\"), MessageBoxType.OK, enableBtnSend);\n" +
                        "            return;\n" +
                        "        }" +
                        "        if (provider.type == TransactionType.INFO) {\n" +
                        "            if (result.Model[0].RegraAutorizacaoContaFin) {\n" +
                        "                if (result.Model[0].RegraAutorizacaoContaFin.toLowerCase() == \"blacklistcartoescredito\") {" +
                        "                    MessageBox.show(\"Pagamento\", \"Não foi possível receber o número do cartão. [BL].<br>Deseja informar outro ?\", MessageBoxType.YesNo, messageboxDecision);" +
                        "                    provider.transactionState.state = TransactionState.ERROR;\n" +
                        "                    provider.send(provider.transactionState);\n" +
                        "                    window.document.getElementById('captcha').src = (\"/capImage.ashx?x=\" + new Date().getTime());\n" +
                        "                    window.document.getElementById('txtCaptcha').value = \"\";\n" +
                        "                    window.document.getElementById('txtNumeroCartao').value = \"\";\n" +
                        "                    window.document.getElementById(\"txtNumberCC\").value = '';\n" +
                        "                    return;" +
                        "                }\n" +
                        "                if (result.Model[0].RegraAutorizacaoContaFin.toLowerCase() == \"cartaoutilizadoemoutrocpf\") {" +
                        "                    MessageBox.show(\"Pagamento\", \"Não foi possível receber o número do cartão. [BN].<br>Deseja informar outro ?\", MessageBoxType.YesNo, messageboxDecision);\n" +
                        "                    provider.transactionState.state = TransactionState.ERROR;\n" +
                        "                    provider.send(provider.transactionState);\n" +
                        "                    window.document.getElementById('captcha').src = (\"/capImage.ashx?x=\" + new Date().getTime());\n" +
                        "                    window.document.getElementById('txtCaptcha').value = \"\";\n" +
                        "                    window.document.getElementById('txtNumeroCartao').value = \"\";\n" +
                        "                    window.document.getElementById(\"txtNumberCC\").value = '';\n" +
                        "                    return;" +
                        "                }\n" +
                        "                if (result.Model[0].RegraAutorizacaoContaFin.toLowerCase() == \"clientenaopodenegociarcartao\") {" +
                        "                    MessageBox.show(\"Pagamento\", \"Não foi possível receber o número do cartão. [BE].<br>Negocie com outro meio de pagamento.\", MessageBoxType.OK, function () {\n" +
                        "                        provider.transactionState.state = TransactionState.CLOSE;\n" +
                        "                        provider.send(provider.transactionState);\n" +
                        "                    });" +
                        "                    return;\n" +
                        "                }\n" +
                        "            }\n" +
                        "        }\n" +
                        "        else {\n" +
                        "            if (result.Model[0].AuthorizationRule) {\n" +
                        "                if (result.Model[0].AuthorizationRule.toLowerCase() == \"blacklistcartoescredito\") {" +
                        "                    MessageBox.show(\"Pagamento\", \"Não foi possível receber o número do cartão. [BL].<br>Deseja informar outro ?\", MessageBoxType.YesNo, messageboxDecision);" +
                        "                    provider.transactionState.state = TransactionState.ERROR;\n" +
                        "                    provider.send(provider.transactionState);\n" +
                        "                    window.document.getElementById('captcha').src = (\"/capImage.ashx?x=\" + new Date().getTime());\n" +
                        "                    window.document.getElementById('txtCaptcha').value = \"\";\n" +
                        "                    window.document.getElementById('txtNumeroCartao').value = \"\";\n" +
                        "                    window.document.getElementById(\"txtNumberCC\").value = '';\n" +
                        "                    return;" +
                        "                }\n" +
                        "                if (result.Model[0].AuthorizationRule.toLowerCase() == \"cpfcadastradoparaoutrocartao\") {" +
                        "                    MessageBox.show(\"Pagamento\", \"Não foi possível receber o número do cartão. [BN].<br>Deseja informar outro ?\", MessageBoxType.YesNo, messageboxDecision);\n" +
                        "                    provider.transactionState.state = TransactionState.ERROR;\n" +
                        "                    provider.send(provider.transactionState);\n" +
                        "                    window.document.getElementById('captcha').src = (\"/capImage.ashx?x=\" + new Date().getTime());\n" +
                        "                    window.document.getElementById('txtCaptcha').value = \"\";\n" +
                        "                    window.document.getElementById('txtNumeroCartao').value = \"\";\n" +
                        "                    window.document.getElementById(\"txtNumberCC\").value = '';\n" +
                        "                    return;" +
                        "                }" +
                        "                if (result.Model[0].AuthorizationRule.toLowerCase() == \"cartaoutilizadoemoutrocpf\") {" +
                        "                    MessageBox.show(\"Pagamento\", \"Não foi possível receber o número do cartão. [BN].<br>Deseja informar outro ?\", MessageBoxType.YesNo, messageboxDecision);\n" +
                        "                    provider.transactionState.state = TransactionState.ERROR;\n" +
                        "                    provider.send(provider.transactionState);\n" +
                        "                    window.document.getElementById('captcha').src = (\"/capImage.ashx?x=\" + new Date().getTime());\n" +
                        "                    window.document.getElementById('txtCaptcha').value = \"\";\n" +
                        "                    window.document.getElementById('txtNumeroCartao').value = \"\";\n" +
                        "                    window.document.getElementById(\"txtNumberCC\").value = '';\n" +
                        "                    return;" +
                        "                }" +
                        "                if (result.Model[0].AuthorizationRule.toLowerCase() == \"clientenaopodenegociarcartao\") {" +
                        "                    MessageBox.show(\"Pagamento\", \"Não foi possível receber o número do cartão. [BE].<br>Negocie com outro meio de pagamento.\", MessageBoxType.OK, function () {\n" +
                        "                        provider.transactionState.state = TransactionState.CLOSE;\n" +
                        "                        provider.send(provider.transactionState);\n" +
                        "                    });" +
                        "                    return;\n" +
                        "                }\n" +
                        "            }\n" +
                        "        }\n" +
                        "        if (provider.type == TransactionType.INFO) {" +
                        "            if (result.Model[0].MensagemTela.length > 0) {" +
                        "                MessageBox.show(\"Pagamento\", \"Ocorreu um erro durante o processo.<br>\" + result.Model[0].DisplayMessage, MessageBoxType.OK, function () {\n" +
                        "                    clearControls();\n" +
                        "                    provider.transactionState.state = TransactionState.ERROR;\n" +
                        "                    provider.send(provider.transactionState);" +
                        "                });\n" +
                        "                return;" +
                        "            }" +
                        "        }\n" +
                        "        else {" +
                        "            if (result.Model[0].DisplayMessage.length > 0) {" +
                        "                MessageBox.show(\"Pagamento\", \"Ocorreu um erro durante o processo.<br>\" + result.Model[0].DisplayMessage, MessageBoxType.OK, function () {\n" +
                        "                    clearControls();\n" +
                        "                    provider.transactionState.state = TransactionState.ERROR;\n" +
                        "                    provider.send(provider.transactionState);" +
                        "                });\n" +
                        "                return;" +
                        "            }\n" +
                        "        }" +
                        "        var ok = true;\n" +
                        "        if (provider.type == TransactionType.DEBITO) {\n" +
                        "            for (var i = 0; i < result.Model[0].Itens.length; i++) {" +
                        "                if (!result.Model[0].Itens[i].AccomplishedPayment) {" +
                        "                    ok = false;\n" +
                        "                }" +
                        "            }\n" +
                        "        }\n" +
                        "        if (ok) {" +
                        "            provider.transactionState.state = TransactionState.COMPLETED;" +
                        "            var showMessage = \"\";" +
                        "            if (provider.type == TransactionType.INFO)\n" +
                        "                showMessage = provider.showSuccessMessage(requestTef.IdSistema);\n" +
                        "            else\n" +
                        "                showMessage = provider.showSuccessMessage(requestTef.SystemId);" +
                        "            var messageCalback = function () {\n" +
                        "                provider.transactionState.state = TransactionState.CLOSE;\n" +
                        "                provider.send(provider.transactionState);\n" +
                        "            };" +
                        "            if (showMessage) {\n" +
                        "                var boxTitle = \"\";\n" +
                        "                var boxMessage = \"\";\n" +
                        "                if (provider.type == TransactionType.INFO) {\n" +
                        "                    boxTitle = \"Consulta\";\n" +
                        "                    boxMessage = \"Dados consultados com sucesso..\";\n" +
                        "                }\n" +
                        "                else {\n" +
                        "                    boxTitle = \"Pagamento\";\n" +
                        "                    boxMessage = \"Transação Efetuada com Sucesso\";\n" +
                        "                }" +
                        "                MessageBox.show(boxTitle, boxMessage, MessageBoxType.OK, messageCalback, JSON.stringify(result));\n" +
                        "            }\n" +
                        "            windowResult.state = TransactionState.COMPLETED;\n" +
                        "            windowResult.OK = true;\n" +
                        "            provider.send(windowResult);\n" +
                        "            if (!showMessage)\n" +
                        "                messageCalback();\n" +
                        "        }\n" +
                        "        else {\n" +
                        "            MessageBox.show(\"Pagamento\", \"Não foi possível receber o numero do cartão. [TEF].<br>Deseja informar outro ?\", MessageBoxType.YesNo, messageboxDecision);\n" +
                        "            return;\n" +
                        "        }\n" +
                        "    }"
        );

    }

}
