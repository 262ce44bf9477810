/*
 * Shows a form for switching invoice payment to bank debit. It loads a bank list, lets the user
 * pick a bank and enter agency, account and CPF, then validates them and submits the change.
 * Requests go through ApiSkyClient, and their results come back as EventBus events to the
 * @Subscribe methods. Those events reach the fragment only while it is registered, between onStart
 * and onStop. The screen switches among loading, content and error panels through showLoading,
 * showContent and showError. The fetched bank list is kept in banks and indexed by spinner
 * position at submit time, and the built request is kept in paymentRequest so the success handler
 * can pass it on to the success screen.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.deprecated.adapters.BankAdapter;
import br.com.prisavex.selfcare.deprecated.api.ApiSkyClient;
import br.com.prisavex.selfcare.deprecated.event.BankListFailedEvent;
import br.com.prisavex.selfcare.deprecated.event.MopDebitChangeFailedEvent;
import br.com.prisavex.selfcare.deprecated.event.MopDebitChangedEvent;
import br.com.prisavex.selfcare.deprecated.holder.NameList;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.deprecated.helper.MaskUtils;
import br.com.prisavex.selfcare.deprecated.model.BankAccount;
import br.com.prisavex.selfcare.deprecated.model.NamedEntity;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.StringUtils;
import br.com.prisavex.selfcare.util.SupportTypes;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.piotrek.customspinner.CustomSpinner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * use -> {@link #newInstance} method to create a instance of this object
 */
public class InvoiceChangePaymentMethodDebitFragment extends BaseFragment {

    /**
     * Each view field is filled by ButterKnife.bind in onCreateView from the inflated layout, so
     * none can be used before that call.
     */
    @BindView(R.id.progressBarLoadingSerivce) ProgressBar progressBarLoadingService;
    @BindView(R.id.importantBankMessage) TextView importantBankMessage;
    @BindView(R.id.spinnerCodBank) CustomSpinner spinnerCodBank;
    @BindView(R.id.contentLayout) LinearLayout contentLayout;
    @BindView(R.id.rl_error_container) RelativeLayout rlErrorContainer;
    @BindView(R.id.rlLoadingService) RelativeLayout rlLoadingService;
    @BindView(R.id.digAccountEditText) EditText digAccountEditText;
    @BindView(R.id.accountEditText) EditText account;
    @BindView(R.id.spinnerCodBankContainer) LinearLayout spinnerCodBankContainer;
    @BindView(R.id.alterPayment) Button alterPayment;
    @BindView(R.id.agCodeditText) EditText agCode;
    @BindView(R.id.cpfLabel) TextView cpfLabel;
    @BindView(R.id.cpfEditText) EditText cpf;
    @BindView(R.id.agCodeDigitEditText) EditText agCodeDigitEditText;
    @BindView(R.id.bankLabel) TextView bankLabel;
    @BindView(R.id.agencyLabel) TextView agencyLabel;
    @BindView(R.id.accountLabel) TextView accountLabel;
    /**
     * Rebuilt every time a bank list arrives, so a retry replaces the previous adapter.
     */
    private BankAdapter bankAdapter;
    /**
     * Filtered list set by didFinishPickingListOfBanks and null until that event arrives;
     * submitAlterPayment reads it at spinner position minus one.
     */
    private List<NamedEntity> banks;
    /**
     * Last request sent by submitAlterPayment, kept so onSuccessChangeMop can hand the same object
     * to the success screen.
     */
    private BankAccount paymentRequest;
    /**
     * Restored from the arguments or from saved state, and written back in onSaveInstanceState.
     */
    private String paymentMethodOrigin;
    /**
     * Hosting activity cast in onCreateView; a host that does not implement FragmentCallback makes
     * that cast throw ClassCastException.
     */
    private FragmentCallback navigationListener;
    /**
     * Taken from the app component in onCreateView; onResume and the click handlers depend on it
     * being set by then.
     */
    private EventTracker analyticsTracker;

    /**
     * Stores the origin under the same key that onCreateView and onSaveInstanceState read and
     * write, so the value survives recreation of the fragment.
     */
    public static InvoiceChangePaymentMethodDebitFragment newInstance(String paymentMethodOrigin) {
        InvoiceChangePaymentMethodDebitFragment fragment = new InvoiceChangePaymentMethodDebitFragment();
        Bundle args = new Bundle();
        args.putString("INVOICE_PAYMENT_METHOD_ORIGIN", paymentMethodOrigin);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Binds views, restores the origin and starts the bank list request with the loading panel
     * showing; the result arrives later as a NameList or a BankListFailedEvent.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_invoice_change_payment_method_debit, container, false);
        setToolbarTitle(getString(R.string.invoice_payment_debit_title));
        ButterKnife.bind(this, v);

        // On recreation the saved state is used instead of the arguments; both hold the value
        // under the same key.
        if (savedInstanceState == null) {
            paymentMethodOrigin = getArguments().getString("INVOICE_PAYMENT_METHOD_ORIGIN");
        } else {
            paymentMethodOrigin = savedInstanceState.getString("INVOICE_PAYMENT_METHOD_ORIGIN");
        }
        navigationListener = (FragmentCallback) getActivity();
        // Inserts dots and a dash as the user types; validateFields strips them again before the
        // CPF check.
        cpf.addTextChangedListener(MaskUtils.createMaskWatcher("###.###.###-##", cpf));
        analyticsTracker = App.getAppComponent(getContext()).getAnalytics();
        showLoading();
        ApiSkyClient.getInstance(getContext()).getListOfBanks();

        return v;
    }

    /**
     * Saves the origin so the savedInstanceState branch in onCreateView finds it after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("INVOICE_PAYMENT_METHOD_ORIGIN", paymentMethodOrigin);
    }

    /**
     * The isRegistered guard matters because EventBus throws if the same subscriber is registered
     * twice, and onStart can run many times.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Results posted while the fragment is stopped are not delivered to it.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on each text change in the five listed fields and when the bank spinner closes. The
     * button is enabled only when hasMissingFields is false; fuller checks run on submit in
     * validateFields.
     */
    @OnTextChanged(value = {R.id.agCodeditText, R.id.accountEditText, R.id.cpfEditText,
            R.id.digAccountEditText, R.id.agCodeDigitEditText}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    protected void handleFieldValueChange() {
        this.alterPayment.setEnabled(!hasMissingFields());
    }

    /**
     * Sends the page view on every resume, including when the user comes back from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.setHashFromResource(R.string.gtm_change_payment_method_debit_page).send();
    }

    /**
     * Retry from the error panel repeats the same request that onCreateView makes.
     */
    @OnClick(R.id.bt_try_again)
    public void onPressedTryAgain() {
        showLoading();
        ApiSkyClient.getInstance(getContext()).getListOfBanks();
    }

    /**
     * The click is logged before validation, so it is sent even when the form fails.
     */
    @OnClick(R.id.alterPayment)
    public void onClickAlterPayment() {
        analyticsTracker.setHashFromResource(R.string.gtm_change_payment_method_debit_finalize_click).send();
        submitAlterPayment();
    }

    /**
     * The Done key on the CPF field submits like the button, but sends no click event. Returning
     * true marks the action as handled; any other action returns false and keeps the default
     * behaviour.
     */
    @OnEditorAction(R.id.cpfEditText)
    public boolean onEditorActionAlterPayment(EditText field, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitAlterPayment();
            return true;
        }

        return false;
    }

    /**
     * Posted once changeMopDebit succeeds; opens the success screen with the request built in
     * submitAlterPayment.
     */
    @Subscribe
    public void onSuccessChangeMop(MopDebitChangedEvent contract) {
        navigationListener.onFragmentChanged(InvoicePaymentMethodSuccessFragment.newInstanceWithDebit(paymentRequest), true);
        showContent();
    }

    /**
     * Logs the error page with the debit type, then shows a dialog offering chat or cancel, with
     * the form visible again behind it so the user can edit and retry.
     */
    @Subscribe
    public void onChangeMopFailed(MopDebitChangeFailedEvent failed) {
        analyticsTracker.setHashFromResource(R.string.gtm_change_payment_method_error_page)
                .putStringParam(R.string.gtm_param_type_payment, getString(R.string.gtm_change_mop_debit_register_denied_debit_type))
                .send();

        // A new dialog is built on every failure, holding the two buttons wired below.
        Dialog dialog = new Dialog(getContext());

        // The title feature must be requested before setContentView, or the window throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_invoice_method_payment_erro);

        Button openChat = (Button) dialog.findViewById(R.id.openChat);
        Button cancelButton = (Button) dialog.findViewById(R.id.cancelButton);

        openChat.setOnClickListener(v -> openChat(dialog, v));
        cancelButton.setOnClickListener(v -> onCancelErrorClick(dialog, v));

        dialog.show();
        showContent();
    }

    /**
     * Dismisses the dialog before starting the chat activity with a fixed flow string and the
     * automatic chat URL.
     */
    private void openChat(Dialog dialog, View v) {
        analyticsTracker.setHashFromResource(R.string.gtm_change_payment_method_error_chat_click).send();
        dialog.dismiss();
        String flow = "tv_por_assinatura+-+Financeiro+-+Duvida_na_fatura&departamento=Nao";
        ChatWebActivity.startChatWithUrlAndFlow(getContext(), flow,ChatUrls.getAutomaticChatUrl(getContext()), SupportTypes.ServiceCode.INVOICE);
    }

    /**
     * cancel() also fires a cancel listener if one is set; none is set here, so it only closes the
     * dialog.
     */
    private void onCancelErrorClick(Dialog dialog, View v) {
        analyticsTracker.setHashFromResource(R.string.gtm_change_payment_method_error_back_click).send();
        dialog.cancel();
    }

    /**
     * Filters the list, shows the form and wires the spinner to the filtered adapter and to the
     * names from nameList.
     */
    @Subscribe
    public void didFinishPickingListOfBanks(NameList nameList) {
        banks = filterBanks(nameList);
        bankAdapter = new BankAdapter(getContext(), banks);
        showContent();
        spinnerCodBank.setAdapter(bankAdapter);
        spinnerCodBank.initializeStringValues(nameList.getNames(), "");
        spinnerCodBank.setSpinnerEventsListener(new CustomSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerClosed() {
                // Closing the spinner counts as a field change, so the button state follows the
                // new selection.
                handleFieldValueChange();
                String selectedBank = spinnerCodBank.getSelectedItem().toString();
                // Exact, case-sensitive match on the selected item's text; only these two names
                // show the message, and any other hides it.
                if ("ITAU".equals(selectedBank)
                        || "BANCO DO BRASIL".equals(selectedBank)) {
                    importantBankMessage.setVisibility(View.VISIBLE);

                } else {
                    importantBankMessage.setVisibility(View.GONE);

                }
            }

            @Override
            public void onSpinnerOpened() {
            }
        });
    }

    /**
     * Only the error panel is shown; its try-again button restarts the request.
     */
    @Subscribe
    public void didFailedPickingListOfBanks(BankListFailedEvent unused) {
        showError();
    }

    /**
     * Removes CITIBANK from the list of banks
     */
    private List<NamedEntity> filterBanks(NameList nameList) {
        // Edits the list returned by getEntries rather than a new one.
        List<NamedEntity> listTemp = nameList.getEntries();

        // Only the first entry with that exact name is removed. The break right after remove keeps
        // the for-each iterator from advancing over a changed list, which would throw
        // ConcurrentModificationException.
        for (NamedEntity namedEntity : listTemp) {
            if (namedEntity.getName().equals("CITIBANK")) {
                listTemp.remove(namedEntity);
                break;
            }
        }

        // Returns the same list instance that getEntries() returned, now without the removed entry.
        return listTemp;
    }

    /**
     * Hides the keyboard and validates. Only then does it build a BankAccount from the text fields
     * and the selected bank and send it; if validation fails, nothing is sent and the failing
     * fields stay highlighted.
     */
    private void submitAlterPayment() {
        UiUtils.hideKeyboard(getActivity(), getActivity().getCurrentFocus());

        if (validateFields()) {
            paymentRequest = new BankAccount();
            paymentRequest.setAccount(account.getEditableText().toString());
            paymentRequest.setAgencyId(agCode.getEditableText().toString());
            paymentRequest.setAccountDigit(digAccountEditText.getEditableText().toString());
            paymentRequest.setAgencyDigit(agCodeDigitEditText.getEditableText().toString());

            // spinner position 0 has no matching entry in the bank list
            NamedEntity bank = banks.get(spinnerCodBank.getSelectedItemPosition() - 1);
            // Concatenating with an empty string gives the id as text, for example 12 becomes
            // "12".
            paymentRequest.setBankId(bank.getId() + "");
            paymentRequest.setBankName(bank.getName());

            // The loading panel hides the form until one of the two MOP events calls showContent.
            showLoading();
            ApiSkyClient.getInstance(getContext()).changeMopDebit(paymentRequest);
        }
    }

    /**
     * Clears all four highlights first so only fields failing this pass stay marked. Every check
     * then runs without stopping early, so all failing fields are marked at once; for example, a
     * zero agency and a bad CPF mark both and return false.
     */
    private boolean validateFields() {
        setAccountFieldError(false);
        setAgencyFieldError(false);
        setBankFieldError(false);
        setCpfFieldError(false);

        //valid only when no required field is missing
        boolean isValid = !hasMissingFields();

        //case accoutn or agCode is zero
        if (FormatUtils.isZero(account.getEditableText().toString())) {
            isValid = false;
            setAccountFieldError(true);
        }
        if (FormatUtils.isZero(agCode.getEditableText().toString())) {
            isValid = false;
            setAgencyFieldError(true);
        }

        //case banks spinner selected item is null
        if (spinnerCodBank.getSelectedItem() == null
                || spinnerCodBank.getSelectedItem().toString().isEmpty()) {
            isValid = false;
            setBankFieldError(true);
        }

        //case cpf is empty or not valid
        if (cpf.getEditableText().toString().isEmpty()
                || !StringUtils.isValidCpf(cpf.getText()
                .toString()
                .replace(".", "")
                .replace("-", ""))) {
            isValid = false;
            setCpfFieldError(true);
        }

        return isValid;
    }

    /**
     * Checks agency, CPF and the bank selection only. The null test comes before toString, so
     * toString is never called on a null selection.
     */
    private boolean hasMissingFields() {
        return agCode.getEditableText().toString().isEmpty()
                || cpf.getEditableText().toString().isEmpty()
                || spinnerCodBank.getSelectedItem() == null
                || spinnerCodBank.getSelectedItem().toString().isEmpty();
    }

    /**
     * Hides the form and the error panel, then shows the spinner-style progress bar tinted by a
     * multiply colour filter on its indeterminate drawable.
     */
    private void showLoading() {
        contentLayout.setVisibility(View.GONE);
        rlErrorContainer.setVisibility(View.GONE);
        rlLoadingService.setVisibility(View.VISIBLE);

        if (progressBarLoadingService != null) {
            progressBarLoadingService.setVisibility(View.VISIBLE);
            progressBarLoadingService.setIndeterminate(true);
            progressBarLoadingService.getIndeterminateDrawable().setColorFilter(0xFFD90011, PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * Also hides the error panel, so moving from error to content needs no extra step.
     */
    private void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
        rlErrorContainer.setVisibility(View.GONE);
        rlLoadingService.setVisibility(View.GONE);
    }

    /**
     * Leaves contentLayout as it is; the only caller runs after showLoading has already hidden it.
     */
    private void showError() {
        rlLoadingService.setVisibility(View.GONE);
        rlErrorContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Each of the four setters switches a field between the error and normal background and
     * recolours its label; validateFields resets all of them to false before checking.
     */
    private void setBankFieldError(boolean hasError) {
        if (hasError) {
            spinnerCodBankContainer.setBackgroundResource(R.drawable.background_field_invoice_payment_error);
            bankLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.vermelho_sky));
        } else {
            spinnerCodBankContainer.setBackgroundResource(R.drawable.background_field_invoice_payment);
            bankLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_60));
        }
    }

    private void setCpfFieldError(boolean hasError) {
        if (hasError) {
            cpf.setBackgroundResource(R.drawable.background_field_invoice_payment_error);
            cpfLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.vermelho_sky));
        } else {
            cpf.setBackgroundResource(R.drawable.background_field_invoice_payment);
            cpfLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_60));
        }
    }

    /**
     * An account error marks both the account and its digit field, while the check itself reads
     * only the account text.
     */
    private void setAccountFieldError(boolean hasError) {
        if (hasError) {
            account.setBackgroundResource(R.drawable.background_field_invoice_payment_error);
            digAccountEditText.setBackgroundResource(R.drawable.background_field_invoice_payment_error);
            accountLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.vermelho_sky));
        } else {
            account.setBackgroundResource(R.drawable.background_field_invoice_payment);
            digAccountEditText.setBackgroundResource(R.drawable.background_field_invoice_payment);
            accountLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_60));
        }
    }

    private void setAgencyFieldError(boolean hasError) {
        if (hasError) {
            agCode.setBackgroundResource(R.drawable.background_field_invoice_payment_error);
            agencyLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.vermelho_sky));
        } else {
            agCode.setBackgroundResource(R.drawable.background_field_invoice_payment);
            agencyLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_60));
        }
    }

    /**
     * Empty because this fragment gets its analytics from App.getAppComponent in onCreateView
     * rather than through this hook.
     */
    @Override
    protected void inject(AppComponent appComponent) {
        // intentionally left blank
    }
}
