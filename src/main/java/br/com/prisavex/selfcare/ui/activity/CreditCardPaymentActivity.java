/*
 * Takes a credit card payment for a prepaid recharge. There are input fields for card number,
 * holder name, expiry and CVV, a save-card checkbox, and a drawn card preview. As input arrives,
 * the preview switches between a default front, an American front and a back view. The FormView
 * methods below set up each field, push typed values to the preview, show per-field errors, toggle
 * progress and, on the outcome, open RechargeTransactionStatusActivity. The pay button hands the
 * fields to a FormFieldsView. The camera action on the number field starts a card.io scan, and its
 * result is fed back as if it had been typed.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.CreditCardPaymentComponentImpl;
import br.com.prisavex.selfcare.di.module.payperview.FormModule;
import br.com.prisavex.selfcare.model.ContractSignature;
import br.com.prisavex.selfcare.model.ErrorResponse2;
import br.com.prisavex.selfcare.model.SubscriptionInfo;
import br.com.prisavex.selfcare.presentation.FormFieldsView;
import br.com.prisavex.selfcare.ui.component.ExtraHeightSpan;
import br.com.prisavex.selfcare.ui.component.TextMasks;
import br.com.prisavex.selfcare.ui.view.CVVEditText;
import br.com.prisavex.selfcare.ui.view.ErrorView;
import br.com.prisavex.selfcare.ui.view.FormView;
import br.com.prisavex.selfcare.ui.view.SkyEditText;
import br.com.prisavex.selfcare.ui.view.holder.AmexCreditCardVH;
import br.com.prisavex.selfcare.ui.view.holder.BackCreditCardVH;
import br.com.prisavex.selfcare.ui.view.holder.DefaultCreditCardVH;
import br.com.prisavex.selfcare.util.payment.CardBrand;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

public class CreditCardPaymentActivity extends BaseActivity implements FormView {

    @BindColor(R.color.bg_yellow_light_3)
    int colorFaturaLaranja;

    @BindColor(R.color.colorAccent)
    int colorCoral;

    @BindView(R.id.mensagem_capturar)
    TextView mensagemCapturar;

    @BindString(R.string.recharge_credit_card_number_label)
    String strNumeroCartao;

    @BindString(R.string.recharge_credit_card_name_label)
    String strNomeCartao;

    @BindString(R.string.recharge_credit_card_expiration_label)
    String strValidade;

    @BindString(R.string.recharge_credit_card_cvv_label)
    String strCvv;

    @BindString(R.string.alert_recharge_error)
    String strErroCartao;

    @BindString(R.string.alert_recharge_holder_name_error)
    String strErroNome;

    @BindString(R.string.alert_recharge_valid_thru_error)
    String strErroValidade;

    @BindString(R.string.alert_recharge_cvv_error)
    String strErroCvv;

    @BindView(R.id.container)
    FrameLayout container;

    @BindView(R.id.cardNumberEditText)
    SkyEditText cardNumberEditText;

    @BindView(R.id.cardNameEditText)
    SkyEditText cardNameEditText;

    @BindView(R.id.expirationDateEditText)
    SkyEditText expirationDateEditText;

    @BindView(R.id.cvvEditText)
    CVVEditText cvvEditText;

    @BindString(R.string.warning_camera_permission_text)
    String textoPermissaoCamera;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.check_salva_cartao)
    CheckBox checkSalvaCartao;

    @BindString(R.string.bill_info_bill_due_title)
    String titleInvoiceToPay;

    //GA
    @BindString(R.string.ga_recharge_category)
    String gaPrepaidCategory;
    @BindString(R.string.ga_recharge_action)
    String gaRechargeAction;
    @BindString(R.string.ga_recharge_label_credit_card)
    String gaRechargeCreditCard;

    @BindString(R.string.ga_event_recharge_error)
    String gaEventRechargeError;
    @BindString(R.string.ga_event_recharge_success)
    String gaEventRechargeSuccess;
    @BindString(R.string.ga_screen_recharge_error)
    String gaScreenRechargeError;
    @BindString(R.string.ga_screen_recharge_success)
    String gaScreenRechargeSuccess;


    /**
     * onCreate calls clear on it before the first preview is shown, and initPayment hands it the
     * input views.
     */
    FormFieldsView paymentPresenter;

    /**
     * Card preview layouts, inflated once by setFormEnabled. showDefaultCard and toggleCardSide
     * inflate a fresh front layout each time instead of reusing defaultCardView.
     */
    View defaultCardView;
    View amexCardView;
    View backCardView;

    /**
     * Brand found from the card number. It is null while fewer than six characters are typed, and
     * DEFAULT when the lookup finds no brand.
     */
    CardBrand cardType;
    /**
     * The holder currently drawn in container. Its class shows which side and which brand layout
     * is visible, and each show method replaces it.
     */
    ErrorView cardView;
    int errorIcon = R.drawable.warning_icon;
    /**
     * Last values pushed from the fields. They are kept so that a newly built holder can be filled
     * with everything typed so far.
     */
    String cardNumber = "";
    String cardName = "";
    String expirationDate = "";
    String cvv = "";
    /**
     * True while the back view is drawn.
     */
    Boolean showingBack = false;
    /**
     * Request code that links the card.io launch to its result in onActivityResult.
     */
    private int cameraRequestCode = 999;
    private boolean optionalFlow = false;
    private boolean rechargeSmartFlow = false;
    private SubscriptionInfo prepaidPeriod;
    /**
     * Created by createCameraListener, which addFormWatcher calls before passing the listener to
     * the number field.
     */
    private View.OnTouchListener cameraTouchListener;

    @BindString(R.string.status_transaction)
    String statusTransactionString;

    @BindString(R.string.optional_flow_flag)
    String optionalFlowFlagString;

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_card_payment);
        ButterKnife.bind(this);

        // A missing extra leaves both flags false.
        optionalFlow = getIntent().getBooleanExtra("OPTIONAL_FLOW_FLAG", false);

        rechargeSmartFlow = getIntent().getBooleanExtra("RECHARD_SMART_FLOW_FLAG", false);

        /*
        período para recarregar
         */
        if (getIntent().hasExtra("USER_PREPAID_PERIOD_ARGS"))
            prepaidPeriod = (SubscriptionInfo) getIntent().getSerializableExtra("USER_PREPAID_PERIOD_ARGS");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(titleInvoiceToPay);
        }

        paymentPresenter.clear();

        // Builds the first preview on the default front. defaultCardView must already be inflated
        // by setFormEnabled at this point, or adding it to the container fails.
        cardView = new DefaultCreditCardVH(defaultCardView, cardNumber, cardName, cvv, cardType);
        container.addView(defaultCardView);
    }

    @Override
    public void setFormEnabled(boolean isEnable) {
        // Each card layout is inflated only on the first call, so later calls only change the
        // checkbox visibility. Inflating with attachToRoot false leaves it to the show methods to
        // add the layouts to container.
        if (backCardView == null)
            backCardView = getLayoutInflater().inflate(R.layout.fragment_card_image_back, container, false);

        if (defaultCardView == null)
            defaultCardView = getLayoutInflater().inflate(R.layout.fragment_card_image_defaults, container, false);

        if (amexCardView == null)
            amexCardView = getLayoutInflater().inflate(R.layout.fragment_card_image_amex, container, false);

        // The save-card checkbox is shown when the form is enabled and removed from the layout
        // (GONE) otherwise.
        if (isEnable)
            checkSalvaCartao.setVisibility(View.VISIBLE);
        else
            checkSalvaCartao.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The check keeps unregister from running on an instance that was never registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }


    @Override
    public SubscriptionInfo getFormData() {
        // Null when the starting intent carried no USER_PREPAID_PERIOD_ARGS.
        return prepaidPeriod;
    }

    @Override
    public ContractSignature getFormInput() {
        // Returns the ContractSignature from the intent, or null if none was passed.
        if (getIntent().hasExtra("SIGNATURE")) {
            return (ContractSignature) getIntent().getSerializableExtra("SIGNATURE");
        }
        return null;

    }

    public void createCameraListener() {
        this.cameraTouchListener = (view, motionEvent) -> onCameraTouch(view, motionEvent);
    }

    /**
     * Without camera permission it shows an explanation dialog and returns false, and the dialog's
     * button still launches the scanner. With permission it launches card.io at once and returns
     * true, which, as a View.OnTouchListener result, marks the touch as handled.
     */
    private boolean onCameraTouch(View view, MotionEvent motionEvent) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Spannable spannable = new SpannableString(textoPermissaoCamera);
            // Both spans cover the whole message text, from index 0 to its length.
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.dark_8a)), 0, textoPermissaoCamera.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ExtraHeightSpan(15), 0, textoPermissaoCamera.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            AlertDialog.Builder alerta = new AlertDialog.Builder(this);
            alerta.setTitle(R.string.titulo_permissao_camera);
            alerta.setMessage(spannable)
                    .setPositiveButton(R.string.ok_undestand, (dialog, which) -> startCardScanner(dialog, which));
            alerta.create().show();
            return false;
        } else {
            Intent scanIntent = new Intent(this, CardIOActivity.class);
            // no PayPal pls
            scanIntent.putExtra("io.card.payment.intentSenderIsPayPal", false);
            // The scanner is told to hide the card.io logo, skip manual entry and draw its guide
            // in colorCoral.
            scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true);
            scanIntent.putExtra(CardIOActivity.EXTRA_USE_CARDIO_LOGO, false);
            scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true);
            scanIntent.putExtra(CardIOActivity.EXTRA_GUIDE_COLOR, colorCoral);
            startActivityForResult(scanIntent, cameraRequestCode);
            return true;
        }
    }

    /**
     * Runs from the permission dialog's button and builds the same scan intent as onCameraTouch,
     * so the two must be changed together.
     */
    private void startCardScanner(DialogInterface dialogInterface, int which) {
        Intent scanIntent = new Intent(this, CardIOActivity.class);
        // no PayPal pls
        scanIntent.putExtra("io.card.payment.intentSenderIsPayPal", false);
        scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_USE_CARDIO_LOGO, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_GUIDE_COLOR, colorCoral);
        startActivityForResult(scanIntent, cameraRequestCode);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only home is handled. Every other item returns false without reaching the superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds the payment component with a FormModule around this activity and injects into it.
        CreditCardPaymentComponentImpl.newBuilder()
                .appComponent(appComponent)
                .viewModule(new FormModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void clearForm() {
        // Opens the status screen as a success: the status flag is true, plus the prepaid period,
        // the optional-flow flag and any signature. The extra keys for the status and the flag
        // come from string resources.
        final Intent intent = new Intent(this, RechargeTransactionStatusActivity.class);
        intent.putExtra(statusTransactionString, true);
        intent.putExtra("USER_PREPAID_PERIOD_ARGS", prepaidPeriod);
        intent.putExtra(optionalFlowFlagString, optionalFlow);
        intent.putExtra("SIGNATURE", getFormInput());
        startActivity(intent);
    }

    @Override
    public void setFormListener(ErrorResponse2 error) {
        // Opens the same status screen as a failure, with the flag false and the error. No period
        // or signature is sent.
        final Intent intent = new Intent(this, RechargeTransactionStatusActivity.class);
        intent.putExtra(statusTransactionString, false);
        intent.putExtra("RECHARGE_ERROR", error);
        intent.putExtra(optionalFlowFlagString, optionalFlow);
        startActivity(intent);
    }

    @Override
    public void setFormText(String text) {

        // Non-digits become spaces for display, so '4111-1111' becomes '4111 1111'. The brand
        // lookup below strips them instead.
        cardNumber = text.replaceAll("\\D", " ");
        if (cardView != null) {
            // From six characters on, the brand is looked up from the digits alone, with DEFAULT
            // when nothing matches. Shorter input clears the brand and, if the American front is
            // showing, goes back to the default front. For example, '1234' clears the brand, while
            // '4111-11' (7 characters) looks up '411111'.
            if (text.length() > 5) {
                cardType = CardBrand.GetCardType(text.replaceAll("\\D", ""));
                if (cardType == null) cardType = CardBrand.DEFAULT;
                updateCardType(cardType);
            } else {
                cardType = null;
                cardView.showErrorItem((CardBrand) null);
                if (cardView instanceof AmexCreditCardVH)
                    showDefaultCard();
            }
            // The number is drawn on whichever holder is current after any swap above.
            cardView.showErrorTitle(cardNumber);
        }

    }

    /**
     * American moves to the American front unless it is already shown. Any other brand updates the
     * brand in place on a default front, or swaps a back or American holder for the default front.
     */
    private void updateCardType(CardBrand cardType) {
        this.cardType = cardType;

        if (this.cardType != null && this.cardType.equals(CardBrand.AMERICAN)) {
            if (cardView instanceof AmexCreditCardVH == false)
                showAmexCard();
        } else if (cardView instanceof DefaultCreditCardVH) {
            cardView.showErrorItem(this.cardType);
        } else {
            showDefaultCard();
        }
    }

    /**
     * Reuses the amexCardView inflated in setFormEnabled and fills it with all values held so far.
     * showingBack is left unchanged.
     */
    private void showAmexCard() {
        cardView = new AmexCreditCardVH(amexCardView, cardNumber, cardName, cvv, expirationDate);
        container.removeAllViews();
        container.addView(amexCardView);
    }

    private void showDefaultCard() {
        // A new front layout is inflated on each call into a local variable that hides the
        // defaultCardView field.
        View defaultCardView = getLayoutInflater().inflate(R.layout.fragment_card_image_defaults, container, false);
        cardView = new DefaultCreditCardVH(defaultCardView, cardNumber, cardName, cvv, cardType);
        showingBack = false;
        container.removeAllViews();
        container.addView(defaultCardView);
    }

    @Override
    public void setFormHint(String text) {
        // Stores the holder name. If the back is showing, the front comes back first so the name
        // is drawn on a front holder.
        cardName = text;
        if (cardView instanceof BackCreditCardVH) {
            showDefaultCard();
        }
        if (cardView != null)
            cardView.showErrorMessage(text);
    }

    @Override
    public void setFormError(String text) {
        // Stores the CVV. As with the name, a visible back is swapped for the default front before
        // the value is drawn.
        cvv = text;
        if (cardView instanceof BackCreditCardVH)
            showDefaultCard();
        if (cardView != null)
            cardView.showErrorDetail(text);
    }

    @Override
    public void setFormValue(String text) {
        // Stores the expiry. On a default front this flips to the back view, and the expiry and
        // brand are then drawn on whichever holder is current. An American front stays as it is.
        expirationDate = text;
        if (cardView instanceof DefaultCreditCardVH)
            toggleCardSide();
        if (cardView != null) {
            cardView.showErrorAction(expirationDate);
            cardView.showErrorItem(cardType);
        }
    }

    @Override
    public void addFormWatcher(TextWatcher textWatcher) {
        // The listener must exist before setTouchListener below, or the number field would receive
        // null.
        createCameraListener();

        this.cardNumberEditText.getEditText().setTransformationMethod(new TextMasks.SpacedPasswordTransformation());
        // The mask groups digits as 4-4-4-5-2 with dashes. The transformation set above changes
        // only how the text is displayed.
        this.cardNumberEditText.addTextWatcher(TextMasks.maskWatcher("####-####-####-#####-##", this.cardNumberEditText.getEditText()));
        this.cardNumberEditText.setLabel(strNumeroCartao);
        this.cardNumberEditText.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        this.cardNumberEditText.setBackgroundError(R.drawable.shape_round_layout_yellow);
        this.cardNumberEditText.setColorError(colorFaturaLaranja);
        this.cardNumberEditText.setErrorDrawable(errorIcon);
        this.cardNumberEditText.addTextWatcher(textWatcher);
        this.cardNumberEditText.setActionEnabled(true);
        this.cardNumberEditText.setTouchListener(cameraTouchListener, true);
        this.cardNumberEditText.setActionDrawable(R.drawable.ic_photo_camera_outline);
    }

    @Override
    public void removeFormWatcher(TextWatcher textWatcher) {
        // Sets up the holder-name field to capitalise each word and attaches the caller's watcher.
        this.cardNameEditText.setLabel(strNomeCartao);
        this.cardNameEditText.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        this.cardNameEditText.setBackgroundError(R.drawable.shape_round_layout_yellow);
        this.cardNameEditText.setColorError(colorFaturaLaranja);
        this.cardNameEditText.setErrorDrawable(errorIcon);
        this.cardNameEditText.addTextWatcher(textWatcher);
    }

    @Override
    public void replaceFormWatcher(TextWatcher textWatcher) {
        this.expirationDateEditText.setLabel(strValidade);
        this.expirationDateEditText.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        this.expirationDateEditText.setBackgroundError(R.drawable.shape_round_layout_yellow);
        this.expirationDateEditText.setColorError(colorFaturaLaranja);
        this.expirationDateEditText.setErrorDrawable(errorIcon);
        // The length filter of 5 matches the five-character mask '##/##', so nothing can be typed
        // past it.
        this.expirationDateEditText.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        this.expirationDateEditText.addTextWatcher(TextMasks.maskWatcher("##/##", this.expirationDateEditText.getEditText()));
        this.expirationDateEditText.getEditText().setOnFocusChangeListener((v, hasFocus) -> onExpirationFocusChanged(v, hasFocus));
        this.expirationDateEditText.addTextWatcher(textWatcher);
    }

    private static void onExpirationFocusChanged(View v, boolean hasFocus) {
        // The 'mm/aa' hint appears only while the field is focused and empty. In every other case
        // the hint is cleared.
        if (hasFocus) {
            EditText text = (EditText) v;

            if (text.getText().toString().length() == 0) {
                text.setHint("mm/aa");
            } else {
                ((EditText) v).setHint("");
            }
        } else {
            ((EditText) v).setHint("");
        }
    }

    @Override
    public void attachFormWatcher(TextWatcher permanenceInFieldWatchers) {
        this.cvvEditText.setLabel(strCvv);
        this.cvvEditText.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        this.cvvEditText.setBackgroundError(R.drawable.shape_round_layout_yellow);
        this.cvvEditText.setColorError(colorFaturaLaranja);
        this.cvvEditText.setErrorDrawable(errorIcon);
        // CVV input is capped at 4 characters, and the alert icon opens the CVV help dialog.
        this.cvvEditText.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        this.cvvEditText.addTextWatcher(permanenceInFieldWatchers);
        this.cvvEditText.setAlertIconClickListener(v -> onCvvHelpClicked((View) v));
    }

    private void onCvvHelpClicked(View view) {
        showCvvHelpDialog();
    }

    @Override
    public void showFormError() {
        // Turns the camera action off with the false flag and marks the card number field with its
        // error.
        this.cardNumberEditText.setTouchListener(cameraTouchListener, false);
        this.cardNumberEditText.setError(strErroCartao);
    }

    @Override
    public void hideFormError() {
        // This method and the next two each set the error on one field: holder name, expiry and
        // CVV, in that order.
        this.cardNameEditText.setError(strErroNome);
    }

    @Override
    public void focusForm() {
        this.expirationDateEditText.setError(strErroValidade);
    }

    @Override
    public void submitForm() {
        this.cvvEditText.setError(strErroCvv);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == cameraRequestCode) {
            // Only a card.io result that carries scan data is used. A result without it leaves the
            // fields as they are.
            if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                CreditCard scanResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);

                // The field receives the digits with spaces removed. setFormText is then called
                // directly with the formatted number to refresh the preview.
                this.cardNumberEditText.setText(scanResult.getFormattedCardNumber().replace(" ", ""));
                setFormText(scanResult.getFormattedCardNumber());
            }
        }
    }

    @OnClick(R.id.bt_pay)
    public void initPayment() {
        // When the pay button is pressed, passes the four input EditTexts and the save-card
        // checkbox to the presenter.
        this.paymentPresenter.bindFields(cardNumberEditText.getEditText(), cardNameEditText.getEditText(), expirationDateEditText.getEditText(),
                cvvEditText.getEditText(), checkSalvaCartao);
    }

    @Override
    public void validateForm() {
        // validateForm shows progress and resetForm hides it.
        showProgress();
    }

    @Override
    public void resetForm() {
        hideProgress();
    }

    /**
     * This method and showDefaultCard change showingBack. showAmexCard leaves it as it is.
     */
    private void toggleCardSide() {
        // Going from back to front builds a new DefaultCreditCardVH with every value held. Going
        // from front to back reuses backCardView with only the brand and the expiry.
        if (showingBack) {
            showingBack = false;
            View defaultCardView = getLayoutInflater().inflate(R.layout.fragment_card_image_defaults, container, false);
            cardView = new DefaultCreditCardVH(defaultCardView, cardNumber, cardName, cvv, cardType);
            container.removeAllViews();
            container.addView(defaultCardView);
        } else {
            showingBack = true;
            cardView = new BackCreditCardVH(backCardView, cardType, expirationDate);
            container.removeAllViews();
            container.addView(backCardView);
        }

    }

    public void showCvvHelpDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(R.string.prepaid_rechard_payment_cvv_dialog_title);
        // The message resource is parsed as HTML before it is displayed.
        alert.setMessage(Html.fromHtml(getString(R.string.prepaid_rechard_payment_cvv_dialog_message)));
        alert.setPositiveButton(R.string.ok_undestand, (dialog, which) -> dialog.dismiss());
        alert.create().show();
    }
}
