/*
 * Shows the detail screen for one pay-per-view item (a movie, event or match) and runs its rent
 * flow. `onCreate` binds the views, reads the current profile and hands any intent extras to the
 * injected presenter. The `DialogsView` methods, despite their dialog names, fill the layout
 * (`removeDialogItem`, `updateDialogItem`, `selectDialogItem`), send analytics, and show the
 * checkout, success, failure and in-debit dialogs. Three fields are shared state: `subscription`
 * decides first in every rent-button branch whether the button is blocked, and `price` and
 * `itemName`, set in `bindDetails`, fill the default checkout message. Confirming checkout calls
 * `presenter.requestPurchase`; a completed purchase is handled by `showDialogItemTitle` and a
 * failed one by `showDialogWithOptions`.
 */
package br.com.prisavex.selfcare.ui.activity;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.PayPerViewType;
import br.com.prisavex.selfcare.model.Program;
import br.com.prisavex.selfcare.model.SupportedEquipment;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.components.DefaultDialog;
import br.com.prisavex.selfcare.deprecated.activity.ExoPlayerActivity;
import br.com.prisavex.selfcare.deprecated.activity.TrailerActivity;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.deprecated.helper.MarginItemDecoration;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.PayperviewDetailComponentImpl;
import br.com.prisavex.selfcare.di.module.payperview.ViewTModule;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.onboarding.OnboardingDialogFragment;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.PayperviewDetailPresenter;
import br.com.prisavex.selfcare.ui.ScobErrorDialog;
import br.com.prisavex.selfcare.ui.SuccessDialogPayperviewDetail;
import br.com.prisavex.selfcare.ui.adapter.PayperviewPPVLinearFailureAdapter;
import br.com.prisavex.selfcare.ui.adapter.SupportedEquipmentAdapter;
import br.com.prisavex.selfcare.ui.component.CrossFadeDrawable;
import br.com.prisavex.selfcare.ui.component.RatingView;
import br.com.prisavex.selfcare.ui.component.RightSpaceDecoration;
import br.com.prisavex.selfcare.ui.dialog.ErrorDialog;
import br.com.prisavex.selfcare.ui.dialog.FailureTransactionDialog;
import br.com.prisavex.selfcare.ui.dialog.SuccessTransactionDialog;
import br.com.prisavex.selfcare.ui.fragment.PayperviewFragment;
import br.com.prisavex.selfcare.ui.view.DialogsView;
import br.com.prisavex.selfcare.util.AppInstallChecker;
import br.com.prisavex.selfcare.util.DateUtils;
import br.com.prisavex.selfcare.util.StringUtils;
import br.com.prisavex.selfcare.util.SupportTypes;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yqritc.scalablevideoview.ScalableType;
import com.yqritc.scalablevideoview.ScalableVideoView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PayperviewDetailActivity extends BaseActivity implements ViewTreeObserver.OnScrollChangedListener,
        DialogsView {

    public interface PermissionListener {
        void onPermissionGranted();
    }

    /**
     * Filled by `setupComponent`. `onCreate` calls it directly, so injection must be done before
     * `onCreate` reaches the intent extras.
     */
    @Inject
    PayperviewDetailPresenter presenter;

    /**
     * Records which of the two toolbar colors is showing. `onScrollChanged` therefore starts a
     * cross-fade only when the scroll crosses the threshold, not on every scroll event. It starts
     * as `TRANSPARENT`, matching layer 0 of `toolbarBackground`.
     */
    private PayperviewFragment.HeaderStyle toolbarState = PayperviewFragment.HeaderStyle.TRANSPARENT;
    @BindView(R.id.vv_background)
    ScalableVideoView vvBackground;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.iv_capa)
    ImageView ivCapa;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rl_sport_already_rented)
    RelativeLayout rlSportAlreadyRented;
    @BindView(R.id.rl_cinesky_container)
    RelativeLayout rlCineskyContainer;
    @BindView(R.id.rl_event_container)
    RelativeLayout rlEventContainer;
    @BindView(R.id.tv_year_episode)
    TextView tvYearOrEpisode;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_sinopse)
    TextView tvSinopse;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.rl_already_comprada)
    RelativeLayout payperViewAlreadyRentedLayout;
    @BindView(R.id.event_title)
    TextView tvEventTitle;
    @BindView(R.id.event_channel)
    TextView tvEventChannel;
    @BindView(R.id.event_channel_number)
    TextView tvEventChannelNumber;
    @BindView(R.id.event_start_date)
    TextView tvEventDate;
    @BindView(R.id.bt_alugar)
    Button btRent;
    @BindView(R.id.ll_watch_trailer)
    LinearLayout llWatchTrailer;
    @BindView(R.id.sv_container)
    ScrollView svPayperview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ratingView)
    RatingView ratingView;
    @BindView(R.id.ll_container_equipments_support)
    LinearLayout llSupportedEquipment;
    @BindView(R.id.header_distancer)
    View headerDistance;
    /**
     * Pixel size passed to `RightSpaceDecoration` for the horizontal equipment list in
     * `addDialogItem`.
     */
    @BindDimen(R.dimen.distance_small)
    int horizontalDivider;
    @BindView(R.id.tv_label_sinopse)
    TextView tvLabelSinopse;
    @BindView(R.id.ll_sinopse)
    LinearLayout llSinopse;

    @BindView(R.id.event_type)
    TextView tvEventType;

    @BindView(R.id.ll_placeholder)
    LinearLayout llPlaceholder;

    @BindView(R.id.layout_button_rented_ppv)
    RelativeLayout layoutButtonRent;

    @BindView(R.id.ll_remember_me_container)
    RelativeLayout rememberMeLayout;

    @BindView(R.id.ll_users_not_in_country_big_message_container)
    LinearLayout equipmentNotSupportedContainer;
    @BindView(R.id.tv_users_not_in_country_title_view)
    TextView equipmentNotSupportedTitle;
    @BindView(R.id.tv_users_not_in_country_text_view)
    TextView equipmentNotSupportedText;
    @BindView(R.id.rl_remove_remember_me_container)
    RelativeLayout removeRememberMeLayout;

    @BindColor(R.color.minha_sky_red)
    int colorMinhaSkyRed;
    @BindColor(R.color.transparent)
    int colorTransparent;
    @BindColor(R.color.white_10)
    int white10;
    /**
     * Pixel margin given to `MarginItemDecoration` for the two-column grid in `showDialogList`.
     */
    @BindDimen(R.dimen.recyclerview_image_space)
    int space;

    @BindString(R.string.trailer)
    String trailer;
    @BindString(R.string.yes)
    String yesRemoveRememberMe;
    @BindString(R.string.no)
    String noRemoveRememberMe;
    @BindString(R.string.title_remove_remember_me)
    String titleRemoveRememberMe;
    @BindString(R.string.message_remove_remember_me)
    String messageRemoveRememberMe;
    @BindString(R.string.remember_us_when_available)
    String rememberedWhenAvailable;

    @BindString(R.string.detalhes)
    String detalhes;
    @BindString(R.string.compras)
    String compras;
    @BindString(R.string.payperview_rent_for_label)
    String rentedFor;

    @BindString(R.string.purchased)
    String purchasedFor;

    @BindString(R.string.rent)
    String movieRent;
    @BindString(R.string.rent_success)
    String movieRentSuccess;

    /**
     * Two-layer drawable built in `onCreate`. `onScrollChanged` fades between its transparent and
     * red colors.
     */
    private CrossFadeDrawable toolbarBackground;

    @BindString(R.string.notice)
    String titleButtonConfirm;
    @BindString(R.string.label_movie_credits)
    String titleGoBack;
    @BindString(R.string.user_not_logged)
    String titleUserNotLogged;

    @BindString(R.string.gtm_screen_details)
    String gaScreenDetails;

    @BindString(R.string.gtm_category_optional_channels)
    String ga_category_optional_channels;
    @BindString(R.string.gtm_screen_channel_opcional_success)
    String ga_screen_channel_opcional_success;
    @BindString(R.string.gtm_screen_channel_opcional_denied)
    String ga_screen_channel_opcional_denied;
    @BindString(R.string.ga_event_optional)
    String ga_event_optional;
    @BindString(R.string.ga_event_sign_success)
    String ga_event_sign_success;
    @BindString(R.string.ga_event_sign_error)
    String ga_event_sign_error;
    @BindString(R.string.ga_event_buy_success)
    String ga_event_buy_success;
    @BindString(R.string.ga_event_buy_error)
    String ga_event_buy_error;
    @BindString(R.string.cinesky_confirmation)
    String cineSkyConfirmation;
    @BindString(R.string.cinesky_denied)
    String cineSkyDenied;
    @BindString(R.string.youtube_not_installed)
    String YOUTUBE_NOT_INSTALLED;

    @BindView(R.id.rl_offer)
    RelativeLayout rlOffer;
    @BindView(R.id.iv_offer)
    ImageView ivOffer;

    /**
     * Title of the last item passed to `bindDetails`. It fills the default checkout message, and
     * `FailureDialogViewHolder` uses it for tracking and the chat name when it has no item.
     */
    private String itemName;

    /**
     * Profile read once in `onCreate`. Every rent-button branch first checks its
     * `isSelectedSignatureVerified` and `isSelectedSignatureActive` flags, and shows the blocked
     * button if either is true.
     */
    private UserSession subscription;
    /**
     * The offer's final price when the item has an offer, otherwise its price label. It is set in
     * `bindDetails` and read only by the default checkout message; `sendBranchPurchase` declares a
     * local of the same name.
     */
    private String price;

    @Inject
    SessionSettings interactor;

    @Inject
    EventTracker gtmTracker;

    /**
     * Builds the component with a `ViewTModule` holding this activity and injects `presenter`,
     * `interactor` and `gtmTracker` into it.
     */
    @Override
    protected void setupComponent(AppComponent appComponent) {
        PayperviewDetailComponentImpl
                .newBuilder()
                .appComponent(appComponent)
                .viewTModule(new ViewTModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payperview_detail);

        // Must come before `setSupportActionBar`, because `toolbar` stays null until the views are
        // bound.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.fade_out_long);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);

        // Read before the intent extras go to the presenter, so any layout callback that follows
        // already sees the profile.
        subscription = interactor.getCurrentProfile();

        // The three extras are checked independently. `openLinearItem` sends `PAYPERVIEW_ARG` and
        // `PAYPERVIEW_LINEAR_LIST_ARG` together, so `restoreState` can run twice in one launch.
        // `PAYPERVIEW_ID_ARG` instead starts `presenter.purchase` with just an id.
        if (getIntent().hasExtra("PAYPERVIEW_ARG"))
            presenter.restoreState(getIntent().getSerializableExtra("PAYPERVIEW_ARG"));

        if (getIntent().hasExtra("PAYPERVIEW_LINEAR_LIST_ARG"))
            presenter.restoreState(getIntent().getSerializableExtra("PAYPERVIEW_LINEAR_LIST_ARG"));

        if (getIntent().hasExtra("PAYPERVIEW_ID_ARG"))
            presenter.purchase(getIntent().getStringExtra("PAYPERVIEW_ID_ARG"));

        // Layer 0 is transparent and layer 1 is red. These are the same two colors
        // `onScrollChanged` later passes to `showColor`.
        ColorDrawable[] layers = new ColorDrawable[2];
        layers[0] = new ColorDrawable(colorTransparent);
        layers[1] = new ColorDrawable(colorMinhaSkyRed);
        toolbarBackground = new CrossFadeDrawable(layers);
        toolbar.setBackgroundDrawable(toolbarBackground);

        // Blocks the rent button before any item is bound. The item-specific branches repeat the
        // same check later.
        if (subscription != null && (subscription.isSelectedSignatureVerified() ||
                subscription.isSelectedSignatureActive()))
            showBlockedRentButton();

        // Registers this activity's `onScrollChanged` on the scroll view's tree observer, so it
        // fires for scrolls of `svPayperview`.
        svPayperview.getViewTreeObserver().addOnScrollChangedListener(this);

        presenter.setContext(this);
    }

    /**
     * Sends the view_item analytics event. The price label is read as a number once the comma
     * becomes a dot, e.g. "12,90" becomes 12.9; an empty label (a free program) is sent as 0.
     */
    @Override
    public void showDialogItem(Program item) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item.getId());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.getTitle());
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, buildGtmCategory(item.getPriceLabel()));
        bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, item.getOffer() != null ? "com oferta" : "sem oferta");
        bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, item.getGenre());
        bundle.putDouble(FirebaseAnalytics.Param.PRICE, item.getPriceLabel().isEmpty() ? 0d : Double.valueOf(item.getPriceLabel().replace(",",".")));
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "brl");

        // The whole item bundle travels as one `items` parameter, alongside the content-name
        // parameter.
        gtmTracker
                .track(R.string.gtm_store_movies_page)
                .event("view_item")
                .param("items", bundle)
                .param(R.string.gtm_param_name_content, item.getTitle())
                .send();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is stopped after the base class's `onDestroy` has run.
        presenter.onStop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills the movie layout. The rent-button branches are tried in order and only the first match
     * applies: blocked profile, then equipment mismatch (`isDialogItemValid`, handled by
     * `setDialogEnabled` with the item's media type), then already purchased, then a rent button
     * labelled `rentedFor` when the item has a price label.
     */
    @Override
    public void removeDialogItem(Program item) {

        rlCineskyContainer.setVisibility(View.VISIBLE);
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(item.getTitle());

        presenter.showPurchaseOptions();

        if (subscription != null && (subscription.isSelectedSignatureVerified() || subscription.isSelectedSignatureActive()))
            showBlockedRentButton();
        else if (isDialogItemValid(item))
            setDialogEnabled(item.isMediaTypeTwo());
        else if (item.isPurchased())
            showAlreadyRented(item);
        else if (item.getPriceLabel() != null)
            showRentButton(item.getPriceLabel(), rentedFor);

        // `bindDetails` runs after the button choice. For an unpurchased item with an offer, its
        // `showOffer` sets the button text again from `presenter.getTitle()`.
        bindDetails(item);
        bindMovieInfo(item);
    }

    /**
     * `showDialogDefault`, `hideDialog` and `dismissDialog` each set `tvInfo` to one channel
     * description (sd, hd, plus). Of the three, only `dismissDialog`, the plus variant, shows the
     * arrow.
     */
    @Override
    public void showDialogDefault() {
        ivArrow.setVisibility(View.GONE);
        tvInfo.setText(getString(R.string.payperview_cinesky_channel_description_sd));
    }

    @Override
    public void hideDialog() {
        ivArrow.setVisibility(View.GONE);
        tvInfo.setText(getString(R.string.payperview_cinesky_channel_description_hd));
    }

    @Override
    public void dismissDialog() {
        ivArrow.setVisibility(View.VISIBLE);
        tvInfo.setText(getString(R.string.payperview_cinesky_channel_description_plus));
    }

    /**
     * Progress is hidden first so the spinner does not stay on screen behind the error dialog.
     */
    @Override
    public void clearDialog() {
        hideProgress();
        new ScobErrorDialog(this).show();
    }

    /**
     * Inflates a row without attaching it (`false`) and then adds it by hand, so each call appends
     * one more row to `llSupportedEquipment`. The row lists `ALL_EQUIPMENTS` for an item where
     * `isMediaTypeTwo` is true and `BASIC_EQUIPMENTS` otherwise.
     */
    @Override
    public void addDialogItem(Program item) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_supported_equipements, llSupportedEquipment, false);
        List<SupportedEquipment> items = item.isMediaTypeTwo() ? SupportedEquipment.ALL_EQUIPMENTS : SupportedEquipment.BASIC_EQUIPMENTS;
        SupportedEquipmentAdapter adapter = new SupportedEquipmentAdapter(this, items);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        SupportedEquipmentViewHolder holder = new SupportedEquipmentViewHolder(view);
        holder.rvSupportedEquipment.setAdapter(adapter);
        holder.rvSupportedEquipment.addItemDecoration(new RightSpaceDecoration(horizontalDivider));
        holder.rvSupportedEquipment.setLayoutManager(layoutManager);

        llSupportedEquipment.addView(view);
    }

    /**
     * Match layout: the title comes from a fixed resource, the type and synopsis label are hidden,
     * and the start time is shown on two lines.
     */
    @Override
    public void updateDialogItem(Program item) {
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(R.string.label_payperview_detail_match);

        tvEventType.setVisibility(View.GONE);
        tvLabelSinopse.setVisibility(View.GONE);
        updateEventLayout(item);
        bindEventInfoWithDate(item);
    }

    @Override
    public void selectDialogItem(Program item) {
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(item.getTitle());

        updateEventLayout(item);
        bindEventInfo(item);
    }

    /**
     * Shared by the event and match layouts. Unlike `removeDialogItem`, there is no equipment
     * check here, and an unpurchased item always gets a rent button labelled `purchasedFor`.
     */
    private void updateEventLayout(Program item) {
        rlEventContainer.setVisibility(View.VISIBLE);

        bindDetails(item);

        if (subscription != null && (subscription.isSelectedSignatureVerified() ||
                subscription.isSelectedSignatureActive()))
            showBlockedRentButton();
        else if (item.isPurchased())
            showAlreadyRented(item);
        else
            showRentButton(item.getPriceLabel(), purchasedFor);
    }

    /**
     * Sets the title, `itemName` and `price`, then loads the cover. With an offer, the cover is
     * the offer's banner, and neither the background video nor the background image is loaded.
     * Without an offer, a mini-trailer URL wins over a background image. The rating view is shown
     * only for a non-null rating; otherwise it keeps its layout visibility.
     */
    private void bindDetails(Program item) {
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(item.getTitle());

        itemName = item.getTitle();

        price = item.getOffer() != null ? item.getOffer().getFinalPrice() : item.getPriceLabel();
        String coverUrl = item.getCoverUrl();
        String imageUrl = item.getOffer() != null ? item.getOffer().getCoverBanner() : coverUrl;

        Glide.with(this)
                .load(imageUrl)
                .into(ivCapa);

        // The offer banner and its button text apply only to items not yet purchased.
        if (!item.isPurchased()) showOffer(item);

        showWatchTrailer(item);

        if (item.getMiniTrailerUrl() != null && item.getOffer() == null)
            this.playBackgroundVideo(item.getMiniTrailerUrl());
        else if (item.getBackgroundUrl() != null && item.getOffer() == null)
            Glide.with(this)
                    .load(item.getBackgroundUrl())
                    .apply(RequestOptions.centerCropTransform())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(ivBackground);

        tvSinopse.setText(item.getDescription());

        if (item.getRating() != null) {
            ratingView.setRating(item.getRating());
            ratingView.setVisibility(VISIBLE);
        }
    }

    /**
     * Shows the trailer link when either a YouTube id or a trailer URL is non-empty. It never
     * hides the link.
     */
    private void showWatchTrailer(Program item) {
        if (!StringUtils.isEmpty(item.getYoutubeId()) || !StringUtils.isEmpty(item.getUrlTrailer()))
            UiUtils.fadeIn(llWatchTrailer, VISIBLE);
    }

    /**
     * Replaces the header spacer with the offer banner. The button price comes from
     * presenter.getTitle(), not from the item.
     */
    private void showOffer(Program item) {
        if (item.getOffer() != null) {
            rlOffer.setVisibility(VISIBLE);
            headerDistance.setVisibility(GONE);

            String offerUrl = item.getOffer().getBackgroundImage();

            Glide.with(this)
                    .load(offerUrl)
                    .into(ivOffer);

            showRentButton(presenter.getTitle(), rentedFor);
        }
    }

    /**
     * Formats the start time with `DateUtils.formatDateTime` without a null check.
     * `bindEventInfoWithDate` below guards null and then leaves the date text untouched.
     */
    private void bindEventInfo(Program item) {
        tvEventTitle.setText(item.getTitle());
        tvEventChannel.setText(item.getChannelName());
        tvEventChannelNumber.setText(item.getChannelNumber());
        tvEventDate.setText(DateUtils.formatDateTime(item.getStartAirTime()));
    }

    private void bindEventInfoWithDate(Program item) {

        if (item.getStartAirTime() != null) {
            String date = DateUtils.formatWithPattern(item.getStartAirTime(), "dd/MM/yyyy");
            String time = DateUtils.formatWithPattern(item.getStartAirTime(), "'\u00e0s' HH:mm");
            tvEventDate.setText(String.format("%s\n\r%s", date, time));
        }

        tvEventTitle.setText(item.getTitle());
        tvEventChannel.setText(item.getChannelName());
        tvEventChannelNumber.setText(item.getChannelNumber());
    }

    /**
     * Builds the text as label + `" R$"` + price, with no space before the price. For example,
     * label L and price `"12,90"` give `"L R$12,90"`.
     */
    private void showRentButton(String price, String label) {
        UiUtils.fadeIn(btRent, VISIBLE);
        String buttonText = label.concat(" R$").concat(price);
        btRent.setText(buttonText);
    }

    /**
     * Gives the button a disabled look and makes it unclickable. The verified flag is checked
     * first, so the prepaid message wins when both flags are set. With a null profile or neither
     * flag, the text is left as it was.
     */
    private void showBlockedRentButton() {
        btRent.setVisibility(VISIBLE);
        btRent.setTextSize(12);
        btRent.setMaxLines(2);
        btRent.setClickable(false);
        btRent.setActivated(false);
        btRent.setBackgroundColor(getResources().getColor(R.color.white_20));

        if (subscription != null && subscription.isSelectedSignatureVerified())
            btRent.setText(getString(R.string.payperview_message_prepaid));
        else if (subscription != null && subscription.isSelectedSignatureActive())
            btRent.setText(getString(R.string.payperview_message_broadband));
    }

    /**
     * COMBAT items show only the sport panel. Other items swap the rent button for the rented
     * panel, with the remember-me toggle following presenter.hasReminder().
     */
    private void showAlreadyRented(Program item) {
        if (subscription != null && (subscription.isSelectedSignatureVerified() ||
                subscription.isSelectedSignatureActive()))
            showBlockedRentButton();
        else if (item.getType() == PayPerViewType.COMBAT)
            UiUtils.fadeIn(rlSportAlreadyRented, VISIBLE);
        else {
            // The rented panel replaces the rent button. The two remember-me layouts are always
            // shown as a pair, one visible and one gone.
            UiUtils.fadeIn(btRent, GONE);
            UiUtils.fadeIn(payperViewAlreadyRentedLayout, VISIBLE);

            if (presenter.hasReminder()) {
                UiUtils.fadeIn(rememberMeLayout, GONE);
                UiUtils.fadeIn(removeRememberMeLayout, VISIBLE);
            } else {
                UiUtils.fadeIn(rememberMeLayout, VISIBLE);
                UiUtils.fadeIn(removeRememberMeLayout, GONE);
            }
        }
    }

    private void bindMovieInfo(Program item) {
        tvYearOrEpisode.setText(item.getReleaseYear());
        tvCategory.setText(item.getGenre());
        // Duration is plain concatenation, so for example `120` becomes `"120 mins"`.
        String duration = item.getDuration() + " mins";
        tvDuration.setText(duration);
    }

    /**
     * Plays the mini trailer muted and center-cropped. An `IOException` from the data source hides
     * the video view instead of failing the screen.
     */
    private void playBackgroundVideo(String url) {
        Uri uri= Uri.parse(url);
        try {
            vvBackground.setDataSource(this, uri);

            vvBackground.setScalableType(ScalableType.CENTER_CROP);
            vvBackground.setVolume(0, 0);
            vvBackground.prepare(mp -> onVideoPrepared(mp));
            vvBackground.start();
        } catch (IOException ioe) {
            vvBackground.setVisibility(GONE);
        }
    }

    /**
     * Looping is turned on only after preparation, and playback is started again at that point.
     */
    private void onVideoPrepared(MediaPlayer mediaPlayer) {
        vvBackground.setLooping(true);
        vvBackground.start();
    }

    /**
     * Handles a failed purchase. It tracks the error code as a string, hides progress, and then
     * shows either the offer failure dialog or the full-screen `FailureDialogViewHolder`. The
     * holder gets the item, so its back and chat actions use the item's title and chat value.
     */
    @Override
    public void showDialogWithOptions(String title, String message, Program item, int cod) {
        gtmTracker
                .track(R.string.gtm_store_movies_rent_checkout_failure_page)
                .param(R.string.gtm_param_error, String.valueOf(cod))
                .param(R.string.gtm_param_name_content, item.getTitle())
                .send();

        hideProgress();

        if (item.getOffer() != null)
            new FailureTransactionDialog(this, message, item.getOffer(), item.getTitle()).show();
        else {
            FailureDialogViewHolder holder = new FailureDialogViewHolder(this, item);
            holder.tvTitleOne.setText(message);
            holder.tvErrorHeader.setText(title);
            holder.show();
        }
    }

    /**
     * An empty label gives `"compras/aberto/filme"`; any other label gives `"compras/pago/filme"`.
     */
    private String buildGtmCategory(String priceLabel) {
        return "compras/".concat(priceLabel.isEmpty() ? "aberto/" : "pago/").concat("filme");
    }

    /**
     * Handles a completed purchase. The purchase `value` uses the offer's final price when there
     * is one, while the bundle `PRICE` always uses the price label. For example, an offer at
     * `"9,90"` on a `"14,90"` label sends value 9.9 and `PRICE` 14.9.
     */
    @Override
    public void showDialogItemTitle(Program item, String ppvId) {
        String value = item.getOffer() != null ? item.getOffer().getFinalPrice() : item.getPriceLabel();

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item.getId());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.getTitle());
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, buildGtmCategory(item.getPriceLabel()));
        bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, item.getOffer() != null ? "com oferta" : "sem oferta");
        bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, item.getGenre());
        bundle.putDouble(FirebaseAnalytics.Param.PRICE, Double.valueOf(item.getPriceLabel().replace(",",".")));
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "brl");
        bundle.putString(FirebaseAnalytics.Param.QUANTITY, String.valueOf(1));

        gtmTracker
                .track(R.string.gtm_store_movies_rent_checkout_success_page)
                .event("ecommerce_purchase")
                .param("items", bundle)
                .param("value", Double.valueOf(value.replace(",",".")))
                .param("transaction_id", ppvId)
                .param(R.string.gtm_param_name_content, item.getTitle())
                .send();

        if (item.getOffer() != null)
            new SuccessTransactionDialog(this, item).show();
        else
            new SuccessDialogPayperviewDetail(this, item, true).show();

        // The Branch commerce event is sent only when `App.getReferrer()` is non-empty.
        if (!App.getReferrer().isEmpty()) sendBranchPurchase(item);

        hideProgress();
        // The result is set before the panels change, so it is already in place whenever the
        // activity finishes.
        setBoughtResult();

        UiUtils.fadeIn(btRent, GONE);
        // An item of type `CINESKY` switches to the rented panel with the remember-me toggle;
        // every other type shows the sport panel.
        if (item.getType() == PayPerViewType.CINESKY) {
            UiUtils.fadeIn(payperViewAlreadyRentedLayout, VISIBLE);
            UiUtils.fadeIn(rememberMeLayout, VISIBLE);
        } else
            UiUtils.fadeIn(rlSportAlreadyRented, VISIBLE);
    }

    private void sendBranchPurchase(Program item) {
        Double price = StringUtils.toDouble(item.getPriceLabel());

        io.branch.referral.Branch branchContext = io.branch.referral.Branch.getInstance(this);

        io.branch.referral.util.CommerceEvent metaData = new io.branch.referral.util.CommerceEvent();
        metaData.setCurrencyType(io.branch.referral.util.CurrencyType.BRL);
        metaData.setRevenue(price);

        io.branch.referral.util.Product contentItem = new io.branch.referral.util.Product();
        contentItem.setName(item.getTitle());
        contentItem.setPrice(price);
        contentItem.setQuantity(Integer.valueOf(1));
        contentItem.setCategory(io.branch.referral.util.ProductCategory.MEDIA);

        metaData.setProducts(Collections.singletonList(contentItem));

        branchContext.sendCommerceEvent(metaData);
    }

    /**
     * An activity that started this one for a result receives `RESULT_OK` with
     * `PAYPERVIEW_BOUGHT_ARG` set to true.
     */
    private void setBoughtResult() {
        Intent intent = new Intent();
        intent.putExtra("PAYPERVIEW_BOUGHT_ARG", true);

        setResult(RESULT_OK, intent);
    }

    /**
     * Paired with `hideDialogEmpty`: both toggle the event type and synopsis label together with
     * the progress indicator.
     */
    @Override
    public void showDialogEmpty() {
        tvEventType.setVisibility(GONE);
        tvLabelSinopse.setVisibility(GONE);

        showProgress();
    }

    @Override
    public void hideDialogEmpty() {
        tvEventType.setVisibility(View.VISIBLE);
        tvLabelSinopse.setVisibility(View.VISIBLE);

        hideProgress();
    }

    @Override
    public void showDialogDismissable(String message, DialogInterface.OnDismissListener dismissListener) {
        // Every dismissable alert from this path uses the fixed title `"Ops!"`. The listener is
        // passed through unchanged.
        String title = "Ops!";

        showAlertDialog(title, message, dismissListener);
    }

    /**
     * Shows the error dialog and blocks the rent button whatever the profile flags are.
     */
    @Override
    public void showDialogLoading() {
        new ErrorDialog(this, true).show();
        showBlockedRentButton();
    }

    @OnClick(R.id.bt_alugar)
    public void rent() {
        // The not-logged message goes to the presenter, which decides between asking for login and
        // purchasing.
        presenter.purchaseWithLogin(titleUserNotLogged);
    }

    @Override
    public void hideDialogLoading() {
        // Opens the onboarding fragment in `WINBACK` mode under the tag
        // `"onboardingWinbackFragment"`.
        OnboardingDialogFragment.setType(OnboardingDialogFragment.OnboardingType.WINBACK)
                .show(getSupportFragmentManager(), "onboardingWinbackFragment");
    }

    /**
     * Tracks the in-debit page, then offers three buttons. Each button tracks its own click event
     * and dismisses the dialog before acting: negotiate opens a `NEGOTIATOR` chat, inform payment
     * opens `InvoiceDetailActivity`, and not now only closes.
     */
    @Override
    public void confirmDialogItem(Program item) {
        gtmTracker.track(R.string.gtm_store_movies_modal_in_debit_page)
                .param(R.string.gtm_param_name_content, item.getTitle())
                .send();

        new DefaultDialog.Builder(this)
                .setTitleRes(R.string.title_ops)
                .setMessageRes(R.string.in_debit_dialog_message)
                .addButton(R.string.negotiate_invoice,
                        dialog -> onNegotiateClick(item, dialog),
                        true)
                .addButton(R.string.title_inform_payment,
                        dialog -> onInformPaymentClick(item, dialog),
                        false)
                .addButton(R.string.not_now,
                        dialog -> onNotNowClick(item, dialog),
                        false)
                .build()
                .show();
    }

    private void onNegotiateClick(Program item, DefaultDialog dialog) {
        gtmTracker.track(R.string.gtm_store_movies_modal_in_debit_negotiate_click)
                .param(R.string.gtm_param_name_content, item.getTitle())
                .send();
        dialog.dismiss();
        ChatWebActivity.startChatWithType(this, SupportTypes.ChatType.NEGOTIATOR);
    }

    private void onInformPaymentClick(Program item, DefaultDialog dialog) {
        gtmTracker.track(R.string.gtm_store_movies_modal_in_debit_inform_payment_click)
                .param(R.string.gtm_param_name_content, item.getTitle())
                .send();
        dialog.dismiss();
        Intent intent = new Intent(this, InvoiceDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void onNotNowClick(Program item, DefaultDialog dialog) {
        gtmTracker.track(R.string.gtm_store_movies_modal_in_debit_not_now_click)
                .param(R.string.gtm_param_name_content, item.getTitle())
                .send();
        dialog.dismiss();
    }

    /**
     * Sends `add_to_cart`. Here `PRICE` is put as a string with the comma turned into a dot; the
     * other item bundles put it as a double.
     */
    @Override
    public void cancelDialogItem(Program item) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item.getId());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.getTitle());
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, buildGtmCategory(item.getPriceLabel()));
        bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, item.getOffer() != null ? "com oferta" : "sem oferta");
        bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, item.getGenre());
        bundle.putString(FirebaseAnalytics.Param.PRICE, item.getPriceLabel().replace(",","."));
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "brl");
        bundle.putString(FirebaseAnalytics.Param.QUANTITY, String.valueOf(1));

        gtmTracker
                .track(R.string.gtm_store_movies_rent_click)
                .event("add_to_cart")
                .param("items", bundle)
                .param(R.string.gtm_param_name_content, item.getTitle())
                .send();
    }

    /**
     * Progress is shown before the checkout dialog. Cancel or dismiss of that dialog hides it;
     * confirm keeps it during the purchase request.
     */
    @Override
    public void showDialogFor(String priceLabel, Program item) {
        showProgress();

        showCheckoutDialog(priceLabel, item);
    }

    /**
     * The dialog is shown in every case. A null or empty list only hides the description.
     * Otherwise the items fill a two-column grid, the message text depends on the item's media
     * type, and tapping an entry opens that item.
     */
    @Override
    public void showDialogList(List<Program> items, Program item) {
        FailurePPVLinearDialogViewHolder holder = new FailurePPVLinearDialogViewHolder(this);

        if (items == null || items.isEmpty()) {
            holder.description.setVisibility(GONE);
        } else {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

            holder.recyclerView.addItemDecoration(new MarginItemDecoration(space));
            holder.recyclerView.setLayoutManager(layoutManager);
            holder.recyclerView.setNestedScrollingEnabled(false);

            String description = item.isMediaTypeTwo() ?
                    getString(R.string.payperview_rent_failure_hd) :
                    getString(R.string.payperview_rent_failure_plus);

            holder.message.setText(description);

            PayperviewPPVLinearFailureAdapter adapter = new PayperviewPPVLinearFailureAdapter(this, items, false);
            adapter.setOnItemClickListener((parent, view, position, id) -> openLinearItem(items, parent, view, position, id));
            holder.recyclerView.setAdapter(adapter);
        }

        holder.show();
    }

    /**
     * The clicked item is read from the view's tag, not from `position`. The activity relaunches
     * itself with that item and an `ArrayList` copy of the list, so the extra can be serialized.
     * It uses request code 12 and then finishes the current screen.
     */
    private void openLinearItem(List items, AdapterView parent, View view, int position, long id) {
        Program item = (Program) view.getTag();

        Intent intent = new Intent(PayperviewDetailActivity.this, PayperviewDetailActivity.class);
        intent.putExtra("PAYPERVIEW_ARG", item);
        intent.putExtra("PAYPERVIEW_LINEAR_LIST_ARG", new ArrayList<>(items));
        startActivityForResult(intent, 12);
        finish();
    }

    /**
     * Outside the blocked case, the not-supported panel replaces the rent button. Its title is
     * hidden and its text replaced only when the signature has SD equipment. `linear` then selects
     * the linear variant of the message; otherwise the panel keeps its layout texts.
     */
    @Override
    public void setDialogEnabled(boolean linear) {
        if (subscription != null && (subscription.isSelectedSignatureVerified() ||
                subscription.isSelectedSignatureActive()))
            showBlockedRentButton();
        else {
            equipmentNotSupportedContainer.setVisibility(VISIBLE);
            btRent.setVisibility(GONE);

            if (subscription.getSelectedSignature().hasSdEquipment()) {
                equipmentNotSupportedTitle.setVisibility(GONE);

                if (linear)
                    equipmentNotSupportedText.setText(getString(R.string.payperview_available_only_for_hd_linear));
                else
                    equipmentNotSupportedText.setText(getString(R.string.payperview_available_only_for_hd));
            }
        }
    }

    @Override
    public boolean isDialogItemValid(Program item) {
        // Returns true in the mismatch case that sends `removeDialogItem` to `setDialogEnabled`.
        // For example, an item with `isMediaSD` false, for a signature with SD equipment, returns
        // true and gets the not-supported panel instead of a rent button. A null profile always
        // gives false.
        return subscription != null && (
                (!item.isMediaSD() && subscription.getSelectedSignature().hasSdEquipment())
                        || (!item.isMediaTypeTwo() && !subscription.getSelectedSignature().hasFlaggedEquipment())
        );
    }

    /**
     * Tracks `begin_checkout` as step 1, then asks for confirmation. A null message falls back to
     * the confirm text built from `price` and `itemName`, so `bindDetails` must have run first. A
     * back press or outside tap reaches `onCheckoutDismiss` through the cancel listener.
     */
    public void showCheckoutDialog(String message, Program item) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item.getId());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.getTitle());
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, buildGtmCategory(item.getPriceLabel()));
        bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, item.getOffer() != null ? "com oferta" : "sem oferta");
        bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, item.getGenre());
        bundle.putDouble(FirebaseAnalytics.Param.PRICE, Double.valueOf(item.getPriceLabel().replace(",",".")));
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "brl");
        bundle.putString(FirebaseAnalytics.Param.QUANTITY, String.valueOf(1));

        gtmTracker
                .track(R.string.gtm_store_movies_rent_checkout_page)
                .event("begin_checkout")
                .param("items", bundle)
                .param("checkout_step", String.valueOf(1))
                .param(R.string.gtm_param_name_content, item.getTitle())
                .send();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message == null ?
                getString(R.string.message_confirm_cinesky, price, itemName) : message);
        builder.setNegativeButton(titleGoBack,
                (dialog, which) -> onCheckoutCancel(item, dialog, which));
        builder.setPositiveButton(titleButtonConfirm,
                (dialog, which) -> onCheckoutConfirm(item, dialog, which));
        builder.setOnCancelListener(dialog -> onCheckoutDismiss(dialog));
        builder.show();
    }

    private void onCheckoutCancel(Program item, DialogInterface dialog, int which) {
        gtmTracker.track(R.string.gtm_store_movies_rent_checkout_cancel_click)
                .param(R.string.gtm_param_name_content, item.getTitle())
                .send();
        dialog.dismiss();
        hideProgress();
    }

    private void onCheckoutConfirm(Program item, DialogInterface dialog, int which) {
        gtmTracker.track(R.string.gtm_store_movies_rent_checkout_confirm_click)
                .param(R.string.gtm_param_name_content, item.getTitle())
                .send();
        dialog.dismiss();
        // Progress stays visible from `showDialogFor` until the presenter answers the purchase
        // request.
        showProgress();
        presenter.requestPurchase();
    }

    private void onCheckoutDismiss(DialogInterface dialog) {
        hideProgress();
    }

    @OnClick(R.id.ll_watch_trailer)
    public void watchTrailer() {
        // The presenter picks the trailer path, ending in `showDialogMessage` (YouTube) or
        // `showDialogPair` (URL player).
        presenter.showDetails();
    }

    /**
     * `openDialogItem` tracks the trailer click and `closeDialogItem` the trailer page; neither
     * changes the UI.
     */
    @Override
    public void openDialogItem(Program item) {
        gtmTracker.track(R.string.gtm_store_movies_trailer_click)
                .param(R.string.gtm_param_name_content, item.getTitle())
                .send();
    }

    @Override
    public void closeDialogItem(Program item) {
        gtmTracker.track(R.string.gtm_store_movies_trailer_page)
                .param(R.string.gtm_param_name_content, item.getTitle())
                .send();
    }

    @OnClick(R.id.ll_remember_me_container)
    public void rememberWhenAvailableClick() {
        // The toggle switches before the permission check. The reminder is scheduled only inside
        // the callback that `checkPermission` receives.
        Toast.makeText(this, rememberedWhenAvailable, Toast.LENGTH_LONG).show();
        UiUtils.fadeIn(rememberMeLayout, GONE);
        UiUtils.fadeIn(removeRememberMeLayout, VISIBLE);

        presenter.checkPermission(() -> notifyWhenAvailable());
    }

    private void notifyWhenAvailable() {
        presenter.scheduleReminder();
    }

    @OnClick(R.id.ll_remove_remember_me_container)
    public void removeRememberMe() {
        // Asks for confirmation. No only closes the dialog; yes cancels the reminders and restores
        // the remember-me toggle.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(titleRemoveRememberMe);
        alertDialogBuilder.setMessage(messageRemoveRememberMe);
        alertDialogBuilder.setNegativeButton(noRemoveRememberMe,
                (dialog, which) -> dismissDialog(dialog, which));
        alertDialogBuilder.setPositiveButton(yesRemoveRememberMe,
                (dialog, which) -> onRemoveRememberMeConfirm(dialog, which));
        alertDialogBuilder.show();
    }

    /**
     * Overloads the no-argument `DialogsView` method `dismissDialog`. This one just closes the
     * alert passed in.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onRemoveRememberMeConfirm(DialogInterface dialog, int which) {
        presenter.cancelReminders();
        dialog.dismiss();
        UiUtils.fadeIn(rememberMeLayout, VISIBLE);
        UiUtils.fadeIn(removeRememberMeLayout, GONE);
    }

    @Override
    public void showDialogMessage(String title, String trailerCode) {
        // `TrailerActivity` starts only when the YouTube check passes; the check is given the
        // not-installed message.
        if (AppInstallChecker.isYouTubeEnabled(this, YOUTUBE_NOT_INSTALLED)) {
            Intent intent = new Intent(PayperviewDetailActivity.this, TrailerActivity.class);
            intent.putExtra("trailer", trailerCode);
            intent.putExtra("titulo", title);
            startActivity(intent);
        }
    }

    @Override
    public void showDialogPair(String trailer, String urlTrailer) {
        ExoPlayerActivity.start(this, trailer, urlTrailer, getString(R.string.ga_cat_trailer_ppv));
    }

    // DETECT SCROLL
    @Override
    public void onScrollChanged() {
        // The threshold is a scroll offset of 120 pixels, and each branch acts only from the
        // opposite state. Scrolling to 121 while `TRANSPARENT` fades to red once. Scrolling
        // further changes nothing, and coming back to 120 or less fades back to transparent.
        if (svPayperview.getScrollY() <= 120
                && toolbarState == PayperviewFragment.HeaderStyle.RED) {
            toolbarState = PayperviewFragment.HeaderStyle.TRANSPARENT;
            toolbarBackground.showColor(colorTransparent);
        } else if (toolbarState == PayperviewFragment.HeaderStyle.TRANSPARENT
                && svPayperview.getScrollY() > 120) {
            toolbarState = PayperviewFragment.HeaderStyle.RED;
            toolbarBackground.showColor(colorMinhaSkyRed);
        }
    }

    @Override
    public void toggleDialogItem(Program item) {
        // Passing a null item makes `goBack` and `openChat` fall back to `itemName`. The back
        // button and chat subtitle are shown only on this path.
        FailureDialogViewHolder holder = new FailureDialogViewHolder(this, null);

        String description = item.isMediaTypeTwo() ?
                getString(R.string.payperview_rent_failure_hd) :
                getString(R.string.payperview_rent_failure_plus);

        holder.tvTitleOne.setText(description);
        holder.btBack.setVisibility(VISIBLE);
        holder.tvSubtitle.setText(getString(R.string.payperview_rent_failure_chat));
        holder.show();
    }

    /**
     * Full-screen translucent dialog for purchase failures. `ButterKnife.bind(this)` must follow
     * `setContentView`, or the views are not there to find. `item` may be null, and then
     * `itemName` stands in for it.
     */
    class FailureDialogViewHolder extends Dialog {
        @BindView(R.id.tv_error_header)
        TextView tvErrorHeader;
        @BindView(R.id.tv_error_title_one)
        TextView tvTitleOne;
        @BindView(R.id.bt_back)
        Button btBack;
        @BindView(R.id.tv_subtitle_2)
        TextView tvSubtitle;

        private Program item;

        FailureDialogViewHolder(Context context, Program item) {
            super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            this.item = item;

            setContentView(R.layout.view_payperview_modal_failure);

            // The fade animation is set on the window before `show`, so it applies when the dialog
            // opens.
            getWindow().getAttributes().windowAnimations = R.style.FadeInOutDialogAnimation;

            ButterKnife.bind(this);
        }

        @OnClick(R.id.bt_back)
        void goBack() {
            gtmTracker
                    .track(R.string.gtm_store_movies_rent_checkout_failure_back_click)
                    .param(R.string.gtm_param_name_content, item != null ? item.getTitle() : itemName)
                    .send();

            // Finishes the activity and then dismisses the dialog, so the user leaves the detail
            // screen.
            PayperviewDetailActivity.this.finish();
            dismiss();
        }

        @OnClick(R.id.bt_open_chat)
        public void openChat() {
            gtmTracker
                    .track(R.string.gtm_store_movies_rent_checkout_failure_chat_click)
                    .param(R.string.gtm_param_name_content, item != null ? item.getTitle() : itemName)
                    .send();

            // Without an item, spaces in `itemName` become dashes. For example, `"Big Fight
            // Night"` gives `"App-PPVerro-Big-Fight-Night"`.
            String chat;
            if (item != null)
                chat = item.getChat();
            else
                chat = String.format("App-PPVerro-%s", itemName.replaceAll(" ", "-"));

            ChatWebActivity.startChatWithUrl(getContext(), chat, ChatUrls.getDefaultChatUrl(getContext()));
            dismiss();
        }

        @OnClick(R.id.bt_close)
        public void close() {
            dismiss();
        }
    }

    class FailurePPVLinearDialogViewHolder extends Dialog {
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.message)
        TextView message;
        @BindView(R.id.description)
        TextView description;

        /**
         * Same full-screen style as the failure dialog. Its views are bound only after the layout
         * is set.
         */
        FailurePPVLinearDialogViewHolder(Context context) {
            super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

            setContentView(R.layout.view_payperview_modal_ppv_linear_failure);

            ButterKnife.bind(this);
        }

        @OnClick(R.id.bt_close)
        public void close() {
            dismiss();
        }
    }

    /**
     * Binds against the inflated row passed in rather than the activity, so each equipment row has
     * its own holder.
     */
    class SupportedEquipmentViewHolder {
        @BindView(R.id.rv_supported_equipements)
        RecyclerView rvSupportedEquipment;

        SupportedEquipmentViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class TimeDialogViewHolder extends Dialog {
        @BindView(R.id.rg_adult_time)
        RadioGroup rgAdultTime;

        protected TimeDialogViewHolder() {
            super(null);
        }

        @OnClick(R.id.bt_continue)
        void Continue() {

        }
    }
}
