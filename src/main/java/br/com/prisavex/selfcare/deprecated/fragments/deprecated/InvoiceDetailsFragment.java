/*
 * Displays one invoice's summary and its line-item breakdown. The Invoice is read from the
 * fragment arguments under "invoice" in onCreateView and is used throughout onViewCreated, so the
 * arguments must be set before the view is created. openAction injects the FlagView presenter and
 * RemoteConfigManager through InvoiceModule, which receives this fragment as the OverdueView the
 * presenter reports back to. The breakdown is requested from the presenter only when none was
 * restored from saved state, and onSaveInstanceState saves it again. The payment and explanation
 * buttons lead to PayInvoiceChooserActivity and InvoiceExplanationFragment.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.activity.PayInvoiceChooserActivity;
import br.com.prisavex.selfcare.deprecated.adapters.InvoiceDetailsAdapter;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.deprecated.model.Invoice;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.component.InvoiceDetailsFragmentInjector;
import br.com.prisavex.selfcare.di.module.presentation.InvoiceModule;
import br.com.prisavex.selfcare.features.invoice.explanation.InvoiceExplanationFragment;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.model.PaymentSummary;
import br.com.prisavex.selfcare.presentation.FlagView;
import br.com.prisavex.selfcare.ui.component.LoadingDialog;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.ui.view.OverdueView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class InvoiceDetailsFragment extends BaseFragment implements OverdueView {
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_due_date)
    TextView tvDueDate;
    @BindView(R.id.tv_due_date_label)
    TextView tvDueDateLabel;
    @BindView(R.id.img_status_invoice)
    ImageView imgStatusInvoice;
    @BindView(R.id.rcv_invoice_details)
    RecyclerView rcvInvoiceDetails;
    @BindView(R.id.llt_container)
    LinearLayout lltContainer;
    @BindView(R.id.bt_payment)
    Button btPayment;

    /**
     * Receives the invoice id and the remote flag, and answers through the OverdueView methods
     * below.
     */
    @Inject
    FlagView presenter;
    @Inject
    RemoteConfigManager remoteConfig;


    /**
     * Status colors applied by bindInvoiceStatus.
     */
    @BindColor(R.color.fatura_verde)
    int colorGreen;
    @BindColor(R.color.tealish)
    int colorBlue;
    @BindColor(R.color.fatura_laranja)
    int colorOrange;


    private Invoice invoice;
    private FragmentCallback activityCallback;
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;
    /**
     * The breakdown shown most recently; it survives recreation under the "details" key of the
     * saved state.
     */
    private List<PaymentSummary> details;
    /**
     * The latest snackbar, kept so onDestroyView can dismiss it; each new message replaces this
     * reference.
     */
    Snackbar snackbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstances) {
        View rootView = inflater.inflate(R.layout.fragment_invoice_details, container, false);
        activityCallback = (FragmentCallback) getActivity();
        unbinder = ButterKnife.bind(this, rootView);

        Bundle bundle = getArguments();
        if (bundle != null) {
            invoice = (Invoice) bundle.getSerializable("invoice");
        }
        setToolbarTitle(getString(R.string.ga_invoice_details_label));

        return rootView;
    }

    @Override
    protected void openAction(AppComponent appComponent) {
        InvoiceDetailsFragmentInjector.builder()
                .setAppComponent(appComponent)
                .setModule(new InvoiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onDestroyView() {
        // Views are unbound, the dialog is dismissed and the presenter is reset, all before
        // super.onDestroyView runs.
        if (unbinder != null) {
            unbinder.unbind();
        }
        hideLoading();
        presenter.reset();
        if (snackbar != null) {
            snackbar.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getActivity().setTitle(getResources().getString(R.string.title_invoice_resume));

        // Restoring the saved list here skips the presenter request further down.
        if (savedInstanceState != null && savedInstanceState.containsKey("details")) {
            details = (List<PaymentSummary>) savedInstanceState.getSerializable("details");
        }

        // This layout manager turns off vertical scrolling for the list itself.
        rcvInvoiceDetails.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        tvValue.setText(FormatUtils.formatCurrencyNoSymbol(invoice.getTotal()));
        // The month name ends in a slash and the four-digit year goes in tvYear, so the two views
        // read as month/year.
        tvDate.setText(invoice.getMonthName() + "/");
        tvYear.setText(DateFormat.format("yyyy", invoice.getDate()));
        String month = DateFormat.format("MMMM", invoice.getDueDate()).toString();

        if (month != null) {
            // The due date's full month name is capitalized with WordUtils. tvDueDate then shows
            // the two-digit day, a slash and that name, so day 5 gives "05/" followed by the
            // month.
            month = org.apache.commons.lang3.text.WordUtils.capitalize(month);
        }

        tvDueDate.setText(DateFormat.format("dd", invoice.getDueDate()) + "/" + month);
        bindInvoiceStatus(invoice);

        if (details == null) {
            // The invoice id is sent together with a remote-config boolean; the presenter decides
            // what that flag selects.
            presenter.setFlag(invoice.getId(), remoteConfig.getBoolean("is_invoice_new_service_active"));
        } else {
            showOverdueList(details);
        }

        // A zero total keeps the payment button but removes its background.
        if (invoice.getTotal() == 0.0) {
            btPayment.setBackgroundColor(Color.TRANSPARENT);
        }

    }

    @OnClick(R.id.bt_invoice_explanation)
    public void goToExplanation() {
        InvoiceExplanationFragment explanationFragment = new InvoiceExplanationFragment();
        activityCallback.onFragmentChanged(explanationFragment, false);
    }

    @OnClick(R.id.bt_payment)
    public void payInvoice() {
        Intent intent = new Intent(getActivity(), PayInvoiceChooserActivity.class);
        intent.putExtra("invoice", invoice);
        getActivity().startActivity(intent);
    }

    /**
     * Matches the status text exactly. Each of the three known values colors the amount, currency,
     * month, year and status views, and any other status keeps the layout defaults.
     */
    public void bindInvoiceStatus(Invoice value) {

        switch (value.getStatus()) {
            case "\u00c0 Vencer":
                tvStatus.setText(getResources().getString(R.string.title_invoice_open_payment));
                tvYear.setTextColor(colorBlue);
                tvDate.setTextColor(colorBlue);
                tvValue.setTextColor(colorBlue);
                tvStatus.setTextColor(colorBlue);
                tvMoney.setTextColor(colorBlue);
                imgStatusInvoice.setBackgroundResource(R.drawable.ic_error_outline_black_24_px);
                break;
            // A paid invoice hides the payment button, the due date with its label, and the status
            // icon.
            case "Paga":
                tvStatus.setText(getResources().getString(R.string.title_invoice_payed));
                tvYear.setTextColor(colorGreen);
                tvDate.setTextColor(colorGreen);
                tvValue.setTextColor(colorGreen);
                tvStatus.setTextColor(colorGreen);
                tvMoney.setTextColor(colorGreen);
                btPayment.setVisibility(View.GONE);
                tvDueDate.setVisibility(View.GONE);
                tvDueDateLabel.setVisibility(View.GONE);
                imgStatusInvoice.setVisibility(View.GONE);
                break;
            case "Em aberto":
                tvStatus.setText(getResources().getString(R.string.title_invoice_waiting_payment));
                tvYear.setTextColor(colorOrange);
                tvDate.setTextColor(colorOrange);
                tvValue.setTextColor(colorOrange);
                tvMoney.setTextColor(colorOrange);
                tvStatus.setTextColor(colorOrange);
                imgStatusInvoice.setBackgroundResource(R.drawable.ic_error_outline_orange_24_px);
                break;
            default:
                break;
        }
    }

    @Override
    public void showOverdueList(List<PaymentSummary> list) {
        details = list;
        rcvInvoiceDetails.setAdapter(new InvoiceDetailsAdapter(getActivity(), list));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("details", (Serializable) details);
    }

    /**
     * An open dialog is dismissed first so dialogs do not stack. No dialog is created while the
     * activity is missing or finishing.
     */
    @Override
    public void showLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            hideLoading();
        }
        if (getActivity() != null && !getActivity().isFinishing()) {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Shows an indefinite snackbar whose retry action calls onRetryClick.
     */
    @Override
    public void showLoadingMessage(String msg) {
        snackbar = Snackbar.make(lltContainer, msg, Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.error_try_again), this::onRetryClick);
        snackbar.show();
    }

    private void onRetryClick(View view) {
        // Retry calls setOption, not setFlag, with the same invoice id and remote flag as the
        // first request.
        presenter.setOption(invoice.getId(), remoteConfig.getBoolean("is_invoice_new_service_active"));
    }

    /**
     * bindInvoiceStatus hid the payment button for a paid invoice; here it is shown again with a
     * transparent background before the indefinite go-back snackbar appears.
     */
    @Override
    public void showRetry() {
        if (invoice.getStatus().equals("Paga")) {
            btPayment.setVisibility(View.VISIBLE);
            btPayment.setBackgroundColor(Color.TRANSPARENT);
        }
        snackbar = Snackbar.make(lltContainer, "N\u00e3o h\u00e1 detalhes para essa fatura", Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.go_back), this::onBackClick);
        snackbar.show();
    }

    @Override
    public void saveLoadingState() {
    }

    /**
     * The go-back action hands off to the activity's back handling.
     */
    private void onBackClick(View view) {
        getActivity().onBackPressed();
    }
}
