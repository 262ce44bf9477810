/*
 * Shows a dimmed chooser screen where the user picks how to pay an invoice: by credit card or
 * through the bank option. onCreate dims the window, binds views, runs injection, reads the
 * invoice and builds a payment tracker. Each pay button logs an analytics event, plays the
 * slide-out animation, finishes this screen and starts the next one with the invoice attached. The
 * invoice is saved under the "invoice" key when state is saved, so readInvoice can restore it
 * after recreation.
 */
package br.com.prisavex.selfcare.deprecated.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.analytics.AnalyticsTracker;
import br.com.prisavex.selfcare.deprecated.model.Invoice;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.PayInvoiceChooserComponentImpl;
import br.com.prisavex.selfcare.di.module.payperview.PlaybackModule;
import br.com.prisavex.selfcare.presentation.ClosableView;
import br.com.prisavex.selfcare.ui.activity.CheckoutActivity;
import br.com.prisavex.selfcare.ui.activity.SkyTefActivity;
import br.com.prisavex.selfcare.ui.view.SwitchView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;

public class PayInvoiceChooserActivity extends Activity implements SwitchView {

    ClosableView presenter;
    @BindView(R.id.payWithCreditCard) Button payWithCreditCard;

    private Invoice invoice;
    private AnalyticsTracker paymentTracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        setContentView(R.layout.activity_pay_invoice_chooser);
        // Binding must run before any field annotated with BindView is read, including in
        // setSwitchEnabled.
        ButterKnife.bind(this);
        // Injection fills the presenter field, so presenter is null until this call returns.
        inject(App.getAppComponent(this));
        // Must run before either pay handler, because both handlers pass this invoice on to the
        // next activity.
        readInvoice(savedInstanceState);
        paymentTracker = new AnalyticsTracker(this, ((App) getApplication()).getTracker(), FirebaseAnalytics.getInstance(getApplicationContext()));
        // Depends on the injection above; without it, presenter is null and this call throws.
        presenter.close();
    }

    public void inject(AppComponent appComponent) {
        PayInvoiceChooserComponentImpl.newBuilder()
                .appComponent(appComponent)
                .playbackModule(new PlaybackModule(this))
                .build().inject(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that readInvoice reads, so a recreated activity gets the same
        // invoice back.
        outState.putSerializable("invoice", invoice);
    }

    @Override
    protected void onResume() {
        super.onResume();
        playAnimation(R.anim.slide_in_up);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The animation starts after super.onBackPressed has already begun closing this activity.
        playAnimation(R.anim.slide_out_up);
    }

    /**
     * The order is tracker event, then slide-out animation, then finish, then launch; the invoice
     * travels under the "invoice" extra key.
     */
    @OnClick public void onPayWithCreditCardClick() {
        paymentTracker.trackPayInvoiceCreditCard();
        playAnimation(R.anim.slide_out_up);
        finish();
        Intent intent = new Intent(this, SkyTefActivity.class);
        intent.putExtra("invoice", invoice);
        startActivity(intent);
    }

    @OnClick public void onPayWithBankClick() {
        paymentTracker.trackGenerateBillet();
        playAnimation(R.anim.slide_out_up);
        finish();
        Intent intent = new Intent(this, CheckoutActivity.class);
        // This path uses the key "extra_invoice", not "invoice", so the receiving screen must read
        // that key.
        intent.putExtra("extra_invoice", invoice);
        startActivity(intent);
    }

    @Override
    public void setSwitchEnabled(boolean state) {
        if (state) {
            payWithCreditCard.setVisibility(View.VISIBLE);
        } else {
            payWithCreditCard.setVisibility(View.GONE);
        }
    }

    private void playAnimation(int animationId) {
        // The container is looked up on each call; it is made visible as the animation starts, so
        // it shows even if the layout hides it at first.
        Animation animation = AnimationUtils.loadAnimation(this, animationId);
        ViewGroup container = (ViewGroup) findViewById(R.id.container);
        container.startAnimation(animation);
        container.setVisibility(View.VISIBLE);
    }

    private void setupWindow() {
        // With FLAG_DIM_BEHIND, everything behind this window is darkened by a factor of 0.75.
        getWindow().getAttributes().dimAmount = 0.75f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private void readInvoice(Bundle savedInstanceState) {
        // A fresh launch reads the invoice from the intent; a recreation reads it from the saved
        // bundle instead.
        if (savedInstanceState == null) {
            invoice = (Invoice) getIntent().getSerializableExtra("invoice");
        } else {
            invoice = (Invoice) savedInstanceState.getSerializable("invoice");
        }
    }

}
