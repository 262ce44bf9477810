/*
 * Runs the rent flow for one program, with all decisions delegated to RentSheetPresenter. start()
 * passes the program; onCreate hands it to the presenter, which fills the offer header and the
 * subscription list. The user picks a subscription and taps rent, and the presenter's reply swaps
 * the container to a success view or shows an error dialog. Leaving through continue or watch now
 * returns RESULT_OK with RESULT_PARAM 1 or 2. Each step also sends an analytics event built on the
 * shared EventTracker.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.onboarding.OnboardingDialogFragment;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent.error.RentSheetErrorView;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent.injection.DaggerRentComponent;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent.injection.RentModule;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent.signature.RentSignatureView;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent.sucess.RentSheetSuccess;
import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.model.ProgramKind;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;
import br.com.prisavex.selfcare.util.DensityUtils;
import br.com.prisavex.selfcare.util.UiUtils;
import br.com.prisavex.selfcare.util.ViewUtils;
import br.com.prisavex.skyplayer.player.connection.SkyPlayerCheckConnectionDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class RentSheetActivity extends BaseActivity implements RentSheetView {

    /**
     * Filled by ButterKnife.bind in onCreate; the matching binding class requires every one of
     * these ids in the layout.
     */
    @BindView(R.id.iv_program_backdrop) ImageView programBackdrop;
    @BindView(R.id.fragment_container) FrameLayout fragmentContainer;
    @BindView(R.id.tv_title_program) TextView tvTitleProgram;
    @BindView(R.id.container_header) RelativeLayout containerHeader;
    @BindView(R.id.header_container) View headerContainer;
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.bt_close) ImageButton buttonClose;

    /**
     * Injected in showUpgradeBanner via DaggerRentComponent. onCreate uses presenter right after
     * super.onCreate, so injection must be done by then.
     */
    @Inject RentSheetPresenter presenter;
    @Inject AppPreferences preferences;
    @Inject EventTracker analytics;

    /**
     * Set by onSignatureSelected and read by onRentClicked. It stays null until the user picks a
     * subscription.
     */
    private Subscription selectedSignature;

    /**
     * The caller receives the outcome in onActivityResult under requestCode. Program3 travels as a
     * Serializable extra.
     */
    public static void start(Activity activity, Program3 program, int requestCode) {
        Intent intent = new Intent(activity, RentSheetActivity.class);
        intent.putExtra("PROGRAM_PARAM", program);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes any rent request still running, so its callbacks do not reach this finished
        // view.
        presenter.dispose();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skyplay_rent_program);
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        // start() always puts PROGRAM_PARAM. loadProgram relies on the presenter holding a
        // program, so opening this screen without the extra leaves it null.
        if (extras != null && getIntent().hasExtra("PROGRAM_PARAM")) {
            presenter.setProgram(getIntent().getExtras().getSerializable("PROGRAM_PARAM"));
        }

        ViewUtils.applyStatusBarPadding(headerContainer, this);
        presenter.loadProgram();
    }

    @Override
    protected void showUpgradeBanner(AppComponent appComponent) {
        // Builds the rent component with a RentModule bound to this view and injects presenter,
        // preferences and analytics into the fields above.
        DaggerRentComponent.builder()
                .setAppComponent(appComponent)
                .setRentModule(new RentModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.bt_close)
    public void closeActivity() {
        finish();
    }

    @Override
    public void showRentOffer(Program3 program) {
        tvTitleProgram.setText(program.getTitle());
        // StringUtils.isEmpty is true for both null and "", so either case falls back to the
        // primary cover image.
        if (!org.apache.commons.lang3.StringUtils.isEmpty(program.getBackgroundUrl())) {
            Glide.with(this).load(program.getBackgroundUrl()).into(programBackdrop);
        } else {
            Glide.with(this).load(program.getPrimaryCover()).into(programBackdrop);
        }
    }

    @Override
    public void showError(@StringRes int error, String title) {
        // Resolves the string resource and shares the dialog and analytics path with
        // server-provided messages.
        showRentValue(getString(error), title);
    }

    @Override
    public void showRentValue(String error, String title) {
        RentSheetErrorView errorView = new RentSheetErrorView(this, error);
        errorView.show();
        // Dismissing the error dialog finishes the screen, so every rent error ends the flow
        // without a result being set.
        errorView.setOnDismissListener(this::onErrorDismissed);

        // The v_erro value is the fixed "401" for every error shown here. title must be non-null
        // for toLowerCase.
        analytics.putLowercaseString("hash", getString(R.string.gtm_skyplay_rent_error))
                .putLowercaseString("v_erro", "401")
                .putStringParam(R.string.gtm_skyplay_nome_param, title.toLowerCase())
                .send();
    }

    private void onErrorDismissed(DialogInterface dialogInterface) {
        finish();
    }

    @Override
    public void showRentDetails(Program3 program, List<Program3.DeviceType> devices, String programHash, Integer currentPosition, String title, Boolean canWatchNow) {
        // INVISIBLE rather than GONE keeps the button's space in the layout while it is hidden.
        buttonClose.setVisibility(View.INVISIBLE);
        collapseHeader();

        RentSheetSuccess rentSuccess = new RentSheetSuccess(this, devices);
        // removeAllViews drops the subscription list first, so only the success view remains in
        // the container.
        fragmentContainer.removeAllViews();
        fragmentContainer.addView(rentSuccess);
        if (!canWatchNow) {
            rentSuccess.hideWatchNow();
        }

        Bundle item = buildAnalyticsBundle(program);

        ArrayList<Bundle> items = new ArrayList<>();
        items.add(item);

        // Each call sends a new random UUID as transaction_id, so two successful rents never share
        // one. value is the program's price as a double.
        analytics.putLowercaseString("hash", getString(R.string.gtm_skyplay_rent_success))
                .putParcelableList("items", items)
                .putResourceLowercase(R.string.gtm_skyplay_nome_param, program.getTitle().toLowerCase(), 23)
                .putDouble("value", program.getPriceDouble())
                .putLowercaseString("currency", "BRL")
                .putResourceLowercase(R.string.gtm_skyplay_disponibilidade_param, formatDevices(devices), 25)
                .putLowercaseString("transaction_id", UUID.randomUUID().toString())
                .setCustomEvent("ecommerce_purchase");
        if (program.getProvider() != null) {
            analytics.putStringParam(R.string.gtm_param_channel_name, program.getProvider());
        }
        analytics.send();

        // In the presenter this saves the literal "compra-filme" through dvrInteractor.saveToken.
        presenter.checkDvrConnection("compra-filme");

        rentSuccess.setOnContinueClickListener((view) -> onContinueClicked(title, program, view));
        rentSuccess.setOnWatchNowlickListener((view) -> onWatchNowClicked(program, programHash, currentPosition, title, view));
    }

    private void onContinueClicked(String title, Program3 program, View v) {
        analytics.putLowercaseString("hash", getString(R.string.gtm_skyplay_rent_continue))
                .putStringParam(R.string.gtm_skyplay_nome_param, title.toLowerCase());
        if (program.getProvider() != null) {
            analytics.putStringParam(R.string.gtm_param_channel_name, program.getProvider());
        }
        analytics.send();
        Intent result = new Intent();
        // RESULT_PARAM 1 tells the caller the user chose to continue rather than play.
        result.putExtra("RESULT_PARAM", 1);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    private void onWatchNowClicked(Program3 program, String programHash, Integer currentPosition, String title, View v) {
        // Falls back to "" so the caller always gets a non-null CONTENT_TYPE.
        String contentType = program.getContentType() != null
                ? program.getContentType().getValue() : "";
        Intent result = new Intent();
        result.putExtra("HASHKEY_PARAM", programHash);
        result.putExtra("CONTENT_TYPE", contentType);
        result.putExtra("BACKGROUND_URL", program.getBackgroundUrl());
        result.putExtra("CURRENT_POSITION_PARAM", currentPosition);
        result.putExtra("TITLE_PARAM", title);
        // RESULT_PARAM 2 marks watch now; the extras above carry what the caller needs to start
        // playback at currentPosition.
        result.putExtra("RESULT_PARAM", 2);
        setResult(Activity.RESULT_OK, result);
        // finish() only asks for the activity to close and returns, so the analytics below still
        // run.
        finish();
        analytics.putLowercaseString("hash", getString(R.string.gtm_skyplay_rent_watchnow))
                .putStringParam(R.string.gtm_skyplay_nome_param, title.toLowerCase());
        if (program.getProvider() != null) {
            analytics.putStringParam(R.string.gtm_param_channel_name, program.getProvider());
        }
        analytics.send();
    }

    @Override
    public void showLoading() {
        // The presenter calls this instead of renting when the chosen subscription is active, and
        // shows the WINBACK onboarding dialog.
        OnboardingDialogFragment.setType(OnboardingDialogFragment.OnboardingType.WINBACK)
                .show(getSupportFragmentManager(), "onboardingWinbackFragment");
    }

    @Override
    public void showSignatures(Program3 program, String price, List<Subscription> subscriptions) {
        expandHeader();

        // Replaces whatever the container held, such as an earlier success view, with the list of
        // subscriptions priced at price.
        RentSignatureView signatureView = new RentSignatureView(this, price, subscriptions);
        fragmentContainer.removeAllViews();
        fragmentContainer.addView(signatureView);

        // Sent as the begin_checkout event with checkout_step 1 and the number of subscriptions
        // offered. For example, three subscriptions give v_qtd_assinaturas "3".
        analytics.putLowercaseString("hash", getString(R.string.gtm_skyplay_rent_step_one))
                .putBundle("items", buildAnalyticsBundle(program))
                .putResourceLowercase(R.string.gtm_skyplay_nome_param, program.getTitle().toLowerCase(), 23)
                .putLong("checkout_step", 1L)
                .putLowercaseValue("v_qtd_assinaturas", String.valueOf(subscriptions.size()), 25)
                .setCustomEvent("begin_checkout");
        if (program.getProvider() != null) {
            analytics.putStringParam(R.string.gtm_param_channel_name, program.getProvider());
        }
        analytics.send();

        signatureView.setSignatureListener(s -> onSignatureSelected(program, s));
        signatureView.setOnClickRentListener(view -> onRentClicked(program, view));
    }

    private void onSignatureSelected(Program3 program, Subscription signature) {
        this.selectedSignature = signature;
        // The DVR dialog opens only for a subscription with a shared recorder, and only while
        // "skyplay_connect_dvr" is true. The preference counts as true when it was never set.
        if (signature.hasSharedRecorder()
                && preferences.getBoolean("skyplay_connect_dvr", true)) {
            showConnectionDialog(program.getTitle().toLowerCase());
        }
    }

    private void onRentClicked(Program3 program, View view) {
        // The presenter calls isActive() on this value, so the user must select a subscription
        // before tapping rent.
        presenter.rentProgram(selectedSignature);
        analytics.putLowercaseString("hash", getString(R.string.gtm_skyplay_rent_click_rent))
                .putStringParam(R.string.gtm_skyplay_nome_param, program.getTitle().toLowerCase());
        if (program.getProvider() != null) {
            analytics.putStringParam(R.string.gtm_param_channel_name, program.getProvider());
        }
        analytics.send();
    }

    @Override
    public void hideLoading() {
        // Called when the rent request is subscribed: it fades the progress bar in and the content
        // out, both over 400 ms.
        UiUtils.fadeInAnimated(progressBar, 400);
        UiUtils.fadeOutAnimated(fragmentContainer, 400);
    }

    @Override
    public void closeSheet() {
        // Called when the rent request terminates, by success or error: it restores the content
        // and hides the progress bar.
        UiUtils.fadeOutAnimated(progressBar, 400);
        UiUtils.fadeInAnimated(fragmentContainer, 400);
    }

    private void expandHeader() {
        tvTitleProgram.setVisibility(View.VISIBLE);
        // New LayoutParams replace the current ones entirely, so any RelativeLayout rules or
        // margins set in XML are dropped. The height is a dp integer resource converted to pixels.
        RelativeLayout.LayoutParams params
                = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.height = DensityUtils.dpToPx(getBaseContext()
                .getResources().getInteger(R.integer.rent_header_height), this);
        containerHeader.setLayoutParams(params);
    }

    private void collapseHeader() {
        tvTitleProgram.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params
                = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Same replacement as expandHeader but with the short height resource, and the title is
        // hidden instead of shown.
        params.height = DensityUtils.dpToPx(getBaseContext()
                .getResources().getInteger(R.integer.rent_header_height_short), this);
        containerHeader.setLayoutParams(params);
    }

    @Override
    public void finish() {
        super.finish();
        // Every exit path goes through here, including close, error dismissal and both results, so
        // each one gets the same exit animation.
        overridePendingTransition(R.anim.none, R.anim.exit_from_left);
    }

    public void showConnectionDialog(String title) {
        SkyPlayerCheckConnectionDialog dialog = new SkyPlayerCheckConnectionDialog(this);
        dialog.setDialogClickListener((view) -> onConnectionDialogConfirm(dialog, view));
        dialog.show();
        analytics.putLowercaseString("hash", getString(R.string.gtm_skyplay_rent_dvrdialog))
                .putStringParam(R.string.gtm_skyplay_nome_param, title)
                .send();
    }

    private void onConnectionDialogConfirm(SkyPlayerCheckConnectionDialog dialog, View v) {
        // Ticking the "don't notify" box stores false, which stops onSignatureSelected from
        // opening this dialog again.
        preferences.putBoolean("skyplay_connect_dvr", !dialog.isNoNotifyChecked());
        dialog.dismiss();
    }

    private Bundle buildAnalyticsBundle(Program3 program) {
        Bundle item = new Bundle();
        // Any positive saved playback position counts as in progress.
        String status = buildItemStatus(program.getAction(), program.getPrice(), program.getCurrentPositionPlayer() > 0);
        item.putString("item_id", program.getHashKey());
        item.putString("item_name", program.getTitle().toLowerCase());
        // Example: action PLAY, a null price, a position of 120 and type SERIE give
        // "sky-play/disponivel-iniciado-aberto/serie".
        item.putString("item_category", "sky-play/"
                + status + "/"
                + (program.getProgramType() == ProgramKind.SERIE ? "serie" : "filme"));
        item.putString("item_variant", formatDevices(program.getCanWatchOn()));
        item.putString("item_brand", program.getCategories());
        item.putDouble("price", program.getPriceDouble());
        item.putString("currency", "BRL");
        item.putLong("quantity", 1);
        return item;
    }

    // Purchase status label used in the analytics item category.
    private String buildItemStatus(Program3.ProgramAction action, String price, boolean inProgress) {
        // The "iniciado-" prefix is only added for PLAY. BUY gives "nao-comprado", and UPGRADE,
        // UPGRADE_CAPEX and any other action give "nao-elegivel".
        String progress = inProgress ? "iniciado-" : "";
        switch (action) {
            case BUY:
                return "nao-comprado";
            case PLAY:
                // A null price is labelled "aberto" and any non-null price "comprado", so for
                // example PLAY with a price and no progress gives "disponivel-comprado".
                return "disponivel-" + progress + (price == null ? "aberto" : "comprado");
            case UPGRADE:
            case UPGRADE_CAPEX:
                return "nao-elegivel";
            default:
                return "nao-elegivel";
        }
    }

    private String formatDevices(List<Program3.DeviceType> devices) {
        // Joins each device's toString with commas, lowercases the result and renames phone. If
        // the values print as PHONE and TV, the result is "celular,tv".
        return TextUtils.join(",", devices.toArray())
                .toLowerCase()
                .replace("phone", "celular");
    }
}
