/*
 * Renders one channel card in a horizontal zapper list and routes its taps to the screen that owns
 * the list. A static factory inflates the card layout, the constructor sizes the card from the
 * screen metrics and binds the views, and bindItem either shows a loading skeleton or fills the
 * card from the channel's current program, loading logo and background with Glide. Heart, options,
 * spy icon, ripple and next-schedule taps call back into ZapperListener or start activities and a
 * detail dialog. The last bound channel is kept in zapperItem, which the touch handlers and the
 * favorite state methods read and update, so bindItem must run before those handlers fire.
 */
package br.com.prisavex.selfcare.features.zapper.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.zapper.detaildialog.ZapperDetailDialog;
import br.com.prisavex.selfcare.features.zapper.home.ZapperChannel;
import br.com.prisavex.selfcare.features.zapper.home.ZapperProgram;
import br.com.prisavex.selfcare.deprecated.activity.ExoPlayerActivity;
import br.com.prisavex.selfcare.deprecated.activity.TrailerActivity;
import br.com.prisavex.selfcare.features.programSheet.ProgramSheetActivity;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.impl.SessionStorage;
import br.com.prisavex.selfcare.model.DecoderDevice;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;
import br.com.prisavex.selfcare.ui.activity.ProgramActivity;
import br.com.prisavex.selfcare.util.AppInstallChecker;
import br.com.prisavex.selfcare.util.DateUtils;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.makeramen.roundedimageview.RoundedImageView;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class ZapperAdapterViewHolder extends RecyclerView.ViewHolder {

    /**
     * When false, bindItem hides the heart tap area; the value is fixed at construction.
     */
    private final boolean clickHeartEnabled;

    /**
     * Forwards to the listener only while the activity is alive and the active network is Wi-Fi;
     * on mobile data, with no network or with a finishing activity the request is dropped without
     * feedback. Reached from the options menu's go-to-channel item.
     */
    public void tuneChannel(String programId, String channelTitle,
                            int channelNumber) {
        if (activity != null && !activity.isFinishing()) {
            ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(
                    Context.CONNECTIVITY_SERVICE
            );
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                listener.tuneChannel(programId, channelTitle, channelNumber);
            }
        }
    }

    /**
     * Callbacks to the list's owner. canInteract gates every detail-dialog opening, and the two
     * favorite methods must answer through the given FavoriteListener before the heart icon can
     * change.
     */
    public interface ZapperListener {
        void onItemClicked(ZapperAdapterViewHolder holder);

        void tuneChannel(String programId, String channelTitle, int channelNumber);

        void onItemClosed(ZapperChannel zapperChannel);

        void onItemOpened(ZapperChannel zapperChannel);

        void onTrailerStarted();

        boolean canInteract();

        void toggleFavorite(ZapperChannel zapperChannel, FavoriteListener favoriteListener);

        void removeFavorite(ZapperChannel zapperChannel, FavoriteListener favoriteListener);
    }

    /**
     * Passed to the detail dialog so the card's ripple area is faded back in when the dialog shows
     * and cleared when it hides.
     */
    public interface VisibilityListener {
        void onShow();

        void onHide();
    }

    /**
     * Answer to a favorite add or remove request; the holder changes the heart only when the value
     * is true, so a false answer leaves the icon and the item's flag as they were.
     */
    public interface FavoriteListener {
        void canFavoriteChennel(boolean canFavorite);
    }

    @BindView(R.id.imgChannelLogo) ImageView icon;
    @BindView(R.id.imgHeart) ImageView heart;
    @BindView(R.id.options) ImageView options;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.imgBackground) RoundedImageView ivBackground;
    @BindView(R.id.ripple) LinearLayout ripple;
    @BindView(R.id.seeNextSchedule1) LinearLayout seeNextSchedule1;
    @BindView(R.id.back) CardView back;
    @BindView(R.id.back_place_holder) CardView backPlaceHolder;
    @BindView(R.id.zapper_error) RelativeLayout zapperError;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.subtitle) TextView subtitle;
    @BindView(R.id.start_time) TextView startTime;
    @BindView(R.id.end_time) TextView endTime;
    @BindView(R.id.content) RelativeLayout content;
    @BindView(R.id.clickHeart) RelativeLayout clickHeart;
    @BindView(R.id.zapper_loading) RelativeLayout zapperLoading;
    @BindView(R.id.zapper_content) RelativeLayout zapperContent;
    @BindView(R.id.imgSpy) ImageView imgSpy;

    @BindView(R.id.view1) RelativeLayout view1;
    @BindView(R.id.view2) RelativeLayout view2;
    @BindView(R.id.view3) RelativeLayout view3;
    @BindView(R.id.view4) RelativeLayout view4;
    @BindView(R.id.txtChannelNumber) TextView txtChannelNumber;


    @BindDrawable(R.drawable.favs_selected) Drawable favSelected;
    @BindDrawable(R.drawable.shape_2) Drawable fav;
    @BindColor(R.color.transparent) int zapperBackgroundColor;

    /**
     * One instance is reused by both cards on every bind, so all rows get the same size, computed
     * once in the constructor.
     */
    private RelativeLayout.LayoutParams cardLayoutParams;
    private ZapperListener listener;
    private BaseActivity activity;
    /**
     * Channel from the latest bindItem call; the ripple and next-schedule touch handlers and the
     * favorite methods read it instead of a channel captured at bind time.
     */
    private ZapperChannel zapperItem;

    /**
     * Read when the options menu opens, to decide from the current profile whether go-to-channel
     * is offered.
     */
    private SessionSettings channelInteractor;

    private int screenWidth;
    private int screenHeight;
    private boolean openGuide;
    private boolean spyEnabled;

    public ZapperAdapterViewHolder(BaseActivity activity, View view, ZapperListener listener,
                                   boolean clickHeartEnable, boolean spyEnabled,
                                   boolean openGuide) {
        super(view);

        this.activity = activity;
        this.listener = listener;
        this.clickHeartEnabled = clickHeartEnable;
        this.spyEnabled = spyEnabled;
        this.openGuide = openGuide;

        // Metrics must be read first because the card size below depends on them. Example: a
        // 1080x1920 pixel screen gives 1080 - 1080*15/100 = 918 wide and 1920 - 1920*25/100 = 1440
        // high; integer division drops any fraction.
        readScreenMetrics(activity);
        // Card takes 85% of the screen width and 75% of its height
        cardLayoutParams = new RelativeLayout.LayoutParams(
                screenWidth - ((screenWidth * 15) / 100),
                screenHeight - ((screenHeight * 25) / 100)
        );

        // These margins are raw pixels, not density-scaled values.
        cardLayoutParams.rightMargin = 24;
        cardLayoutParams.leftMargin = 24;

        // The BindView and BindDrawable fields are null until this call, so no view may be touched
        // before it.
        ButterKnife.bind(this, view);

        channelInteractor = new SessionStorage(new SharedPreferencesStore(activity));
        // The whole item view reports the click with the holder itself, so the owner can read the
        // holder's adapter position.
        view.setOnClickListener(v -> onItemClick(listener, v));
    }

    private void onItemClick(ZapperListener listener, View v) {
        listener.onItemClicked(this);
    }

    @NonNull
    public static ZapperAdapterViewHolder create(@NonNull BaseActivity activity, @NonNull ZapperListener listener,
                                                 boolean clickHeartEnable, boolean spyEnabled,
                                                 boolean openGuide) {
        // Inflating with a null parent means the root element's layout_ attributes from the XML
        // are not applied; the card size comes from cardLayoutParams instead.
        View view = LayoutInflater.from(activity).inflate(R.layout.view_zapper_item, null);
        return new ZapperAdapterViewHolder(activity, view, listener, clickHeartEnable, spyEnabled, openGuide);
    }

    private void readScreenMetrics(@NonNull Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    public void bindItem(@NonNull ZapperChannel item) {
        zapperItem = item;

        // Size, background and visibility are reset on every bind, and the error layout is hidden,
        // because a recycled holder may still show a previous item's error state.
        backPlaceHolder.setLayoutParams(cardLayoutParams);
        back.setLayoutParams(cardLayoutParams);
        back.setVisibility(VISIBLE);
        zapperError.setVisibility(GONE);
        back.setBackgroundColor(zapperBackgroundColor);
        backPlaceHolder.setBackgroundColor(zapperBackgroundColor);

        if (item.isLoading()) {
            showLoading();
        } else {
            showContent();

            progressBar.setProgress(50);
            progressBar.setProgress(0);

            // A null program, a null URL and an empty URL all count as missing; with spyEnabled
            // false the icon is hidden in every case.
            boolean missingSpyUrl = item.getProgram() == null || item.getProgram().getSpyMeUrl() == null || item.getProgram().getSpyMeUrl().isEmpty();

            imgSpy.setVisibility(missingSpyUrl || !spyEnabled ? GONE : VISIBLE);
            imgSpy.setOnClickListener(event -> onImgSpyClick(item, event));

            // Both Glide outcomes fade the heart in, so the heart appears whether or not the logo
            // loads; returning false lets Glide still place the image or error drawable into the
            // icon.
            Glide.with(activity)
                    .load(item.getUrlLogo())
                    .apply(RequestOptions.centerCropTransform())
                    .transition(DrawableTransitionOptions.withCrossFade()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                    UiUtils.fadeIn(heart, 0);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                               DataSource dataSource, boolean isFirstResource) {
                    UiUtils.fadeIn(heart, 0);
                    return false;
                }
            }).into(icon);

            // The click listener below is still attached when the area is hidden, but a gone view
            // receives no taps.
            if (!clickHeartEnabled) {
                clickHeart.setVisibility(GONE);
            }
            clickHeart.setOnClickListener(event -> onHeartClick(item, event));
            options.setOnClickListener(event -> onOptionsClick(item, event));

            // Setting the heart also writes the same flag back to the item, which already holds
            // that value here.
            if (item.isFavorite()) {
                showFavoriteSelected();
            } else {
                showFavoriteUnselected();
            }

            // Any exception while filling program details switches the card to its error layout;
            // the cause may be null, which showError accepts.
            try {
                loadChannel(item);
            } catch (Exception ex) {
                showError(ex.getCause());
            }
        }
    }

    private void onImgSpyClick(@NonNull ZapperChannel item, View event) {
        playTrailer(item);
    }

    /**
     * Branches on the item's current flag, which showFavoriteSelected and showFavoriteUnselected
     * keep in step with the icon after each accepted change.
     */
    private void onHeartClick(@NonNull ZapperChannel item, View event) {
        if (!item.isFavorite()) {
            listener.toggleFavorite(item, this::onFavoriteAdded);
        } else {
            listener.removeFavorite(item, this::onFavoriteRemoved);
        }
    }

    private void onFavoriteAdded(boolean canFavorite) {
        if (canFavorite) {
            showFavoriteSelected();
        }
    }

    private void onFavoriteRemoved(boolean canRemove) {
        if (canRemove) {
            showFavoriteUnselected();
        }
    }

    private void onOptionsClick(@NonNull ZapperChannel item, View event) {
        // The popup anchors to the options icon; the trailer menu variant is used only when the
        // channel reports a trailer.
        PopupMenu popup = new PopupMenu(activity, options);
        if (item.hasTrailer()) {
            popup.getMenuInflater().inflate(R.menu.popup_menu_zapper_home_trailer, popup.getMenu());
        } else {
            popup.getMenuInflater().inflate(R.menu.popup_menu_zapper_home, popup.getMenu());
        }
        popup.setOnMenuItemClickListener(event1 -> onMenuItemClick(item, event1));

        UserSession session = channelInteractor.getCurrentProfile();
        Subscription subscription = null;

        if (session != null) {
            subscription = session.getSelectedSignature();
        }

        // "Go to channel" stays visible only if some equipment has an SHR serial code
        boolean noShrSerialCode = true;
        // No profile, no selected subscription or an empty equipment list leave the flag true,
        // which hides the item. Once any equipment has the code the flag becomes false and stays
        // false for the rest of the loop; for example equipments [no, yes, no] end with false.
        if (subscription != null) {
            List<DecoderDevice> equipmentList = subscription.getEquipments();
            for (DecoderDevice equipment : equipmentList) {
                if (noShrSerialCode && !equipment.hasShrSerialCode()) {
                    noShrSerialCode = true;
                } else {
                    noShrSerialCode = false;
                }
            }
        }

        // Both menu resources are expected to contain the go-to-channel item, since the same
        // lookup runs for either variant.
        if (noShrSerialCode) {
            popup.getMenu().findItem(R.id.id_go_to_channel).setVisible(false);
        }

        popup.show();
    }

    /**
     * Always returns true, so the popup treats every selection as handled; an unknown id does
     * nothing.
     */
    private boolean onMenuItemClick(@NonNull ZapperChannel item, @NonNull MenuItem event) {
        switch (event.getItemId()) {
            case R.id.id_see_details: {
                openProgram(item, openGuide);
                break;
            }
            case R.id.id_see_trailer: {
                openTrailer(item);
                break;
            }
            case R.id.id_go_to_channel: {
                openChannel(item);
                break;
            }
        }

        return true;
    }

    /**
     * Reached from the spy icon, which bindItem shows only when the program has a non-empty spy
     * URL; getProgram is not null-checked here. The owner is told before the player starts.
     */
    private void playTrailer(@NonNull ZapperChannel item) {
        boolean missingSpyMeUrl = item.getProgram().getSpyMeUrl() == null || item.getProgram().getSpyMeUrl().isEmpty();
        if (!missingSpyMeUrl) {
            listener.onTrailerStarted();
            ExoPlayerActivity.startMp4(activity, "", item.getProgram().getSpyMeUrl(), activity.getString(R.string.ga_cat_trailer));
        }
    }

    /**
     * Returns silently without a program or a trailer URL. A .mpd URL plays in the in-app player;
     * anything else opens TrailerActivity only when the YouTube check passes, which receives its
     * own message string.
     */
    private void openTrailer(@NonNull ZapperChannel item) {
        if (item.getProgram() == null) {
            return;
        }

        final String trailer = item.getProgram().getTrailerUrl();

        if (trailer == null || trailer.isEmpty()) {
            return;
        }

        if (isMpdUrl(trailer)) {
            ExoPlayerActivity.start(activity, "", trailer, activity.getString(R.string.ga_cat_trailer));
        } else if (AppInstallChecker.isYouTubeEnabled(activity, activity.getString(R.string.payperview_not_installed))) {
            Intent intent = new Intent(activity, TrailerActivity.class);
            intent.putExtra("trailer", trailer);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * Compares the text after the last dot, case-sensitively. Example: 'a/b.mpd' gives 'mpd' and
     * true; 'a/b.MPD' gives false; with no dot lastIndexOf is -1, so the whole string is compared.
     * Callers must pass a non-null URL.
     */
    public boolean isMpdUrl(String trailerUrl) {
        return "mpd".equals(trailerUrl.substring(trailerUrl.lastIndexOf(".") + 1, trailerUrl.length()));
    }

    /**
     * Uses the program id, so the channel must have a program; whether tuning happens then depends
     * on the Wi-Fi check in tuneChannel.
     */
    private void openChannel(@NonNull ZapperChannel item) {
        tuneChannel(item.getProgram().getId(), item.getTitle(), item.getNumber());
    }

    /**
     * The owner is notified before either screen starts. With openGuide the program sheet opens in
     * its guide flow; otherwise ProgramActivity gets the channel number, title, program id and the
     * air time formatted as a compact date-time string.
     */
    private void openProgram(@NonNull ZapperChannel item, boolean openGuide) {
        listener.onItemOpened(item);

        ZapperProgram program = item.getProgram();

        if (openGuide) {
            ProgramSheetActivity.start(activity, program.getId(), ProgramSheetActivity.SheetFlow.GUIDE);
        } else {
            Intent intent = new Intent(activity, ProgramActivity.class);
            intent.putExtra("CHANNEL_ID", item.getNumber());
            intent.putExtra("CHANNEL_TITLE", item.getTitle());
            intent.putExtra("PROGRAM_ID", program.getId());
            intent.putExtra("START_TIME", DateUtils.formatCompactDateTime(program.getAirTime()));

            activity.startActivity(intent);
        }
    }

    /**
     * Tells the owner the card is closing, animates the ripple area out, then opens a bottom sheet
     * with the program image, preferring the big image, then the background, else an empty string.
     * The width hint is the title's current measured width, which is zero if it has not been laid
     * out.
     */
    private void showDetailDialog(@NonNull ZapperChannel item, @Nullable ZapperProgram program) {
        listener.onItemClosed(item);

        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.zapper_text_transform_up_exit);
        ripple.startAnimation(animation);

        String url = "";
        if (program != null) {
            url = program.getBigImage() != null ? program.getBigImage() : program.getBackground() != null ? program.getBackground() : "";
        }

        ZapperDetailDialog zapperDetailDialog = ZapperDetailDialog.newInstance(url, item, title.getWidth());
        zapperDetailDialog.setVisibilityListener(new VisibilityListener() {

            @Override
            public void onShow() {
                ripple.animate().alpha(1);
            }

            @Override
            public void onHide() {
                ripple.setAlpha(0);
            }
        });
        // Exceptions from showing the fragment, such as a commit after the activity saved its
        // state, are printed and swallowed, so the tap does nothing instead of crashing.
        try {
            zapperDetailDialog.show(activity.getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * Fills the card from the channel's program. A null channel shows the error layout; a null
     * program returns before listeners or text are set, so those views keep whatever an earlier
     * bind left in them.
     */
    public void loadChannel(@NonNull final ZapperChannel channelDetail) {
        if (channelDetail == null) {
            showError(new Throwable("ZapperAdapterViewHolder loadChannel channelDetail null"));
            return;
        }

        ZapperProgram program = channelDetail.getProgram();
        if (program == null) {
            return;
        }
        // Tap and touch listeners are attached here rather than in bindItem, so a channel without
        // a program gets none from this call.
        ripple.setOnClickListener(v -> onDetailsClick(channelDetail, v));
        ripple.setOnTouchListener((v, event) -> onRippleTouch(v, event));
        seeNextSchedule1.setOnClickListener(v -> onNextScheduleClick(channelDetail, program, v));
        seeNextSchedule1.setOnTouchListener((v, event) -> onNextScheduleTouch(v, event));


        // The percent is used as given; ProgressBar clamps values outside its range from zero to
        // max.
        progressBar.setProgress(program.getProgressPercent());
        title.setText(program.getTitle());
        startTime.setText(program.getFormattedAirTime());
        endTime.setText(program.getEndTime());

        UiUtils.fadeIn(options, 0);

        // getNumber returns an object here; a null number would throw, and bindItem would then
        // show the error layout.
        txtChannelNumber.setText(channelDetail.getNumber().toString());

        if (program.getEpisodeTitle() != null && program.getEpisodeTitle().length() > 0) {
            subtitle.setText(program.getEpisodeTitle());
            subtitle.setVisibility(View.VISIBLE);
        } else {
            subtitle.setVisibility(View.GONE);
        }

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.centerCrop();

        RoundedCorners roundedCorners = new RoundedCorners(activity.getResources()
                .getDimensionPixelSize(R.dimen.card_radius_corner));
        requestOptions.apply(RequestOptions.bitmapTransform(roundedCorners));

        // Same image precedence as the detail dialog: big image, then background. With neither, no
        // load starts and the background view keeps its previous state.
        String url = "";
        if (program.getBigImage() != null) {
            url = program.getBigImage();
        } else if (program.getBackground() != null) {
            url = program.getBackground();
        }

        if (!url.isEmpty()) {
            Glide.with(activity)
                    .load(url)
                    .apply(requestOptions)
                    .transition(DrawableTransitionOptions.withCrossFade()).listener(new RequestListener<Drawable>() {

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                    // On failure the background is made invisible but still takes its space, and
                    // the content stays visible over it.
                    ivBackground.setVisibility(View.INVISIBLE);
                    zapperContent.setVisibility(View.VISIBLE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                               DataSource dataSource, boolean isFirstResource) {
                    UiUtils.fadeIn(ivBackground, 0);
                    return false;
                }
            }).into(ivBackground);
        }
    }

    private void onDetailsClick(@NonNull ZapperChannel channel, View v) {
        openProgram(channel, openGuide);
    }

    /**
     * Only ACTION_UP acts; earlier events return false, so the view's normal press handling
     * continues, and returning true on ACTION_UP consumes it. The dialog uses zapperItem, the
     * latest bound channel.
     */
    private boolean onRippleTouch(View v, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return false;
        }

        if (listener.canInteract()) {
            showDetailDialog(zapperItem, zapperItem.getProgram());
        }

        return true;
    }

    /**
     * Uses the program captured at bind time rather than the one on zapperItem.
     */
    private void onNextScheduleClick(@NonNull ZapperChannel channel, @NonNull final ZapperProgram program, View v) {
        if (listener.canInteract()) {
            showDetailDialog(channel, program);
        }
    }

    /**
     * Same rule as onRippleTouch: acts only on ACTION_UP and opens the dialog for the latest bound
     * channel.
     */
    private boolean onNextScheduleTouch(View v, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return false;
        }

        if (listener.canInteract()) {
            showDetailDialog(zapperItem, zapperItem.getProgram());
        }

        return true;
    }

    /**
     * Skeleton state: hides the real content, shows the loading layout and the placeholder card,
     * and starts the four placeholder blinks. showContent sets each of these views back the other
     * way.
     */
    public void showLoading() {
        progressBar.setVisibility(GONE);
        icon.setVisibility(GONE);
        heart.setVisibility(GONE);
        options.setVisibility(GONE);
        zapperContent.setVisibility(GONE);
        zapperLoading.setVisibility(VISIBLE);
        backPlaceHolder.setVisibility(VISIBLE);
        hideViews();
    }

    public void showContent() {
        progressBar.setVisibility(VISIBLE);
        icon.setVisibility(VISIBLE);
        heart.setVisibility(VISIBLE);
        options.setVisibility(VISIBLE);
        zapperContent.setVisibility(VISIBLE);
        zapperLoading.setVisibility(GONE);
        backPlaceHolder.setVisibility(GONE);
        showViews();
    }

    /**
     * Hides the whole card and shows the error layout; only the next bindItem makes the card
     * visible again.
     */
    public void showError(Throwable throwable) {
        back.setVisibility(GONE);
        zapperError.setVisibility(VISIBLE);
        if (throwable != null) {
            throwable.printStackTrace();
        }
    }

    /**
     * Updates the bound item's flag as well as the icon, so the next heart tap picks add or remove
     * correctly.
     */
    public void showFavoriteSelected() {
        if (zapperItem != null) {
            zapperItem.setFavorite(true);
        }
        heart.setImageDrawable(favSelected);
    }

    public void showFavoriteUnselected() {
        if (zapperItem != null) {
            zapperItem.setFavorite(false);
        }
        heart.setImageDrawable(fav);
    }

    /**
     * Starts blinking on the four placeholder views rather than hiding them; showViews stops those
     * animations.
     */
    public void hideViews() {
        UiUtils.startBlinking(activity, view1);
        UiUtils.startBlinking(activity, view2);
        UiUtils.startBlinking(activity, view3);
        UiUtils.startBlinking(activity, view4);
    }

    public void showViews() {
        UiUtils.stopAnimation(view1);
        UiUtils.stopAnimation(view2);
        UiUtils.stopAnimation(view3);
        UiUtils.stopAnimation(view4);
    }
}
