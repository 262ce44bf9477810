/*
 * Confirms a new invoice payment method by showing the debit account or the credit card that was
 * set. Each factory puts one of two serializable objects into the arguments. onCreateView reads
 * both keys, so the one not given comes back null. The two show methods each reveal their section
 * and send a page event only when their object is present, and onSaveInstanceState writes both
 * objects back under the same keys. Each view creation also saves an "INVOICE_CHANGE_PAYMENT"
 * token through the subscription interactor, and the home handler reuses the tracker set in
 * onCreateView.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.deprecated.model.BankAccount;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.payment.CardList;
import br.com.prisavex.selfcare.util.payment.CreditCard2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class InvoicePaymentMethodSuccessFragment extends BaseFragment {

    /**
     * Each factory sets at most one of these; null means that payment type is not shown.
     */
    private BankAccount bankAccount;
    private CardList cardList;
    /**
     * The sections are only ever switched to VISIBLE here; their starting visibility comes from
     * the layout.
     */
    @BindView(R.id.debitAccountInformation) LinearLayout debitAccountInformation;
    @BindView(R.id.bankInfo) TextView bankInfo;
    @BindView(R.id.agencyInfo) TextView agencyInfo;
    @BindView(R.id.acountInfo) TextView acountInfo;
    @BindView(R.id.creditCardInformation) LinearLayout creditCardInformation;
    @BindView(R.id.flagInfo) TextView flagInfo;
    @BindView(R.id.creditCardNumber) TextView creditCardNumber;
    private EventTracker analyticsTracker;

    public InvoicePaymentMethodSuccessFragment() {
    }

    /**
     * Leaves the credit-card key unset, so cardList reads back as null and only the debit section
     * can appear.
     */
    public static InvoicePaymentMethodSuccessFragment newInstanceWithDebit(BankAccount bankAccount) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("INVOICE_PAYMENT_METHOD_DEBIT_DTO", bankAccount);
        InvoicePaymentMethodSuccessFragment invoicePaymentMethodSuccessFragment = new InvoicePaymentMethodSuccessFragment();
        invoicePaymentMethodSuccessFragment.setArguments(bundle);
        return invoicePaymentMethodSuccessFragment;
    }

    /**
     * Leaves the debit key unset, so only the credit-card section can appear.
     */
    public static InvoicePaymentMethodSuccessFragment newInstanceWithCreditCard(CardList cardList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("INVOICE_PAYMENT_METHOD_CREDIT_CARD_DTO", cardList);
        InvoicePaymentMethodSuccessFragment invoicePaymentMethodSuccessFragment = new InvoicePaymentMethodSuccessFragment();
        invoicePaymentMethodSuccessFragment.setArguments(bundle);
        return invoicePaymentMethodSuccessFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invoice_payment_method_success, container, false);
        getActivity().setTitle(getString(R.string.invoice_payment_payment_method_success_title));
        ButterKnife.bind(this, view);

        analyticsTracker = App.getAppComponent(getContext()).getAnalytics();

        // Arguments take precedence: when they exist, the saved state is not read at all. The
        // saved-state branch runs only for a fragment with no arguments.
        if (getArguments() != null) {
            bankAccount = (BankAccount) getArguments().getSerializable("INVOICE_PAYMENT_METHOD_DEBIT_DTO");
            cardList = (CardList) getArguments().getSerializable("INVOICE_PAYMENT_METHOD_CREDIT_CARD_DTO");
        } else if (savedInstanceState != null) {
            cardList = (CardList) savedInstanceState.getSerializable("INVOICE_PAYMENT_METHOD_CREDIT_CARD_DTO");
            bankAccount = (BankAccount) savedInstanceState.getSerializable("INVOICE_PAYMENT_METHOD_DEBIT_DTO");
        }

        // Both methods are called, and each checks its own object. With one factory value, one
        // section shows and the other stays as the layout set it.
        showDebitAccount();
        showCreditCardInformation();

        App.getAppComponent(getContext()).getSubscriptionInteractor().saveToken("INVOICE_CHANGE_PAYMENT");

        return view;
    }

    private void showDebitAccount() {
        // Sends the page event with type "debito" and fills the bank, agency and account lines.
        // The agency and account texts each join the number and its check digit through a format
        // string.
        if (bankAccount != null) {
            analyticsTracker.setHashFromResource(R.string.gtm_change_payment_method_success_page).
                    putStringParam(R.string.gtm_param_type_payment, "debito").send();
            debitAccountInformation.setVisibility(View.VISIBLE);
            bankInfo.setText(getString(R.string.label_bank_name, bankAccount.getBankName()));
            agencyInfo.setText(getString(R.string.label_agency_name, bankAccount.getAgencyId(), bankAccount.getAgencyDigit()));
            acountInfo.setText(getString(R.string.label_account_name, bankAccount.getAccount(), bankAccount.getAccountDigit()));
        }
    }

    private void showCreditCardInformation() {
        // Checks in order the list, its model, a first entry and that entry's card, so a missing
        // piece skips the whole section instead of throwing. Only the first entry is displayed.
        if (cardList != null && cardList.getModel() != null && !cardList.getModel().isEmpty() && cardList.getModel().get(0).getCartao() != null) {
            analyticsTracker.setHashFromResource(R.string.gtm_change_payment_method_success_page).
                    putStringParam(R.string.gtm_param_type_payment, "credito").send();
            creditCardInformation.setVisibility(View.VISIBLE);

            CreditCard2 creditCard = cardList.getModel().get(0).getCartao();
            flagInfo.setText(creditCard.getBandeira());

            String cardNumber = creditCard.getNumeroCartao();
            // Shows only the last four digits: for "1234567890123456" (length 16), substring(12,
            // 16) gives "3456". A number shorter than four characters leaves the text view as the
            // layout set it.
            if (cardNumber.length() >= 4) {
                creditCardNumber.setText(getString(R.string.label_credit_final_number_name,
                        cardNumber.substring(cardNumber.length() - 4, cardNumber.length())));
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes both keys, even null ones, matching the two keys that onCreateView reads back.
        outState.putSerializable("INVOICE_PAYMENT_METHOD_DEBIT_DTO", bankAccount);
        outState.putSerializable("INVOICE_PAYMENT_METHOD_CREDIT_CARD_DTO", cardList);
    }

    /**
     * Logs the home click and opens the tab screen from App.getTabIntent.
     */
    @OnClick public void onGoToHomeButtonClick() {
        analyticsTracker.setHashFromResource(R.string.gtm_change_payment_method_success_home_click).send();
        startActivity(App.getTabIntent(getContext()));
    }

    /**
     * Does nothing; the tracker and the subscription interactor come from App.getAppComponent in
     * onCreateView.
     */
    @Override
    protected void inject(AppComponent appComponent) {

    }
}
