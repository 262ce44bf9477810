/*
 * Runs the credit-card recharge screen, which hosts fragments in root_container and relays card
 * choices to a PaymentView presenter. onCreate reads the flow flags, the prepaid plan and the
 * contract signature from the intent, then calls presenter.dismiss. showCreditCards stores the
 * cards and shows the selection fragment. onCreditCardSelected either binds a saved card through
 * the presenter, or stores the card and shows a confirmation fragment. confirmPayment submits that
 * stored card with the security code. openStatusScreen and onRechargeError launch
 * RechargeTransactionStatusActivity, passing a success flag, the plan, the optional-flow flag and
 * the signature.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.RechargePaymentInitialScreenInjector;
import br.com.prisavex.selfcare.di.module.payperview.ReminderModule;
import br.com.prisavex.selfcare.model.ContractSignature;
import br.com.prisavex.selfcare.model.CreditCard3;
import br.com.prisavex.selfcare.model.ErrorResponse2;
import br.com.prisavex.selfcare.model.SubscriptionInfo;
import br.com.prisavex.selfcare.presentation.PaymentView;
import br.com.prisavex.selfcare.ui.fragment.ConfirmCreditCardPaymentFragment;
import br.com.prisavex.selfcare.ui.fragment.SelectCreditCardFragment;
import br.com.prisavex.selfcare.ui.view.PlanView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class RechargePaymentInitialScreen extends BaseActivity implements PlanView {
    /**
     * The resolved text of these two strings is used as the intent extra keys.
     * RechargeTransactionStatusActivity reads its extras with keys built from the same resources.
     */
    @BindString(R.string.optional_flow_flag)
    String optionalFlowFlagString;
    @BindString(R.string.status_trasaction)
    String statusTransactionString;
    /**
     * Receives the screen's payment actions: dismiss in onCreate, bindPayment for a saved card,
     * and submitPayment after confirmation.
     */
    PaymentView presenter;
    @BindView(R.id.root_container)
    public LinearLayout rootContainer;
    private boolean optionalFlow = false;
    private boolean rechargeSmartFlow = false;
    /**
     * Stays null unless the USER_PREPAID_PERIOD_ARGS extra is present. openCreditCardPayment reads
     * the plan title from it, so that path needs the extra.
     */
    private SubscriptionInfo prepaidPeriodArgs;
    private ContractSignature signature;
    /**
     * Null until showCreditCards runs. getCreditCards returns this same list.
     */
    private List<CreditCard3> creditCards;
    /**
     * Set only when a card is chosen without useSavedCard. confirmPayment submits whatever this
     * holds.
     */
    private CreditCard3 selectedCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_payment_screen);
        ButterKnife.bind(this);
        optionalFlow = getIntent().getBooleanExtra("OPTIONAL_FLOW_FLAG", false);
        rechargeSmartFlow = getIntent().getBooleanExtra("RECHARD_SMART_FLOW_FLAG", false);
        if (getIntent().hasExtra("USER_PREPAID_PERIOD_ARGS")) {
            this.prepaidPeriodArgs = (SubscriptionInfo) getIntent().getSerializableExtra("USER_PREPAID_PERIOD_ARGS");
        }
        if (getIntent().hasExtra("SIGNATURE")) {
            signature = (ContractSignature) getIntent().getSerializableExtra("SIGNATURE");
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Recarregar");
        }
        // Runs after every intent extra has been read into fields.
        presenter.dismiss();

    }

    @Override
    public void setActionBarTitle(Boolean deleteCreditCard) {
        if (getSupportActionBar() != null) {
            if (deleteCreditCard) {
                getSupportActionBar().setTitle("Excluir Cartões");
            } else {
                getSupportActionBar().setTitle("Recarregar");
            }
        }
    }

    @Override
    public void showCreditCards(List<CreditCard3> creditCards) {
        this.creditCards = creditCards;
        SelectCreditCardFragment fragment = SelectCreditCardFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The tag lets onCardDeleted and onBackPressed find this fragment again. addToBackStack
        // lets a back press restore the previous content.
        transaction.replace(R.id.root_container, fragment, getString(R.string.select_credit_card_constant));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void openCreditCardPayment(Boolean keepScreen) {
        Intent intent = new Intent(this, CreditCardPaymentActivity.class);
        // The smart flag is true only when the plan title equals "Smart" exactly. Calling equals
        // on the literal also gives false for a null title.
        intent.putExtra("RECHARD_SMART_FLOW_FLAG", "Smart".equals(prepaidPeriodArgs.getPrePaidPlan().getTitle()));
        intent.putExtra("USER_PREPAID_PERIOD_ARGS", this.prepaidPeriodArgs);
        intent.putExtra("SIGNATURE", signature);
        startActivity(intent);
        // With keepScreen false this activity finishes, so pressing back in the payment activity
        // does not return here.
        if (!keepScreen) {
            finish();
        }
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public List<CreditCard3> getCreditCards() {
        return creditCards;
    }

    @Override
    public void onCreditCardSelected(CreditCard3 creditCard, Boolean useSavedCard) {
        // A saved card goes straight to the presenter without the confirmation step. A new card is
        // remembered for confirmPayment, and the confirmation fragment is shown.
        if (useSavedCard) {
            this.presenter.bindPayment(creditCard);
        } else {
            this.selectedCard = creditCard;
            ConfirmCreditCardPaymentFragment fragment = ConfirmCreditCardPaymentFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.root_container, fragment, getString(R.string.confirm_credit_card_constant));
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    @Override
    public void confirmPayment(String securityCode) {
        // Needs the SIGNATURE extra from onCreate, because its id is read here. The card is the
        // one stored by onCreditCardSelected.
        this.presenter.submitPayment(prepaidPeriodArgs, selectedCard, securityCode,this.signature.getId());
    }

    @Override
    public void openStatusScreen() {
        Intent intent = new Intent(this, RechargeTransactionStatusActivity.class);
        // A success flag of true tells the status activity to treat the transaction as successful.
        intent.putExtra(statusTransactionString, true);
        intent.putExtra("USER_PREPAID_PERIOD_ARGS", this.prepaidPeriodArgs);
        intent.putExtra(optionalFlowFlagString, this.optionalFlow);
        intent.putExtra("SIGNATURE", signature);
        startActivity(intent);

    }

    /**
     * Reads the intent on every call instead of using the signature field. It returns null when
     * the extra is missing.
     */
    public ContractSignature getSignature() {
        if (getIntent().hasExtra("SIGNATURE")) {
            return (ContractSignature) getIntent().getSerializableExtra("SIGNATURE");
        }
        return null;
    }

    @Override
    public void onCardDeleted(CreditCard3 creditCard) {
        Snackbar.make(rootContainer, getString(R.string.credit_card_successfully_deleted), Snackbar.LENGTH_LONG).show();
        SelectCreditCardFragment fragment = (SelectCreditCardFragment) getSupportFragmentManager()
                .findFragmentByTag(getString(R.string.select_credit_card_constant));
        // The card list is updated only while the selection fragment is visible: it leaves delete
        // mode, then drops the deleted card. The snackbar is shown either way.
        if (fragment != null && fragment.isVisible()) {
            fragment.exitDeleteMode();
            fragment.removeCard(creditCard);
        }
    }

    @Override
    public void onCardDeleteFailed() {
        Snackbar.make(rootContainer, "Falha ao excluir o cartão, tente novamente.", Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onRechargeError(ErrorResponse2 errorResponse) {
        Intent intent = new Intent(this, RechargeTransactionStatusActivity.class);
        // The error path sends false as the success flag and adds the error response, which the
        // status activity uses for its message and retry choice.
        intent.putExtra(statusTransactionString, false);
        intent.putExtra("USER_PREPAID_PERIOD_ARGS", this.prepaidPeriodArgs);
        intent.putExtra(optionalFlowFlagString, this.optionalFlow);
        intent.putExtra("SIGNATURE", getSignature());
        intent.putExtra("RECHARGE_ERROR", errorResponse);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        SelectCreditCardFragment fragment = (SelectCreditCardFragment) getSupportFragmentManager()
                .findFragmentByTag(getString(R.string.select_credit_card_constant));
        // On the visible selection fragment, back first leaves delete mode. A second back finishes
        // the whole activity without popping the back stack. On any other screen, such as
        // confirmation, the default back handling pops the stack.
        if (fragment != null && fragment.isVisible()) {
            boolean deleteMode = fragment.getDeleteMode();
            if (deleteMode) {
                fragment.exitDeleteMode();
            } else {
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void injectDependencies(AppComponent component) {
        // The injector is built with a ReminderModule that receives this activity.
        RechargePaymentInitialScreenInjector.builder()
                .setComponent(component)
                .setModule(new ReminderModule(this))
                .build()
                .inject(this);
    }
}
