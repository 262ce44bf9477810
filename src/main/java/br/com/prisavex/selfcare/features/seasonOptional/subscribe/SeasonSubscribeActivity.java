/*
 * Screen where the user picks how to pay for a season offer and confirms the subscription. It
 * binds its views, gets its presenter through injection, hands the offer from the intent to the
 * presenter and starts it. From then on, the presenter drives the screen through the view methods:
 * loading state, dialogs and the installment list. Row taps and the finish button are passed back
 * to the presenter, which builds the confirmation text and sends the subscription once the user
 * confirms.
 */
package br.com.prisavex.selfcare.features.seasonOptional.subscribe;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.seasonOptional.SkyPlayGenericDialog;
import br.com.prisavex.selfcare.features.seasonOptional.c.PriceInstallment;
import br.com.prisavex.selfcare.features.seasonOptional.c.PriceItem;
import br.com.prisavex.selfcare.features.seasonOptional.subscribe.di.DaggerSeasonSubscribeComponent;
import br.com.prisavex.selfcare.features.seasonOptional.subscribe.di.SeasonSubscribeModule;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;
import br.com.prisavex.selfcare.ui.component.LineDividerDecoration;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class SeasonSubscribeActivity extends BaseActivity implements SeasonSubscribeView {

    private String title;

    /**
     * Package-visible so the injector can assign it; it stays null until inject runs in onCreate.
     */
    SeasonSubscribePresenter presenter;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.txtInstallmentsTitle)
    TextView txtInstallmentsTitle;

    @BindView(R.id.recycler_payment_type)
    RecyclerView recyclerPaymentType;

    @BindView(R.id.txtPriceDescription)
    TextView txtPriceDescription;

    @BindView(R.id.btn_finish)
    Button btnFinish;

    @BindView(R.id.container)
    View container;

    @BindDrawable(R.drawable.black_divider)
    Drawable blackDividerDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before binding, since binding looks the views up in it.
        setContentView(R.layout.activity_season_subscribe);
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_button_android);
            getSupportActionBar().setElevation(0);
        }

        // Injection has to happen before any presenter call below.
        inject(App.getAppComponent(this));

        // The offer is passed on only when the extra exists; the presenter's start reads it, so
        // this must run before start.
        if (getIntent().hasExtra("BUNDLE_SEASON_OPTIONAL")) {
            presenter.setSeasonData(getIntent().getSerializableExtra("BUNDLE_SEASON_OPTIONAL"));
        }

        presenter.start();
    }

    @Override
    protected void inject(AppComponent appComponent) {
        DaggerSeasonSubscribeComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new SeasonSubscribeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen but still falls through to the superclass handler.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showTitle(String title, PriceItem priceItem) {
        if (getSupportActionBar() != null) getSupportActionBar().setTitle(title);
        this.title = title;
    }

    @Override
    public void showLoading() {
        // The content and the progress bar swap visibility, so only one of them shows at a time.
        container.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        container.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showDialog(SkyPlayGenericDialog dialog) {
        dialog.show();
    }

    @Override
    public void showInstallmentsTitle(String title) {
        txtInstallmentsTitle.setText(title);
    }

    @Override
    public void showInstallments(String description, List<PriceInstallment> installments) {
        txtPriceDescription.setText(description);

        // Each call builds a fresh layout manager and adapter for the given list, so the whole
        // list shown is replaced.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        LineDividerDecoration lineDivider = new LineDividerDecoration(this, blackDividerDrawable);
        recyclerPaymentType.setNestedScrollingEnabled(true);
        recyclerPaymentType.setHasFixedSize(true);
        recyclerPaymentType.addItemDecoration(lineDivider);
        recyclerPaymentType.setLayoutManager(linearLayoutManager);

        SeasonPaymentMethodAdapter adapter = new SeasonPaymentMethodAdapter(installments, this);
        // The listener is set before the adapter is attached, so every holder created afterwards
        // receives it.
        adapter.setOnItemClickListener(v -> onInstallmentSelected(adapter, v));
        recyclerPaymentType.setAdapter(adapter);

        btnFinish.setOnClickListener(this::onFinishClicked);
    }

    private void onInstallmentSelected(SeasonPaymentMethodAdapter adapter, View v) {
        // Only rows tagged with an installment count. The presenter and the adapter both record
        // the choice, and the full refresh clears the old check mark and draws the new one.
        if (v.getTag() != null && v.getTag() instanceof PriceInstallment) {
            presenter.selectInstallment((PriceInstallment) v.getTag());
            adapter.setSelectedInstallment((PriceInstallment) v.getTag());
            adapter.notifyDataSetChanged();

            // The finish button becomes usable once some installment has been chosen.
            btnFinish.setEnabled(true);
        }
    }

    private void onFinishClicked(View v) {
        // The presenter ignores this while no installment is selected; otherwise it calls back
        // showConfirmation.
        presenter.requestConfirmation();
    }

    @Override
    public void showConfirmation(String confirmationMessage) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);

        dialog.setTitle(getString(R.string.title_just_one_more_step));
        dialog.setMessage(confirmationMessage);

        // Confirming dismisses the dialog before the presenter submits, while cancel only
        // dismisses it.
        dialog.setPositiveButton(R.string.confirmar, (dialog1, which) -> onConfirmClick(dialog1, which));
        dialog.setNegativeButton(R.string.cancel, (dialog1, which) -> dismissDialog(dialog1, which));

        dialog.create().show();
    }

    private void onConfirmClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.submitSubscription();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releasing cancels the presenter's pending requests along with the screen.
        presenter.release();
    }

    @Override
    public void showPopup(SkyPlayGenericDialog dialog) {
        dialog.show();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
