package br.com.prisavex.selfcare.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.deprecated.model.Invoice;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.InvoiceDetailActivityInjector2;
import br.com.prisavex.selfcare.di.module.presentation.ChooserModule;
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.ChangeMopCallback;
import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity;
import br.com.prisavex.selfcare.model.PaymentEligibility;
import br.com.prisavex.selfcare.presentation.LegacyDetailView;
import br.com.prisavex.selfcare.ui.fragment.InvoiceDetailFragment;
import br.com.prisavex.selfcare.ui.view.InformPaymentView;

/**
 * The invoices of the selected signature, one tab per invoice, each shown by an
 * InvoiceDetailFragment. The presenter loads the invoices and the payment eligibility.
 */
public class InvoiceDetailActivity extends BaseActivity implements InformPaymentView, ChangeMopCallback {

    LegacyDetailView presenter;
    EventTracker analytics;

    private ViewPager pager;
    private TabLayout tabs;
    private ProgressBar progress;
    private TextView emptyText;
    private final List<Invoice> invoices = new ArrayList<>();
    private PaymentEligibility eligibility;
    private String paymentType;
    private boolean paymentPromiseOffered;
    private boolean informPaymentOffered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_detail);
        setToolbar((Toolbar) findViewById(R.id.toolbar));
        pager = findViewById(R.id.invoice_pager);
        tabs = findViewById(R.id.invoice_tabs);
        progress = findViewById(R.id.invoice_progress);
        emptyText = findViewById(R.id.invoice_empty);
        pager.setAdapter(new InvoicePagerAdapter());
        tabs.setupWithViewPager(pager);
        presenter.reset();
    }

    @Override
    protected void inject(AppComponent appComponent) {
        InvoiceDetailActivityInjector2.builder()
                .setModule(new ChooserModule(this, this))
                .setAppComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showInformPayment() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideInformPayment() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showInformPaymentList(List<Invoice> showInvoice, PaymentEligibility paymentEligibility, String messageElement) {
        invoices.clear();
        invoices.addAll(showInvoice);
        eligibility = paymentEligibility;
        paymentType = messageElement;
        emptyText.setVisibility(invoices.isEmpty() ? View.VISIBLE : View.GONE);
        pager.getAdapter().notifyDataSetChanged();
        // The last invoice is the current one (the pages mark it so): the screen opens on it.
        pager.setCurrentItem(invoices.size() - 1, false);
    }

    @Override
    public void showEmptyState() {
        invoices.clear();
        pager.getAdapter().notifyDataSetChanged();
        emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPaymentInformed() {
        presenter.bindStep(presenter.getStep(), eligibility);
    }

    @Override
    public void showPaymentError() {
        showAlertDialog(getString(R.string.title_ops), getString(R.string.error_try_again), null);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showConnectionError() {
        showAlertDialog(getString(R.string.title_ops), getString(R.string.error_try_again), null);
    }

    @Override
    public void showInformPaymentItem(InformPaymentActivity.Flow paymentMethodsFlow, PaymentEligibility paymentMethodEligibility) {
        Intent intent = new Intent(this, InformPaymentActivity.class);
        intent.putExtra("PARAM_FLOW", paymentMethodsFlow);
        intent.putExtra("PARAM_ELIGIBILITY", paymentMethodEligibility);
        startActivityForResult(intent, 111);
    }

    @Override
    public void showInformPaymentError(Throwable e) {
        hideInformPayment();
        showAlertDialog(getString(R.string.title_ops), getString(R.string.error_try_again), dialog -> finish());
    }

    @Override
    public void showInformPaymentProgress() {
        paymentPromiseOffered = true;
    }

    @Override
    public void hideInformPaymentProgress() {
        paymentPromiseOffered = false;
    }

    @Override
    public void refreshInformPayment() {
        presenter.reset();
    }

    @Override
    public void showInformPaymentEmpty() {
        informPaymentOffered = true;
    }

    @Override
    public void hideInformPaymentEmpty() {
        informPaymentOffered = false;
    }

    @Override
    public void onMopSelected(@NonNull String mopPresenter) {
        paymentType = mopPresenter;
    }

    private class InvoicePagerAdapter extends FragmentStatePagerAdapter {

        InvoicePagerAdapter() {
            super(getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Invoice invoice = invoices.get(position);
            return InvoiceDetailFragment.newInstance(invoice, eligibility, invoice.equals(presenter.getStep()),
                    position == invoices.size() - 1, paymentType);
        }

        @Override
        public int getCount() {
            return invoices.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return invoices.get(position).getMonthName();
        }
    }
}
