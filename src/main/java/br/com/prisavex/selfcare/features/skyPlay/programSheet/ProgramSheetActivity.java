/*
 * Shows the detail sheet for one program. It reads a hash, a type and a title from the launching
 * intent, asks the injected presenter to load the program, and then draws whatever the presenter
 * pushes back through the ProgramSheetView callbacks: kind, availability, cover, secondary
 * buttons, errors and loading state. Taps on buttons, tabs and dialogs go back to the presenter,
 * which answers through methods such as openPlayer, startPlayer or startPlayback. Playback goes to
 * the MagicCast manager, a Google Cast session or the local player, depending on which connection
 * is live at that moment. Results from the player (10002), the rent sheet (10003) and the device
 * picker (0) come back through onActivityResult. analyticsDelegate is set only in showProgramType,
 * so the presenter has to report the kind before any callback that tracks.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet;

import com.bumptech.glide.Glide;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.palette.graphics.Palette;
import androidx.viewpager.widget.ViewPager;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.components.DefaultDialog;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.deprecated.helper.FragmentTransactions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.features.magicCast.castActivity.MagicCastActivity;
import br.com.prisavex.selfcare.features.magicCast.core.CastManager;
import br.com.prisavex.selfcare.features.magicCast.events.MagicCastListener;
import br.com.prisavex.selfcare.features.magicCast.model.CastDevice2;
import br.com.prisavex.selfcare.features.magicCast.model.MagicCastMedia;
import br.com.prisavex.selfcare.features.magicCast.screenManager.DisconnectSheet;
import br.com.prisavex.selfcare.features.magicCast.screenManager.ScreenManagerActivity;
import br.com.prisavex.selfcare.features.onboarding.OnboardingDialogFragment;
import br.com.prisavex.selfcare.features.skyPlay.component.actionButton.ActionButton;
import br.com.prisavex.selfcare.features.skyPlay.component.actionButton.ActionButton.ActionButtonType;
import br.com.prisavex.selfcare.features.skyPlay.error.SkyPlayErroView;
import br.com.prisavex.selfcare.features.skyPlay.error.SkyPlayErroView.ActionType;
import br.com.prisavex.selfcare.features.skyPlay.player.SkyPlayerActivity;
import br.com.prisavex.selfcare.features.skyPlay.player.cast.CastExpandedController;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.di.DaggerProgramSheetComponent;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.di.ProgramSheetModule;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.listener.ProgramSheetOffsetListener;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.tracker.GtmProgramSheetTracker;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.tracker.NoOpProgramSheetTracker;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.tracker.ProgramSheetTracker;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.about.ProgramSheetAboutFragment;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.programHeaderComponent.ProgramHeaderComponent;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record.RecordSheetActivity;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.remember.RememberSheetFragment;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent.RentSheetActivity;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.secundaryButtons.SecundaryButtonsView;
import br.com.prisavex.selfcare.features.skyPlay.upgrade.UpgradeDialog;
import br.com.prisavex.selfcare.features.skyPlay.upgrade.UpgradeModel;
import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.model.ProgramKind;
import br.com.prisavex.selfcare.model.ScheduleEntry;
import br.com.prisavex.selfcare.model.ScheduleGroup;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;
import br.com.prisavex.selfcare.ui.activity.InvoiceDetailActivity;
import br.com.prisavex.selfcare.util.DensityUtils;
import br.com.prisavex.selfcare.util.UiUtils;
import br.com.prisavex.selfcare.util.SupportTypes.ChatType;
import br.com.prisavex.skyplayer.player.track.MediaInfo2;
import br.com.prisavex.skyplayer.util.SkyPlayerUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the presenter's view contract and MagicCastListener. The cast manager can therefore
 * report device results and events back here once onResume has connected it.
 */
public class ProgramSheetActivity extends BaseActivity
        implements MagicCastListener, ProgramSheetView {

    /**
     * Main action button in the expanded header. showAvailability links it to
     * collapsedButtonAction, and both are given the same type in every branch.
     */
    @BindView(R.id.bt_watch)
    ActionButton buttonAction;
    /**
     * Compact copy of the action button. showInitialState keeps it hidden for UPGRADE as well as
     * for NONE.
     */
    @BindView(R.id.bt_watch_collapsed)
    ActionButton collapsedButtonAction;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.cover_imageview)
    ImageView mediaCoverImageView;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.iv_background_transparent)
    RelativeLayout ivBackgroundTransparent;
    @BindView(R.id.description_title)
    TextView titleTextView;
    @BindView(R.id.tablayout_divider)
    View tablayoutDivider;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitleTextView;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.progress_bar)
    ProgressBar progressBarCover;
    @BindView(R.id.cover_cardview)
    CardView movieCoverCardView;
    @BindView(R.id.secundary_buttons)
    SecundaryButtonsView secundaryButtonsView;
    /**
     * Made visible in showProgram when the loaded program reports that it is blocked.
     */
    @BindView(R.id.blocked_layer)
    View blockedLayer;
    @BindView(R.id.header_container)
    ViewGroup headerContainer;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.media_route_button)
    MediaRouteButton mediaRouteButton;
    @BindView(R.id.magic_cast_button)
    ImageButton magicCastButton;
    @BindView(R.id.cast_button_container)
    RelativeLayout castContainer;
    @BindView(R.id.nested_scrollview)
    NestedScrollView nestedScrollView;
    @BindView(R.id.close_button)
    ImageButton closeButton;
    @BindView(R.id.erro_view)
    SkyPlayErroView erroView;
    /**
     * Trades places with erroView in the error animations: it is switched off when the error
     * appears and animated back to VISIBLE on retry.
     */
    @BindView(R.id.anchorlayout)
    LinearLayoutCompat anchorlayout;
    /**
     * Injected MagicCast manager. onResume connects it on every resume, onDestroy clears its
     * callbacks, and the playback methods check its isConnected.
     */
    @Inject
    CastManager magicCast;
    /**
     * Injected presenter that drives this screen. It is created with this activity as its view
     * through ProgramSheetModule in inject.
     */
    @Inject
    ProgramSheetPresenter presenter;
    /**
     * Created on the first call to showWatchProgress or showBuyEnabled and only rebound after
     * that, so the header is attached to headerContainer once.
     */
    private ProgramHeaderComponent programHeaderComponent;
    private CastStateListener castStateListener;
    /**
     * Both stay null when the Cast setup in onCreate throws. openPlayer and onActivityResult test
     * them before use.
     */
    private com.google.android.gms.cast.framework.CastContext castContext;
    private com.google.android.gms.cast.framework.CastSession castSession;
    /**
     * Set when the device picker returns with request 0 and cleared again in the tooltip's close
     * callback. onDeviceEvent therefore only updates a tooltip that is still open.
     */
    private it.sephiroth.android.library.tooltip.Tooltip.TooltipView tooltip;
    /**
     * Registered from outside through setScheduleListener. While it is null, refreshSchedule does
     * nothing.
     */
    private ScheduleListener notifySchedule;
    @Inject
    EventTracker analytics;
    /**
     * Either the no-op or the GTM tracker, chosen by program kind in showProgramType.
     */
    private ProgramSheetTracker analyticsDelegate;
    /**
     * Built only in the episodes branch of showBuyButton. setFavorite refreshes its pages.
     */
    private ProgramSheetPagerAdapter adapter;
    /**
     * Kept so that showProgram can remove the previous listener before it adds a new one, because
     * showProgram runs on every load.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    /**
     * Opens the sheet with three extras. onCreate and showBuyButton read them back under the same
     * keys, and any of them may be null.
     */
    public static void start(Context context, String programHash, String programType, String programTitle) {
        Intent intent = new Intent(context, ProgramSheetActivity.class);
        intent.putExtra("HASH_KEY_PARAM", programHash);
        intent.putExtra("PROGRAM_TYPE_PARAM", programType);
        intent.putExtra("PROGRAM_TITLE_PARAM", programTitle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_skyplay_program_sheet);

        // Binding has to come first: the elevation calls, the Cast button setup and the title text
        // below all use bound views.
        ButterKnife.bind(this);

        // Lifts the close and cast controls to elevation 35 so they are drawn above the header
        // content behind them.
        ViewCompat.setElevation(closeButton, 35);
        ViewCompat.setElevation(mediaRouteButton, 35);
        ViewCompat.setElevation(magicCastButton, 35);
        ViewCompat.setElevation(castContainer, 35);

        // Any failure while setting up the Cast button or the shared context is swallowed.
        // castContext and castSession then stay null, and the sheet works without Google Cast.
        try {
            com.google.android.gms.cast.framework.CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), mediaRouteButton);
            castContext = com.google.android.gms.cast.framework.CastContext.getSharedInstance(this);
            castSession = castContext.getSessionManager().getCurrentCastSession();
        } catch (Exception e) {
            //deu ruim
        }

        // Without extras the presenter is given no ids, and both title views keep the text from
        // the layout.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            presenter.setProgramIds(extras.getString("HASH_KEY_PARAM"), extras.getString("PROGRAM_TYPE_PARAM"));
            titleTextView.setText(extras.getString("PROGRAM_TITLE_PARAM"));
            toolbarTitleTextView.setText(extras.getString("PROGRAM_TITLE_PARAM"));
        }

        // Loading starts in every case. The presenter answers through the show* callbacks below,
        // usually showProgramType first so that tracking has a delegate.
        presenter.loadProgram();
    }

    @OnClick(R.id.close_button)
    public void onClickCloseButton() {
        finish();
    }

    /**
     * Series get the no-op tracker and every other kind gets the GTM tracker. This is the only
     * place analyticsDelegate is assigned, so it has to run before any method here that tracks.
     */
    @Override
    public void showProgramType(ProgramKind programKind) {
        if (programKind == ProgramKind.SERIE) {
            this.analyticsDelegate = new NoOpProgramSheetTracker(this, analytics);
        } else {
            this.analyticsDelegate = new GtmProgramSheetTracker(this, analytics);
        }
    }

    @Override
    public void showProgram(final Program3 program) {
        // An unblocked program does not touch the layer here.
        if (program.getBlocked()) {
            blockedLayer.setVisibility(View.VISIBLE);
        }

        // An empty title keeps the title already taken from the intent extras in onCreate.
        if (!StringUtils.isEmpty(program.getTitle())) {
            titleTextView.setText(program.getTitle());
            toolbarTitleTextView.setText(program.getTitle());
        }

        // Removing the old listener first leaves exactly one tab listener, however often the
        // program reloads. Each selection passes the tab index to the presenter.
        if (tabSelectedListener != null) {
            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                presenter.onTabSelected(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * Loads the cover first, then chooses one of two exclusive layouts. With tabs, the pager and
     * tab strip show, and the fragment container and divider are hidden. Without tabs, the divider
     * and container show, holding a single About fragment that replaces any previous one.
     */
    @Override
    public void showBuyButton(Program3 program) {
        loadCover(program);

        if (presenter.hasEpisodes()) {

            // The pager adapter needs the same hash, type and title the sheet was started with, so
            // they are read back from the launching intent rather than from the program.
            Intent intent = getIntent();
            String programHash = intent.getStringExtra("HASH_KEY_PARAM");
            String programType = intent.getStringExtra("PROGRAM_TYPE_PARAM");
            String programTitle = intent.getStringExtra("PROGRAM_TITLE_PARAM");

            adapter = new ProgramSheetPagerAdapter(this, getSupportFragmentManager(), program, programHash, programTitle, programType);
            viewPager.setAdapter(adapter);

            // setupWithViewPager builds the tabs from the adapter's pages. Nested scrolling lets
            // the pager content drive the collapsing app bar.
            tabLayout.setupWithViewPager(viewPager);
            ViewCompat.setNestedScrollingEnabled(viewPager, true);

            fragmentContainer.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            tablayoutDivider.setVisibility(View.GONE);
        } else {
            tablayoutDivider.setVisibility(View.VISIBLE);
            fragmentContainer.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);

            // commitAllowingStateLoss lets the replacement go through even if this callback
            // arrives after the activity has saved its state.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, ProgramSheetAboutFragment.newInstance(program))
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Decides each secondary button on its own rules and fades the row in only when at least one
     * button ends up visible. Remember needs a next alarm schedule and canRememberLater. Record
     * needs a next record schedule, canPost and isRecordable. Trailer needs a non-empty trailer
     * URL. For example, a recordable program with a record schedule but canPost false gets no
     * record button.
     */
    @Override
    public void updateAccess(Program3 program, boolean canPost) {

        boolean rememberButtonVisible = program.hasNextAlarmSchedule();

        if (rememberButtonVisible) {
            secundaryButtonsView.setShowRememberButton(program.canRememberLater());
            secundaryButtonsView.setOnClickRemember(this::onRememberClick);

            // Seasons are refreshed only on the path where a remember schedule exists.
            presenter.refreshSeasons();

        } else {
            secundaryButtonsView.setShowRememberButton(false);
        }

        boolean recordButtonVisible = program.hasNextRecordSchedule();

        if (recordButtonVisible) {
            secundaryButtonsView.setShowRecordButton(canPost && program.isRecordable());
            secundaryButtonsView.setOnClickRecord(this::onRecordClick);
        } else {
            secundaryButtonsView.setShowRecordButton(false);
        }

        // The trailer click handler is set whether or not the button is shown.
        secundaryButtonsView.setShowTrailerButton(!StringUtils.isEmpty(program.getTrailerUrl()));

        secundaryButtonsView.setOnClickTrailer(this::onTrailerClick);

        if (secundaryButtonsView.hasVisibleButton()) {
            UiUtils.fadeInAnimated(secundaryButtonsView, 400);
        }
    }

    /**
     * Click handlers that updateAccess registers on secundaryButtonsView. Each one passes the tap
     * straight to a single presenter method.
     */
    private void onRememberClick(View view) {
        presenter.onMoreOptions();
    }

    private void onRecordClick(View view) {
        presenter.onPlayClicked();
    }

    private void onTrailerClick(View view) {
        presenter.onShareClicked();
    }

    /**
     * Only tracks. It relies on analyticsDelegate having been set by showProgramType.
     */
    @Override
    public void showDetails(Program3 program) {
        analyticsDelegate.trackDetailView(program);
    }

    /**
     * Slides the content up first. When the slide ends, showAnchorLayout swaps anchorlayout for
     * erroView. The action handler is registered again for each error.
     */
    @Override
    public void showException(Throwable throwable) {
        scrollToError();

        erroView.showError(throwable);
        erroView.setOnActionButtonClick(this::handleErrorAction);

    }

    /**
     * GO_HOME closes the sheet. TRY_AGAIN first animates the error away and reloads only after
     * that chain ends, so the reload starts with the normal layout back in place. Any other action
     * type does nothing.
     */
    private void handleErrorAction(ActionType actionType) {
        switch (actionType) {
            case GO_HOME:
                finish();
                break;
            case TRY_AGAIN:
                hideErrorThen(this::onRetryAnimationEnd);
                break;
        }
    }

    private void onRetryAnimationEnd(Animator animator) {
        presenter.loadProgram();
    }

    /**
     * Shows the message in a dialog with a fixed title and one dismiss button. onActivityResult
     * also uses it for error messages returned by cancelled child activities.
     */
    @Override
    public void showError(String message) {
        new DefaultDialog.Builder(this)
                .setMessage(message)
                .addButton(R.string.label_login_sheet_user_logged_out_confirm, Dialog::dismiss, false)
                .setTitle("Ops")
                .build()
                .show();
    }

    /**
     * Opens the trailer in the player activity and tracks it against the program detail the
     * presenter currently holds.
     */
    @Override
    public void openLink(Uri uri, String contentType) {
        SkyPlayerActivity.startTrailer(this, uri, contentType);
        analyticsDelegate.trackTrailer(presenter.getProgramDetail());
    }

    /**
     * When remember is not active, this opens the remember sheet. Its outcome goes to
     * setRemembered, which updates the button and notifies the schedule listener.
     */
    @Override
    public void showWatchOptions(Program3 program) {
        if (!secundaryButtonsView.isRememberActive()) {
            RememberSheetFragment rememberSheetFragment = RememberSheetFragment.newInstance(program,
                    null);
            rememberSheetFragment.show(getSupportFragmentManager(), "");
            rememberSheetFragment.setOnScheduleListener(this::setRemembered);
        } else {
            presenter.logout(ProgramSheetActivity.this);
            refreshSchedule();
        }
    }

    /**
     * Callback from the remember sheet. It updates the remember button and the pager, then tells
     * any registered schedule list to refresh.
     */
    private void setRemembered(boolean isRemembered) {
        setFavorite(isRemembered);
        refreshSchedule();
    }

    /**
     * Login callback from openPlayer. It reloads the program instead of starting playback; both
     * arguments are ignored.
     */
    private void onPlayLoginResult(Context context, UserSession userSession) {
        presenter.loadProgram();
    }

    /**
     * Has three outcomes. If the user is not logged in, login starts and the method returns
     * without tracking. If a Google Cast session or a MagicCast device is connected, the presenter
     * requests a stream, which later arrives in startPlayer. Otherwise the local player opens with
     * request 10002, so onActivityResult receives the final position.
     */
    @Override
    public void openPlayer(String programHash, Integer providerCode, Integer playerTimeCounter,
                           String mediaTitle, String mediaUrl, String coverUrl,
                           String contentType, boolean userLoggedIn) {
        if (!userLoggedIn) {
            LoginManager.getInstance().startLogin(this, true, this::onPlayLoginResult);
            return;
        }

        // Refreshes the session captured in onCreate, so a connection made since then is noticed.
        if (castContext != null && castContext.getSessionManager() != null) {
            castSession = castContext.getSessionManager().getCurrentCastSession();
        }

        if ((castSession != null && castSession.isConnected()) || magicCast.isConnected()) {
            presenter.requestStream(this, programHash, contentType);

        } else {
            SkyPlayerActivity.start(this, programHash, playerTimeCounter,
                    mediaTitle, presenter.getProgramDetail().getProvider(), mediaUrl, coverUrl, contentType, 10002);
        }

        // A counter of exactly 0 is tracked as a new watch and any other value as continue. The
        // Integer is unboxed here, so it must not be null.
        if (playerTimeCounter == 0) {
            analyticsDelegate.trackWatch(presenter.getProgramDetail());
        } else {
            analyticsDelegate.trackContinue(presenter.getProgramDetail());
        }
    }

    /**
     * Receives the stream requested from openPlayer or onActivityResult and sends it to whichever
     * cast target is connected. MagicCast is checked first and gets a MagicCastMedia through
     * MagicCastActivity. Otherwise the media is loaded on the current Google Cast session.
     */
    @Override
    public void startPlayer(MediaInfo2 mediaInfo, String contentType, String hashKey) {
        if (magicCast.isConnected()) {
            MagicCastMedia mediaArgument = new MagicCastMedia();

            // The licence URL is built from the content type, the hash and whether the media is a
            // download.
            mediaArgument.setLicenseUrl(
                    SkyPlayerUtils.buildLicenseUrlForDevice(this, contentType, hashKey,
                            mediaInfo.isDownloaded()));
            mediaArgument.setCoverUrl(mediaInfo.getPosterUrl());

            mediaArgument.setMediaUrl(mediaInfo.getUrl());
            mediaArgument.setMovieId(mediaInfo.getPosition());
            // The user id joins type and hash with a dash; contentType "VOD" and hashKey "123"
            // give "VOD-123". The Google Cast branch below sends the same value.
            mediaArgument.setUserId(contentType + "-" + hashKey);
            mediaArgument.setSubtitleUrl(mediaInfo.getDrmLicenseUrl());
            mediaArgument.setCoverUrl(presenter.getProgramTitle());
            mediaArgument.setMediaTitle(mediaInfo.getTitle());
            // The status depends on the program's action, its price and whether the saved player
            // position is above 0.
            mediaArgument.setContentStatus(analyticsDelegate.getStatus(
                    presenter.getProgramDetail().getAction(), presenter.getProgramDetail().getPrice(),
                    presenter.getProgramDetail().getCurrentPositionPlayer() > 0));
            mediaArgument.setContentType(analyticsDelegate.getType(presenter.getProgramDetail()));

            Intent intent = new Intent(this, MagicCastActivity.class);
            intent.putExtra("MEDIA_ARG", mediaArgument);

            // The cover image is the shared element, so the cast screen opens with the cover
            // moving across.
            startActivity(
                    intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                            mediaCoverImageView, ViewCompat.getTransitionName(mediaCoverImageView))
                            .toBundle());

        } else {
            // Custom data for the receiver. A JSONException is only logged, and the load goes on
            // with whichever keys were already added.
            JSONObject customData = new JSONObject();
            try {
                customData.put(
                        "licenseUrl",
                        SkyPlayerUtils.buildLicenseUrlForDevice(this, contentType, hashKey,
                                mediaInfo.isDownloaded()));
                customData.put("prefferedLanguage", "en");
                customData.put("prefferedSub", "pt");
                customData.put("userId", contentType + "-" + hashKey);
                customData.put("movieId", mediaInfo.getPosition());
            } catch (JSONException e) {
                f.a.AppLog.c("ProgramSheetActivity", e);
            }

            MediaMetadata metadata = new MediaMetadata(1);
            metadata.putString("com.google.android.gms.cast.metadata.TITLE",
                    mediaInfo.getPosterUrl());
            metadata.addImage(new WebImage(Uri.parse(presenter.getProgramTitle())));

            List<MediaTrack> tracks = new ArrayList<>();
            if (mediaInfo.getDrmLicenseUrl() != null) {
                tracks.add(new MediaTrack.Builder(1L, 1)
                        .setName("Português")
                        .setSubtype(1)
                        .setContentId(mediaInfo.getDrmLicenseUrl())
                        .setLanguage("pt").build());
            }

            MediaInfo remoteMediaInfo = new MediaInfo.Builder(mediaInfo.getUrl())
                    .setStreamType(1)
                    .setContentType("application/dash+xml")
                    .setMetadata(metadata)
                    .setCustomData(customData)
                    .setMediaTracks(tracks)
                    .setStreamDuration((long) (mediaInfo.getWidth() * 1000))
                    .build();

            // This branch expects castSession to be non-null. Its callers request a stream only
            // after seeing a connected Google Cast session or a MagicCast device, and the
            // MagicCast case is handled above.
            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();

            // Once the three checks on castSession.getRemoteMediaClient() pass, this callback starts
            // CastExpandedController. It then passes itself to remoteMediaClient.b, so the
            // controller is started at most once for this load.
            RemoteMediaClient.Callback callback =
                    new RemoteMediaClient.Callback() {
                @Override
                public void onStatusUpdated() {
                    if (castSession.getRemoteMediaClient() != null &&
                            castSession.getRemoteMediaClient().hasMediaSession() && castSession.getRemoteMediaClient().isPlaying()) {

                        Intent intent = new Intent(
                                ProgramSheetActivity.this, CastExpandedController.class);

                        startActivity(intent);
                        remoteMediaClient.unregisterCallback(this);
                    }

                    super.onStatusUpdated();
                }
            };

            // The callback is registered before load so that no status update from this load is
            // missed. Autoplay starts playback on the receiver.
            remoteMediaClient.registerCallback(callback);
            remoteMediaClient.load(remoteMediaInfo,
                    new MediaLoadOptions.Builder().setAutoplay(true).setPlayPosition(mediaInfo.getHeight()).build());
        }
    }

    /**
     * Below KitKat, a warning dialog lets the user cancel or carry on. Carrying on goes through
     * onRentConfirmed, which repeats the rent steps of the else branch. The rent sheet uses
     * request 10003, so its outcome returns to onActivityResult.
     */
    @Override
    public void startPlayback(final Program3 program) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            new DefaultDialog.Builder(this)
                    .setTitleRes(R.string.title_skyplay_unsupported_device_modal)
                    .setMessageRes(R.string.message_skyplay_unsupported_device_modal)
                    .addButton(R.string.label_login_sheet_user_logged_out_confirm,
                            Dialog::dismiss, false)
                    .addButton(R.string.labal_login_session_continue_positve,
                            dialog -> onRentConfirmed(program, dialog), true)
                    .build().show();
        } else {
            RentSheetActivity.start(this, program, 10003);
            overridePendingTransition(R.anim.enter_from_right, R.anim.none);

            analyticsDelegate.trackRent(program);
        }
    }

    /**
     * Dismisses the warning dialog, then opens the rent sheet and tracks the rent exactly as
     * startPlayback does on newer devices.
     */
    private void onRentConfirmed(Program3 program, DefaultDialog dialog) {
        dialog.dismiss();
        RentSheetActivity.start(this, program, 10003);
        overridePendingTransition(R.anim.enter_from_right, R.anim.none);

        analyticsDelegate.trackRent(program);
    }

    /**
     * Tracks before showing the dialog, so the event is recorded even if the user closes it.
     */
    @Override
    public void startUpgrade(Program3 program, UpgradeModel upgradeModel) {
        analyticsDelegate.trackUpgrade(program);
        UpgradeDialog.showUpgrade(this, upgradeModel);
    }

    /**
     * Puts the upgrade off until login finishes. onUpgradeLogin then skips it when the model is
     * null.
     */
    @Override
    public void startUpgradeAfterLogin(Program3 program, UpgradeModel model) {
        LoginManager.getInstance().startLogin(this, true,
                (context, userSession) -> onUpgradeLogin(model, program, context, userSession));
    }

    private void onUpgradeLogin(UpgradeModel model, Program3 program, Context context,
                                UserSession userSession) {
        if (model != null) {
            startUpgrade(program, model);
        }
    }

    /**
     * Public entry that reloads the program from outside this class.
     */
    public void refreshProgram() {
        presenter.loadProgram();
    }

    /**
     * Login callback. It replays the episode with loggedIn set to true, so playEpisode takes the
     * record-sheet path instead of calling login again. record is passed as false and ratings as
     * true.
     */
    private void playEpisodeAfterLogin(Program3 program, ScheduleGroup group,
                                       ScheduleEntry entry, Context context,
                                       UserSession userSession) {
        playEpisode(program, group, entry, true, false, true);
    }

    /**
     * Starts login and passes the chosen episode to playEpisodeAfterLogin once login succeeds.
     */
    public void playEpisodeWithLogin(Program3 program, ScheduleGroup group, ScheduleEntry entry,
                                     boolean record, boolean ratings) {
        LoginManager.getInstance().startLogin(this, true,
                (context, userSession) -> playEpisodeAfterLogin(
                        program, group, entry, context, userSession));
    }

    /**
     * Loading state. It locks the app bar, makes the scroll view swallow every touch, fades in the
     * progress indicator and fades out the action buttons, cover and content. showInitialState
     * restores the app bar, touch handling, title colour and content.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void hideContent() {
        setAppBarCollapsible(false);
        // consumeTouch returns true, so the scroll view cannot be scrolled while loading.
        nestedScrollView.setOnTouchListener((v, event) -> consumeTouch(v, event));

        titleTextView.setTextColor(ContextCompat.getColor(this, R.color.dark_grey_blue_24));
        UiUtils.fadeInAnimated(ivBackgroundTransparent, 400);
        UiUtils.fadeInAnimated(progressBarCover, 400);
        // Secondary buttons are hidden at once instead of faded. updateAccess fades them back in.
        secundaryButtonsView.setVisibility(View.INVISIBLE);
        UiUtils.fadeOutAnimated(buttonAction, 400);
        UiUtils.fadeOutAnimated(movieCoverCardView, 400);
        UiUtils.fadeOutAnimated(collapsedButtonAction, 400);
        tablayoutDivider.setVisibility(View.GONE);

        if (presenter.hasEpisodes()) {
            UiUtils.fadeOutAnimated(viewPager, 400);
            UiUtils.fadeOutAnimated(tabLayout, 400);
            UiUtils.fadeOutAnimated(fragmentContainer, 400);
        } else {
            UiUtils.fadeOutAnimated(fragmentContainer, 400);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void showInitialState() {
        // The scroll view gets ignoreTouch, which returns false, so touches go back to normal
        // scrolling.
        setAppBarCollapsible(true);
        nestedScrollView.setOnTouchListener((v, event) -> ignoreTouch(v, event));

        titleTextView.setTextColor(ContextCompat.getColor(this, R.color.black_72));

        UiUtils.fadeOutAnimated(progressBarCover, 400);

        // The collapsed button stays hidden for UPGRADE as well as NONE, while the main button
        // hides only for NONE.
        if (collapsedButtonAction.getType() != ActionButtonType.UPGRADE &&
                collapsedButtonAction.getType() != ActionButtonType.NONE) {
            UiUtils.fadeInAnimated(collapsedButtonAction, 400);
        }

        if (buttonAction.getType() != ActionButtonType.NONE) {
            UiUtils.fadeInAnimated(buttonAction, 400);
        }

        // With episodes, the pager and tabs come back and the divider and container fade out.
        // Without episodes, the About container and divider come back.
        if (presenter.hasEpisodes()) {
            UiUtils.fadeInAnimated(viewPager, 400);
            UiUtils.fadeInAnimated(tabLayout, 400);
            UiUtils.fadeOutAnimated(tablayoutDivider, 400);
            UiUtils.fadeOutAnimated(fragmentContainer, 400);
        } else {
            UiUtils.fadeInAnimated(fragmentContainer, 400);
            UiUtils.fadeInAnimated(tablayoutDivider, 400);
        }
    }

    /**
     * Maps the program's action onto both action buttons, then wires the scroll behaviour and the
     * header offset listener. A null action skips the switch and leaves both button types as they
     * were.
     */
    @Override
    public void showAvailability(Program3 program) {

        buttonAction.setCollapsedButton(collapsedButtonAction);
        buttonAction.setViewOnClickListener(this::onBuyClick);

        if (program.getAction() != null) {
            switch (program.getAction()) {
                // BUY shows RENT on both buttons, and only the main button shows the price.
                case BUY:
                    buttonAction.setTypes(ActionButtonType.RENT);
                    collapsedButtonAction.setTypes(ActionButtonType.RENT);
                    buttonAction.setRentPrice(program.getPrice());
                    break;
                // For a series, the last watched episode decides. If it exists but has no position
                // object, the buttons are hidden. If its position is above 0, they show CONTINUE.
                // Otherwise, including no last episode or a null or 0 position, they show
                // PLAY_PURCHASED. For a single title, a null or 0 position means PLAY_PURCHASED,
                // while a position of 1200 gives CONTINUE.
                case PLAY:
                    if (program.isSeries()) {
                        if (program.getLastWatchedEpisode() != null && program.getLastWatchedEpisode().getCurrentPositionPlayer() == null) {
                            buttonAction.setTypes(ActionButtonType.NONE);
                            collapsedButtonAction.setTypes(ActionButtonType.NONE);
                        } else if (program.getLastWatchedEpisode() != null
                                && program.getLastWatchedEpisode().getCurrentPositionPlayer().getPosition() != null
                                && program.getLastWatchedEpisode().getCurrentPositionPlayer().getPosition() > 0) {
                            buttonAction.setTypes(ActionButtonType.CONTINUE);
                            collapsedButtonAction.setTypes(ActionButtonType.CONTINUE);
                        } else {
                            buttonAction.setTypes(ActionButtonType.PLAY_PURCHASED);
                            collapsedButtonAction.setTypes(ActionButtonType.PLAY_PURCHASED);
                        }
                    } else {
                        if (program.getCurrentPositionPlayer() == null
                                || program.getCurrentPositionPlayer() == 0) {
                            buttonAction.setTypes(ActionButtonType.PLAY_PURCHASED);
                            collapsedButtonAction.setTypes(ActionButtonType.PLAY_PURCHASED);
                        } else {
                            buttonAction.setTypes(ActionButtonType.CONTINUE);
                            collapsedButtonAction.setTypes(ActionButtonType.CONTINUE);
                        }
                    }
                    break;
                case PLAY_BLOCKED:
                    buttonAction.setTypes(ActionButtonType.NONE);
                    collapsedButtonAction.setTypes(ActionButtonType.NONE);
                    break;
                case PLAY_TV:
                    buttonAction.setTypes(ActionButtonType.NONE);
                    collapsedButtonAction.setTypes(ActionButtonType.NONE);
                    break;
                case UPGRADE:
                    buttonAction.setTypes(ActionButtonType.UPGRADE);
                    collapsedButtonAction.setTypes(ActionButtonType.UPGRADE);
                    break;
                case UPGRADE_CAPEX:
                    buttonAction.setTypes(ActionButtonType.UPGRADE);
                    collapsedButtonAction.setTypes(ActionButtonType.UPGRADE);
                    break;
                // A series hides the buttons and moves the title down by 30dp, as in the NONE
                // case. Any other kind shows PLAY_PURCHASED.
                case UPGRADE_POS:
                    if (program.getProgramType() == ProgramKind.SERIE) {
                        buttonAction.setTypes(ActionButtonType.NONE);
                        collapsedButtonAction.setTypes(ActionButtonType.NONE);

                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) titleTextView.getLayoutParams();
                        lp.topMargin = DensityUtils.dpToPx(30f, this);
                    } else {
                        buttonAction.setTypes(ActionButtonType.PLAY_PURCHASED);
                        collapsedButtonAction.setTypes(ActionButtonType.PLAY_PURCHASED);
                    }
                    break;
                case NONE:
                    buttonAction.setTypes(ActionButtonType.NONE);
                    collapsedButtonAction.setTypes(ActionButtonType.NONE);

                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) titleTextView.getLayoutParams();
                    lp.topMargin = DensityUtils.dpToPx(30f, this);
                    break;
            }
        }

        // Links the main button to the scroll view so it can react to scrolling.
        buttonAction.attachBehavior(nestedScrollView, 0, null);
        // These controls, with the toolbar, go to the offset listener. The listener receives every
        // app bar offset change from here on.
        List<View> views = new ArrayList<>();
        views.add(magicCastButton);
        views.add(castContainer);
        views.add(closeButton);
        views.add(collapsedButtonAction);

        ProgramSheetOffsetListener headerVisibilityListener =
                new ProgramSheetOffsetListener(this, toolbar);

        headerVisibilityListener.setViews(views);
        appBarLayout.addOnOffsetChangedListener(headerVisibilityListener);

        // Called last, once the type, the collapsed copy and the scroll behaviour are all in
        // place.
        buttonAction.refreshLayering();
    }

    /**
     * Every type of action button lands here; the presenter decides what the tap means.
     */
    private void onBuyClick(View view) {
        presenter.onActionClicked(this);
    }

    /**
     * This method and showBuyEnabled share one lazy-creation path. The first call creates,
     * attaches and binds the header, and later calls only rebind the program. They never recurse
     * past one hop, because programHeaderComponent is non-null after creation.
     */
    @Override
    public void showWatchProgress(Program3 program, boolean canPost) {
        if (programHeaderComponent == null) {
            programHeaderComponent = new ProgramHeaderComponent(this, canPost);
            programHeaderComponent.attachTo(headerContainer);
            programHeaderComponent.bindProgram(program);
            // Padding is reset only when the header is first created, so a later change of button
            // type does not adjust it.
            if (buttonAction.getType() == ActionButtonType.NONE) {
                programHeaderComponent.resetPadding();
            }
        } else {
            showBuyEnabled(program, canPost);
        }
    }

    /**
     * If the header does not exist yet, this hands over to showWatchProgress, which creates it.
     */
    @Override
    public void showBuyEnabled(Program3 program, boolean canPost) {
        if (programHeaderComponent == null) {
            showWatchProgress(program, canPost);
        } else {
            programHeaderComponent.bindProgram(program);
        }
    }

    /**
     * Updates the remember button and refreshes the pager pages. adapter is built only in the
     * episodes branch of showBuyButton, so this expects that branch to have run.
     */
    @Override
    public void setFavorite(boolean isFavorite) {
        secundaryButtonsView.setRememberActive(isFavorite);
        adapter.notifyDataSetChanged();
    }

    /**
     * Installs a new AppBarLayout.Behavior whose drag callback returns the given flag, so dragging
     * the app bar itself is allowed or blocked. Each call replaces the behavior set by the
     * previous call.
     */
    private void setAppBarCollapsible(boolean collapsible) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
                appBarLayout.getLayoutParams();

        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return collapsible;
            }
        });

        params.setBehavior(behavior);
    }

    /**
     * Logged-in users go straight to the record sheet for the entry. Others go through login
     * first, and login calls back here with loggedIn set to true.
     */
    @Override
    public void playEpisode(Program3 program, ScheduleGroup group, ScheduleEntry entry, boolean loggedIn, boolean record, boolean ratings) {
        if (loggedIn) {
            RecordSheetActivity.start(this, program, group, entry);
            overridePendingTransition(R.anim.enter_from_right, R.anim.none);
        } else {
            playEpisodeWithLogin(program, group, entry, record, ratings);
        }
    }

    /**
     * With no cover, the card is removed. Otherwise Glide loads the cover. On success, the
     * palette's dominant colour tints ivBackground, but only when there is no background URL, with
     * pale grey as the fallback. A failed load keeps the card's space but hides it. The
     * transparent overlay is removed only when both the cover and background URLs are empty.
     */
    private void loadCover(Program3 program) {
        if (StringUtils.isEmpty(program.getPrimaryCover())) {
            movieCoverCardView.setVisibility(View.GONE);
        } else {
            Glide.with(this)
                    .load(program.getPrimaryCover())
                    .apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.progress_bar_grey))
                    .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object primaryCover,
                                         com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                            movieCoverCardView.setVisibility(View.INVISIBLE);
                            // Returning false lets Glide go on with its normal handling of the
                            // target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target,
                                         com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            movieCoverCardView.setVisibility(View.VISIBLE);

                            // The cast assumes Glide delivered a BitmapDrawable, because Palette
                            // works on the bitmap.
                            Palette palette = Palette.from(((BitmapDrawable) resource).getBitmap())
                                    .generate();
                            if (StringUtils.isEmpty(program.getBackgroundUrl())) {
                                ivBackground.setBackgroundColor(
                                        palette.getDominantColor(
                                                ContextCompat.getColor((Context) ProgramSheetActivity.this,
                                                        R.color.pale_grey)));
                            }

                            return false;
                        }
                    })
                    .into(mediaCoverImageView);
        }

        // The background URL, when present, is loaded straight into ivBackground. That is why the
        // palette tint above is skipped in that case.
        if (!StringUtils.isEmpty(program.getBackgroundUrl())) {
            Glide.with(this).load(program.getBackgroundUrl()).into(ivBackground);
        }
        if (StringUtils.isEmpty(program.getBackgroundUrl()) && StringUtils.isEmpty(program.getPrimaryCover())) {
            ivBackgroundTransparent.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the chat screen with a fixed label and the chat URL from ChatUrls.
     */
    @Override
    public void showCapexUpgrade() {
        ChatWebActivity.startChatWithUrl(this, "upgrade de equipamento", ChatUrls.getSkyPlayChatUrl());
    }

    /**
     * Slides the scroll view up by the app bar height minus 90dp. For example, a 600px app bar on
     * a 3x screen, where 90dp is 270px, moves it up 330px. The anchor swap starts only when the
     * slide ends.
     */
    private void scrollToError() {
        int toolbarHeight = DensityUtils.dpToPx(90.0F, this);
        int translation = appBarLayout.getHeight() - toolbarHeight;
        UiUtils
                .slideTranslationY(nestedScrollView, -translation, this::showAnchorLayout);
    }

    /**
     * Runs after the slide in scrollToError. It switches anchorlayout and erroView to the given
     * visibilities over 300 ms.
     */
    private void showAnchorLayout() {
        UiUtils.fadeInWithDuration(anchorlayout, View.GONE, 300);
        UiUtils.fadeInWithDuration(erroView, View.VISIBLE, 300);
    }

    /**
     * Undoes scrollToError in chained steps. The error view animates to GONE, then the scroll view
     * slides back to 0 and anchorlayout animates to VISIBLE. Only after that does the listener
     * run, which for retry is the reload.
     */
    private void hideErrorThen(UiUtils.AnimationEndListener listener) {
        UiUtils.setVisibilityAnimated(erroView, View.GONE,
                300, animator -> showAnchorThen(listener, animator));
    }

    /**
     * The slide back is started without waiting for it to end. Only the anchorlayout animation
     * calls the listener.
     */
    private void showAnchorThen(UiUtils.AnimationEndListener listener, Animator animator) {
        UiUtils.slideTranslationY(nestedScrollView, 0, null);
        UiUtils.setVisibilityAnimated(anchorlayout, View.VISIBLE, 300, listener);
    }

    /**
     * Clears the cast manager's callbacks so it stops reporting to this activity, then stops the
     * presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        magicCast.clearCallbacks();
        presenter.stop();
    }

    /**
     * The tag names the onboarding dialog in the fragment manager.
     */
    @Override
    public void showLoginPrompt() {
        OnboardingDialogFragment
                .newInstance(OnboardingDialogFragment.OnboardingType.WINBACK)
                .show(getSupportFragmentManager(), "onboardingWinbackFragment");
    }

    /**
     * Offers three choices: negotiate in chat, inform a payment on the invoice screen, or dismiss.
     */
    @Override
    public void showBlocked() {
        new DefaultDialog.Builder(this)
                .setTitleRes(R.string.title_ops)
                .setMessageRes(R.string.in_debit_dialog_message)
                .addButton(R.string.negotiate_invoice, this::onNegotiateClick, true)
                .addButton(R.string.title_inform_payment, this::openInvoiceDetail, false)
                .addButton(R.string.not_now, Dialog::dismiss, false)
                .build()
                .show();
    }

    private void onNegotiateClick(DefaultDialog dialog) {
        dialog.dismiss();
        ChatWebActivity.startChatWithType(this, ChatType.NEGOTIATOR);
    }

    /**
     * Each dialog button dismisses the dialog itself before starting the next screen.
     */
    private void openInvoiceDetail(DefaultDialog dialog) {
        dialog.dismiss();
        Intent intent = new Intent(this, InvoiceDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * showProgress and hideProgress come from BaseActivity.
     */
    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    /**
     * Connects the cast manager on every resume, with this activity as listener, so onDeviceResult
     * and onDeviceEvent arrive here.
     */
    @Override
    public void onResume() {
        super.onResume();
        magicCast.connect(this, magicCastButton, this, true);
        if (castContext != null) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (castContext != null) {
        }
    }

    /**
     * RESULT_OK results are routed by request code. A cancelled result that carries an
     * ERROR_MESSAGE extra shows that message in a dialog. Other result codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10002: // player
                    if (intent.hasExtra("PLAYER_POSITION")) {
                        // -1 is returned when the extra cannot be read as a long.
                        long currentPosition =
                                intent.getLongExtra("PLAYER_POSITION", -1L);

                        presenter.onPlaybackProgress(currentPosition);
                    }
                    break;
                case 10003: // rent sheet
                    // A missing intent, missing extras or a missing RESULT_PARAM ends the
                    // rent-sheet handling.
                    if (intent == null || intent.getExtras() == null ||
                            !intent.hasExtra("RESULT_PARAM")) {
                        break;
                    }

                    // 1 reloads. 2 reloads and, when hash, position and title were returned,
                    // starts playback the same way openPlayer does. 3 refreshes the schedule list.
                    // Other values do nothing.
                    switch (intent.getExtras().getInt("RESULT_PARAM")) {
                        case 1:
                            presenter.loadProgram();
                            break;
                        case 2:
                            presenter.loadProgram();
                            if (intent.hasExtra("HASHKEY_PARAM") &&
                                    intent.hasExtra("CURRENT_POSITION_PARAM") &&
                                    intent.hasExtra("TITLE_PARAM")) {

                                String key = intent.getExtras().getString("HASHKEY_PARAM");
                                String type = intent.getExtras().getString("CONTENT_TYPE");
                                int counter = intent.getExtras().getInt("CURRENT_POSITION_PARAM");
                                String mediaTitle = intent.getExtras().getString("TITLE_PARAM");
                                String coverUrl = intent.getExtras().getString("BACKGROUND_URL");

                                if ((castSession != null && castSession.isConnected()) || magicCast.isConnected()) {
                                    presenter.requestStream(this, key, type);

                                } else {
                                    // Request 10002 again, so the position from this playback also
                                    // comes back here.
                                    SkyPlayerActivity.start(this, key, counter, mediaTitle,
                                            presenter.getProgramDetail().getProvider(), presenter.getProgramTitle(),
                                            coverUrl, type, 10002);
                                }
                            }
                            break;

                        case 3:
                            refreshSchedule();
                            break;
                    }
                    break;

                // Request 0 is the device picker opened by onDeviceResult. On its return, a
                // tooltip is anchored below the cast button. It closes on a touch inside or
                // outside, or after 5000 ms, and the field is cleared when it closes.
                case 0: // Tooltip
                    tooltip = it.sephiroth.android.library.tooltip.Tooltip.make(this,
                            new it.sephiroth.android.library.tooltip.Tooltip.Builder()
                            .withCallback(new it.sephiroth.android.library.tooltip.Tooltip.Callback() {
                                @Override
                                public void onTooltipClose(it.sephiroth.android.library.tooltip.Tooltip.TooltipView toolTipView,
                                              boolean byUser, boolean fromUser) {
                                    tooltip = null;
                                }

                                @Override
                                public void onTooltipFailedToShow(it.sephiroth.android.library.tooltip.Tooltip.TooltipView toolTipView) {
                                }

                                @Override
                                public void onTooltipShown(it.sephiroth.android.library.tooltip.Tooltip.TooltipView toolTipView) {

                                }

                                @Override
                                public void onTooltipHidden(it.sephiroth.android.library.tooltip.Tooltip.TooltipView toolTipView) {

                                }
                            })
                            .anchor(magicCastButton, it.sephiroth.android.library.tooltip.Tooltip.Gravity.BOTTOM)
                            .closePolicy(new it.sephiroth.android.library.tooltip.Tooltip.ClosePolicy()
                                            .insidePolicy(true, true)
                                            .outsidePolicy(true, true), 5000L)
                            .withStyleId(R.style.ToolTipLayoutPdfInvoice)
                            .withArrow(true)
                            .withOverlay(true)
                            .build()
                    );
                    break;
            }
        } else if (resultCode == RESULT_CANCELED && intent != null) {
            if (intent.getStringExtra("ERROR_MESSAGE") != null) {
                showError(intent.getStringExtra("ERROR_MESSAGE"));
            }
        }
    }

    @Override
    protected void inject(AppComponent appComponent) {
        DaggerProgramSheetComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new ProgramSheetModule(this))
                .build()
                .inject(this);
    }

    /**
     * Called after remember or rent-sheet changes. Nothing happens until a listener has been
     * registered.
     */
    public void refreshSchedule() {
        if (notifySchedule != null) {
            notifySchedule.notifyDataSetSchedulesChanged();
        }
    }

    /**
     * Gives outside code access to this sheet's scroll view.
     */
    public NestedScrollView getNestedScrollView() {
        return nestedScrollView;
    }

    /**
     * Replaces any listener registered earlier; only one is kept.
     */
    public void setScheduleListener(ScheduleListener listener) {
        this.notifySchedule = listener;
    }

    /**
     * Implemented by whatever shows schedules for this program. refreshSchedule notifies it when
     * schedule data may have changed.
     */
    public interface ScheduleListener {
        void notifyDataSetSchedulesChanged();
    }

    @Override
    public void showTab(int tabId, Program3 program) {
    }

    /**
     * Tracking runs only once the presenter holds program details. A disconnected result opens the
     * device picker with request 0, and its return shows the tooltip. A connected result shows a
     * sheet for the device, and a click there disconnects the cast button.
     */
    @Override
    public void onDeviceResult(boolean connected, @Nullable CastDevice2 device) {
        if (presenter.getProgramDetail() != null) {
            analyticsDelegate.trackMagicCast(presenter.getProgramDetail(), connected);
        }
        if (!connected) {
            startActivityForResult(new Intent(this, ScreenManagerActivity.class), 0);
        } else {
            // Connected results are expected to carry a device.
            assert device != null;
            new DisconnectSheet(this, device)
                    .show(this::onMagicCastClick);

        }
    }

    private void onMagicCastClick(View view) {
        magicCast.disconnect(magicCastButton);
    }

    @Override
    public void showPosUpgrade() {
        new DefaultDialog.Builder(this)
                .setMessageRes(R.string.message_upgrade_pos)
                .addButton(R.string.eligibility_btn_ok, Dialog::dismiss, true)
                .build()
                .show();
    }

    /**
     * Only updates a tooltip that is still open from the picker's return. The event message
     * appears inside curly quotes.
     */
    @Override
    public void onDeviceEvent(String deviceName, String eventMessage) {
        if (tooltip != null) {
            tooltip.setText("Conectado a “" + eventMessage + "”.");
            tooltip.show();
        }
    }

    /**
     * Touch handlers that hideContent and showInitialState swap onto nestedScrollView. true
     * consumes the event, and false lets the scroll view handle it as usual.
     */
    private static boolean consumeTouch(View v, MotionEvent event) {
        return true;
    }

    private static boolean ignoreTouch(View v, MotionEvent event) {
        return false;
    }
}
