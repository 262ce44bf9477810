/*
 * Shows the result of a recharge attempt and chooses where the user goes next. onCreate reads a
 * success flag, the optional-flow flag, the prepaid plan and any recharge error from the intent;
 * the extra keys come from resource strings bound by ButterKnife. It then passes the success flag
 * to the FormView presenter. showSuccess and showError fill the image, texts and single action
 * button, while back, up and that button route through the presenter, finish, or the app's tab
 * intent. On failure, the error's retryable flag decides between returning to the previous screen
 * and going home.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.RechargeTransactionStatusInjector;
import br.com.prisavex.selfcare.di.module.payperview.AccountModule;
import br.com.prisavex.selfcare.model.ContractSignature;
import br.com.prisavex.selfcare.model.ErrorResponse2;
import br.com.prisavex.selfcare.model.SubscriptionInfo;
import br.com.prisavex.selfcare.presentation.FormView;
import br.com.prisavex.selfcare.ui.view.ContractView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

public class RechargeTransactionStatusActivity extends BaseActivity implements ContractView {
    /**
     * Defaults to false, so an intent without the status extra is handled as a failed transaction.
     */
    boolean transactionSuccess = false;
    @BindView(R.id.transaction_image)
    ImageView transactionImage;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_message)
    TextView txtMessage;
    @BindView(R.id.txt_fast_recharge)
    TextView txtFastRecharge;
    @BindView(R.id.btn_action)
    Button btnAction;
    @BindString(R.string.recarregar)
    String titleInvoiceToPay;
    boolean optionalFlow = false;
    FormView presenter;
    @BindString(R.string.status_trasaction)
    String statusTransactionString;
    @BindString(R.string.optional_flow_flag)
    String optionalFlowFlagString;
    private SubscriptionInfo prepaidPeriodArgs;
    /**
     * Null unless the RECHARGE_ERROR extra is present. showError and closeOrGoHome both read it,
     * so those paths need the extra.
     */
    private ErrorResponse2 rechargeError;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_card_status_layout);
        ButterKnife.bind(this);
        // The key strings are filled by ButterKnife.bind, so binding must happen before these
        // reads. Otherwise the lookups would use null keys.
        transactionSuccess = getIntent().getBooleanExtra(statusTransactionString, false);
        optionalFlow = getIntent().getBooleanExtra(optionalFlowFlagString, false);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(titleInvoiceToPay);
        }
        if (getIntent().hasExtra("USER_PREPAID_PERIOD_ARGS")) {
            this.prepaidPeriodArgs = (SubscriptionInfo) getIntent().getSerializableExtra("USER_PREPAID_PERIOD_ARGS");
        }
        if (getIntent().hasExtra("RECHARGE_ERROR")) {
            this.rechargeError = (ErrorResponse2) getIntent().getSerializableExtra("RECHARGE_ERROR");
        }
        // This runs last, after every extra has been read into fields.
        presenter.setEnabled(transactionSuccess);
    }

    @Override
    protected void injectDependencies(AppComponent component) {
        RechargeTransactionStatusInjector.builder()
                .setComponent(component)
                .setModule(new AccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public SubscriptionInfo getPrepaidPeriodArgs() {
        return this.prepaidPeriodArgs;
    }

    @Override
    public void onBackPressed() {
        // After a success, back is handed to the presenter's clearForm. After a failure,
        // closeOrGoHome decides where to go.
        if (transactionSuccess) {
            presenter.clearForm();
        } else {
            closeOrGoHome();
        }
    }

    @Override
    public ContractSignature getSignature() {
        if (getIntent().hasExtra("SIGNATURE")) {
            return (ContractSignature) getIntent().getSerializableExtra("SIGNATURE");
        }
        return null;
    }

    public void closeOrGoHome() {
        // A retryable error finishes this screen, returning to whatever is below it. Otherwise the
        // tab intent is started and this activity stays in place.
        if (rechargeError.isRetryable()) {
            finish();
        } else {
            startActivity(App.getTabIntent(this));
        }
    }

    @Override
    public void proceedToNext() {
        presenter.setVisible(optionalFlow);
    }

    @Override
    public void openScreenAndFinish(Class<?> classConstant) {
        Intent intent = new Intent(this, classConstant);
        // CLEAR_TOP removes activities above an existing instance of the target class in the task.
        // This screen is finished explicitly either way.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showSuccess() {
        // A fixed label is passed to the presenter before the success views are filled.
        presenter.setError("recarga-normal");
        transactionImage.setImageResource(R.drawable.ic_check_circle);
        txtTitle.setText(getString(R.string.pagamento_efetuado_com_sucesso));
        txtMessage.setText("");
        // The fast-recharge text is visible only on success; showError hides it.
        txtFastRecharge.setVisibility(View.VISIBLE);
        btnAction.setText(getString(R.string.back_to_home));
        // On success the single button goes through proceedToNext, which passes optionalFlow to
        // the presenter.
        btnAction.setOnClickListener(this::onProceedClicked);
    }

    private void onProceedClicked(View view) {
        proceedToNext();
    }

    @Override
    public void showError() {
        transactionImage.setImageResource(R.drawable.ic_x_circle_red);
        txtTitle.setText(getString(R.string.recarga_falhou));
        txtMessage.setText(this.rechargeError.getErrorMessage());
        txtFastRecharge.setVisibility(View.GONE);
        // For a retryable error the button closes this screen to allow another attempt. Otherwise
        // it opens the tab intent, as closeOrGoHome does.
        if (this.rechargeError.isRetryable()) {
            btnAction.setText(getString(R.string.try_again));
            btnAction.setOnClickListener(this::onCloseClicked);
        } else {
            btnAction.setText(getString(R.string.back_to_home));
            btnAction.setOnClickListener(this::onHomeClicked);
        }
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void onHomeClicked(View view) {
        startActivity(App.getTabIntent(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow follows the same path as the back key. Other items return false,
        // leaving them unhandled here.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }
}
