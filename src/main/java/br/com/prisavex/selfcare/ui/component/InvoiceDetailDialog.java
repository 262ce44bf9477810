package br.com.prisavex.selfcare.ui.component;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.deprecated.model.Invoice;
import br.com.prisavex.selfcare.di.injector.InvoiceDetailDialogInjector2;
import br.com.prisavex.selfcare.di.module.presentation.PaymentViewModule;
import br.com.prisavex.selfcare.model.PaymentSummary;
import br.com.prisavex.selfcare.presentation.ValueDisplayView;
import br.com.prisavex.selfcare.ui.view.BoletoView;

/**
 * The items of one invoice (description and value per line), loaded by the presenter when the
 * dialog is created. The title is the invoice's month.
 */
public class InvoiceDetailDialog extends Dialog implements BoletoView {

    ValueDisplayView details;
    EventTracker analytics;

    private final Invoice invoice;
    private TextView title;
    private ProgressBar loading;
    private LinearLayout items;

    public InvoiceDetailDialog(Context context, Invoice invoice) {
        super(context);
        this.invoice = invoice;
        InvoiceDetailDialogInjector2.builder()
                .setModule(new PaymentViewModule(this))
                .setAppComponent(App.getAppComponent(context))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invoice_detail);
        title = findViewById(R.id.tv_invoice_detail_title);
        loading = findViewById(R.id.pb_invoice_detail);
        items = findViewById(R.id.ll_invoice_detail_items);
        findViewById(R.id.bt_invoice_detail_close).setOnClickListener(view -> dismiss());

        details.showValue(invoice);
        details.reset();
    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    /**
     * The presenter hands over the invoice's month here, shown as the title.
     */
    @Override
    public void showError(String message) {
        title.setText(message);
    }

    @Override
    public void showPaymentSummaries(List<PaymentSummary> detailGroups) {
        items.removeAllViews();
        for (PaymentSummary summary : detailGroups) {
            TextView line = new TextView(getContext());
            line.setText(summary.getDescription() + " - R$ " + FormatUtils.formatCurrencyNoSymbol(summary.getTotal()));
            items.addView(line);
        }
    }
}
