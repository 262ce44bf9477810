/*
 * Shows one invoice's summary (amount, month and year, due day and month, status), with colors and
 * an alert icon chosen by the status text, and routes to the detail, history and other-services
 * screens. The invoice comes from the "invoice" argument read in onCreateView or, when that is
 * absent, from the first item passed to showHistory. When no argument is given, onViewCreated, the
 * try-again button and an activity result with request code 0 each pass a remote config flag to
 * the injected enableView. Navigation goes through the host activity cast to FragmentCallback, and
 * the HistoryView callbacks switch between the content, loading and error containers.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.deprecated.model.Invoice;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.component.InvoiceHomeFragmentInjector;
import br.com.prisavex.selfcare.di.module.presentation.DetailsModule;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.presentation.EnableView;
import br.com.prisavex.selfcare.ui.activity.InvoiceDetailActivity;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.ui.fragment.InvoiveNotFoundFragment;
import br.com.prisavex.selfcare.ui.view.HistoryView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.List;

import javax.inject.Inject;

public class InvoiceHomeFragment extends BaseFragment implements HistoryView {

    @BindView(R.id.bt_payment)
    Button btPayment;

    @BindView(R.id.icon_alert)
    ImageView iconAlert;

    @BindColor(R.color.fatura_verde)
    int colorGreen;

    @BindColor(R.color.tealish)
    int colorBlue;

    @BindColor(R.color.fatura_laranja)
    int colorOrange;

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_due_date)
    TextView tvDueDate;
    @BindView(R.id.tv_value)
    TextView tvValue;

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_due_date_label)
    TextView tvDueDateLabel;

    @BindView(R.id.seeDetailedInvoicesButton)
    Button seeDetailedInvoicesButton;

    @BindView(R.id.seeOtherInvoicesButton)
    Button seeOtherInvoicesButton;

    @BindView(R.id.seeOtherServicesButton)
    Button seeOtherServicesButton;

    @BindView(R.id.rl_container)
    LinearLayout rlContainer;

    @BindView(R.id.rlLoadingService)
    RelativeLayout rlLoadingService;

    @BindView(R.id.rl_error_container)
    RelativeLayout rlErrorContainer;

    @BindView(R.id.progressBarLoadingSerivce)
    ProgressBar progressBarLoadingService;

    @BindView(R.id.tv_money)
    TextView tvMoney;


    /**
     * Set from the arguments or from the first history item; once non-null, later showHistory
     * calls keep showing it instead of the new list's first item.
     */
    private Invoice invoice;

    /**
     * Taken from the host activity, which must implement FragmentCallback or the cast in
     * onCreateView throws ClassCastException.
     */
    private FragmentCallback fragmentCallback;

    /**
     * Returned by ButterKnife.bind; the binding's unbind throws if called twice, so it is released
     * exactly once, in onDestroyView.
     */
    private Unbinder unbinder;

    @Inject
    EnableView enableView;

    @Inject
    RemoteConfigManager remoteConfigManager;

    public InvoiceHomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invoice_home, container, false);
        Bundle bundle = getArguments();
        unbinder = ButterKnife.bind(this, view);
        fragmentCallback = (FragmentCallback) getActivity();

        // Without the key, invoice stays null and onViewCreated makes the flag-based request
        // instead.
        if (bundle != null && bundle.containsKey("invoice")) {
            invoice = (Invoice) bundle.getSerializable("invoice");
        }

        return view;
    }

    @Override
    protected void openAction(AppComponent appComponent) {
        // Hands this fragment to DetailsModule while building the injector, then fills the @Inject
        // fields enableView and remoteConfigManager that the later callbacks use.
        InvoiceHomeFragmentInjector.builder()
                .setAppComponent(appComponent)
                .setModule(new DetailsModule(this)).build().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

            setToolbarTitle(getString(R.string.title_invoices));

            // Only the no-argument case makes the request here; with an invoice argument this step
            // is skipped.
            if (invoice == null) {
                enableView.setEnabled(remoteConfigManager.getBoolean("is_invoice_new_service_active"));
            }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 repeats the flag-based request; other results are ignored here.
        if (requestCode == 0) {
            enableView.setEnabled(remoteConfigManager.getBoolean("is_invoice_new_service_active"));
        }
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Runs on every view teardown, after unbind has already cleared the view fields.
        enableView.reset();

        super.onDestroyView();
    }

    @OnClick(R.id.seeDetailedInvoicesButton)
    public void seeDetailsOfInvoice() {
        Intent intent = new Intent(getContext(), InvoiceDetailActivity.class);
        // invoice may still be null if neither the argument nor showHistory has set it, in which
        // case the extra is null.
        intent.putExtra("invoice", invoice);
        startActivity(intent);
    }

    @OnClick(R.id.seeOtherInvoicesButton)
    public void seeOtherInvoices() {
        // Each click creates a fresh fragment and passes false to onFragmentChanged;
        // hideHistoryEmpty is the one caller here that passes true.
        fragmentCallback.onFragmentChanged(new InvoiceHistoryFragment(), false);
    }

    @OnClick(R.id.seeOtherServicesButton)
    public void seeOtherServices() {
        fragmentCallback.onFragmentChanged(new InvoiceOtherServicesFragment(), false);
    }


    @Override
    public void showHistory(List<Invoice> invoices) {
        // When no invoice was given, the list must be non-empty or get(0) throws
        // IndexOutOfBoundsException.
        if (invoice == null)
            invoice = invoices.get(0);

        bindInvoice(invoice);
        updateColors(invoice);

        rlErrorContainer.setVisibility(View.GONE);
        // This runs after updateColors and overrides its GONE: a "Paga" invoice ends INVISIBLE,
        // keeping its space. Example: total 0 with "Em aberto" also gives INVISIBLE, while a
        // positive total with "Em aberto" gives VISIBLE. getStatus must be non-null here.
        if (invoice.getTotal() > 0 && !invoice.getStatus().equals("Paga")) {
            btPayment.setVisibility(View.VISIBLE);
        } else {
            btPayment.setVisibility(View.INVISIBLE);
        }
        rlContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHistoryEmpty() {
        // Unlike showHistory, this hides the payment button with GONE and shows the error
        // container, whose try-again button calls tryAgain.
        hideLoading();
        btPayment.setVisibility(View.GONE);
        rlContainer.setVisibility(View.GONE);
        rlErrorContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideHistoryEmpty() {
        // Replaces this screen with InvoiveNotFoundFragment through the host, passing true as the
        // second argument.
        fragmentCallback.onFragmentChanged(new InvoiveNotFoundFragment(), true);
    }


    @Override
    public void showLoading() {
        if (rlLoadingService != null) {
            rlLoadingService.setVisibility(View.VISIBLE);
        }
        // The null checks let this run after unbind has cleared the bound fields.
        if (progressBarLoadingService != null) {
            progressBarLoadingService.setVisibility(View.VISIBLE);
            progressBarLoadingService.setIndeterminate(true);
            progressBarLoadingService.getIndeterminateDrawable().setColorFilter(0xffd90011, PorterDuff.Mode.MULTIPLY);
        }
    }

    @Override
    public void hideLoading() {
        // Null-checked like showLoading, so a late call after unbind does nothing.
        if (rlLoadingService != null) {
            rlLoadingService.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.bt_try_again)
    void tryAgain() {
        // Retry goes through showLoadingMessage, which ignores its argument, hides the error
        // container and repeats the flag-based request.
        showLoadingMessage("");
    }

    @Override
    public void saveLoadingState() {

    }

    @Override
    public void showLoadingMessage(String loadingMessage) {
        rlErrorContainer.setVisibility(View.GONE);
        enableView.setEnabled(remoteConfigManager.getBoolean("is_invoice_new_service_active"));
    }

    public void bindInvoice(Invoice invoice) {
        // Takes the month name from the due date with "MMMM" in the device locale;
        // WordUtils.capitalize then upper-cases the first letter of each word. For example,
        // "march" becomes "March", and tvDueDate reads "05/March" for the 5th.
        String monthName = DateFormat.format("MMMM", invoice.getDueDate()).toString();
        if (monthName != null) {
            monthName = org.apache.commons.lang3.text.WordUtils.capitalize(monthName);
        }

        tvValue.setText(FormatUtils.formatCurrency(invoice.getTotal()));
        // The header month comes from getMonthName() and the year from getDate(), not from the due
        // date used for tvDueDate.
        tvDate.setText(invoice.getMonthName() + "/");
        tvYear.setText(DateFormat.format("yyyy", invoice.getDate()));
        tvDueDate.setText(DateFormat.format("dd", invoice.getDueDate()) + "/" + monthName);

        updateStatus(invoice.getStatus());
        updateColors(invoice);
    }

    /**
     * Status must be non-null, because switching on a null String throws NullPointerException; any
     * other text leaves the label and the alert icon as they were.
     */
    public void updateStatus(String status) {
        switch (status) {
            case "Paga":
                tvStatus.setText(getResources().getString(R.string.title_invoice_payed));
                iconAlert.setVisibility(View.GONE);
                break;
            case "Em aberto":
                tvStatus.setText(getResources().getString(R.string.title_invoice_waiting_payment));
                iconAlert.setVisibility(View.VISIBLE);
                break;
            case "\u00c0 Vencer":
                tvStatus.setText(getResources().getString(R.string.title_invoice_open_payment));
                iconAlert.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Only "Paga" hides the due-date row and the payment button; no code in this class makes the
     * due-date views visible again.
     */
    public void updateColors(Invoice invoice) {

        switch (invoice.getStatus()) {
            case "Paga":
                tvDate.setTextColor(colorGreen);
                tvYear.setTextColor(colorGreen);
                tvValue.setTextColor(colorGreen);
                tvStatus.setTextColor(colorGreen);
                tvMoney.setTextColor(colorGreen);
                btPayment.setVisibility(View.GONE);
                tvDueDate.setVisibility(View.GONE);
                tvDueDateLabel.setVisibility(View.GONE);
                break;

            case "Em aberto":
                tvDate.setTextColor(colorOrange);
                tvYear.setTextColor(colorOrange);
                tvValue.setTextColor(colorOrange);
                tvStatus.setTextColor(colorOrange);
                tvMoney.setTextColor(colorOrange);
                // The alert icon is changed through its background drawable; for "Paga",
                // updateStatus hides the icon instead.
                iconAlert.setBackgroundResource(R.drawable.ic_error_outline_orange_24_px);
                break;

            case "\u00c0 Vencer":
                tvDate.setTextColor(colorBlue);
                tvYear.setTextColor(colorBlue);
                tvValue.setTextColor(colorBlue);
                tvStatus.setTextColor(colorBlue);
                tvMoney.setTextColor(colorBlue);
                iconAlert.setBackgroundResource(R.drawable.ic_error_outline_black_24_px);

                break;

            default:
                break;
        }
    }
}
