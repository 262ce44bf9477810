/*
 * Shows one channel's details and upcoming schedule in a bottom sheet for the zapper guide.
 * newInstance packs a background URL, a serialized channel and a width into arguments. onCreate
 * injects dependencies, and setupDialog binds the views, hooks the BottomSheetBehavior and hands
 * the arguments to the presenter. The view methods fill the header and list: showDetails builds
 * the adapter and the list that showSchedules later refills in place, so showDetails must run
 * first. Sheet state and scroll position drive fades of the header, and hiding the sheet dismisses
 * it. Adapter actions arrive here and go to analytics, presenter reminder calls or other
 * activities.
 */
package br.com.prisavex.selfcare.features.zapper.detaildialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.components.ErrorScreenDialog;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.deprecated.helper.SpacingDecoration;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.programSheet.ProgramSheetActivity;
import br.com.prisavex.selfcare.features.zapper.di2.DetailDialogModule;
import br.com.prisavex.selfcare.features.zapper.di2.ZapperDetailDialogComponent;
import br.com.prisavex.selfcare.features.zapper.home.ZapperChannel;
import br.com.prisavex.selfcare.features.zapper.home.ZapperProgram;
import br.com.prisavex.selfcare.features.zapper.home.ZapperPresenterImpl;
import br.com.prisavex.selfcare.features.zapper.home.adapter.ZapperAdapterViewHolder;
import br.com.prisavex.selfcare.model.Channel3;
import br.com.prisavex.selfcare.model.GuideProgram;
import br.com.prisavex.selfcare.model.Program2;
import br.com.prisavex.selfcare.ui.activity.ProgramActivity;
import br.com.prisavex.selfcare.ui.activity.RecordActivity;
import br.com.prisavex.selfcare.ui.component.LoadingDialog;
import br.com.prisavex.selfcare.util.CornerTransform;
import br.com.prisavex.selfcare.util.DateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Bottom sheet fragment implementing the zapper detail view; its fields are the bound views,
 * injected collaborators and state shared between the sheet callback, scroll listener and
 * presenter callbacks.
 */
public class ZapperDetailDialog
        extends BottomSheetDialogFragment
        implements ZapperDetailView {
    /**
     * Faded together with rvSchedules and backgroundContent as the sheet slides between collapsed
     * and expanded.
     */
    @BindView(R.id.main_content)
    RelativeLayout allContent;

    @BindView(R.id.rvSchedules)
    RecyclerView rvSchedules;

    @BindView(R.id.img_background)
    ImageView imgBackground;

    /**
     * Shown or hidden with channelLogoContainer by showDetails; on scroll its alpha rises as the
     * header fades, but only when showSchedules was told the channel is a favorite.
     */
    @BindView(R.id.channelLogoContainer2)
    LinearLayout channelLogoContainer2;

    @BindView(R.id.imgChannelLogo2)
    ImageView imgChannelLogo2;

    @BindView(R.id.txtChannelLogo2)
    TextView txtChannelLogo2;

    /**
     * Brought to the front in setupDialog, then shifted up and faded by the scroll listener set in
     * showSchedules.
     */
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;

    @BindView(R.id.channelLogoContainer)
    LinearLayout channelLogoContainer;

    @BindView(R.id.imgChannelLogo)
    ImageView imgChannelLogo;

    @BindView(R.id.txtChannelLogo)
    TextView txtChannelLogo;

    @BindView(R.id.gradient)
    RelativeLayout gradient;

    @BindView(R.id.nestedScrollView)
    NestedScrollView scrollView;

    /**
     * Fades out with the background image as the content scrolls up.
     */
    @BindView(R.id.imgArrowDown)
    ImageView imgArrowDown;

    @BindView(R.id.lltBack)
    RelativeLayout lltBack;

    @BindView(R.id.background_content)
    RelativeLayout backgroundContent;

    /**
     * Clicking it toggles the favorite through the presenter via the ButterKnife binding on
     * onFavoriteChannel.
     */
    @BindView(R.id.imgHeart2)
    ImageView imgHeart2;

    @BindView(R.id.imgHeart)
    ImageView imgHeart;

    @Inject
    EventTracker analytics;

    /**
     * Holds the flag that decides whether the record tips dialog appears before scheduling.
     */
    @Inject
    AppPreferences userPreferences;

    /**
     * At most one loading dialog is kept here; null whenever none is showing.
     */
    private LoadingDialog loadingDialog;
    /**
     * Null until showChannel runs; showDetails passes the current value to the adapter, so if
     * showDetails ran first the adapter would get null.
     */
    private Integer channelNumber;
    /**
     * The host activity, cast in onCreate, so the activity must implement FavoriteListener or the
     * cast throws ClassCastException.
     */
    private FavoriteListener favoriteListener;

    /**
     * True from setupDialog until showSchedules; while true the scroll view's touch listener
     * returns true, swallowing touches so the content cannot scroll before schedules load.
     */
    private boolean consumeTouch;
    private Unbinder unbinder;
    private ZapperDetailAdapter adapter;
    /**
     * Told onHide when the sheet expands and onShow when it is hidden or the back key closes it.
     */
    private ZapperAdapterViewHolder.VisibilityListener listener;
    /**
     * Stays null if the sheet's parent has no BottomSheetBehavior; the back click, show handler
     * and error close all call it.
     */
    private BottomSheetBehavior behavior;



    @Inject
    ZapperDetailPresenter presenter;
    /**
     * Replaced with a new list in showDetails; the adapter holds that same list, so showSchedules
     * mutates it in place and notifies the adapter.
     */
    @Inject
    List<ZapperProgram> items;

    /**
     * Maps sheet states to visibility events and dismissal, and maps slide offsets to content
     * alpha.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View view, int newState) {
            // Hidden is the terminal state: the listener is told first, then the fragment is
            // dismissed, with any exception from dismiss printed instead of escaping the callback.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                if (listener != null) {
                    listener.onShow();
                }
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                // Collapsed is never a resting state; dragging down from expanded continues to
                // hidden, which then dismisses the fragment.
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);


            } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {

                // Fully expanded means the detail covers the screen, so the listener is told to
                // hide.
                if (listener != null) {
                    listener.onHide();
                }

            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // BottomSheetBehavior reports 0 to 1 between collapsed and expanded, so the offset is
            // used directly as alpha; for example 0.5 gives half-transparent content.
            if (slideOffset >= 0) {
                try {
                    rvSchedules.setAlpha(slideOffset);
                    backgroundContent.setAlpha(slideOffset);
                    allContent.setAlpha(slideOffset);
                } catch (Exception e) {
                }

            } else {
                // A negative offset means the sheet is moving below the collapsed height, so it is
                // forced to hidden and the content made invisible; after onDestroy unbinds, the
                // view fields are null and the catch absorbs the resulting exception.
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                try {
                    rvSchedules.setAlpha(0);
                    backgroundContent.setAlpha(0);
                    allContent.setAlpha(0);
                } catch (Exception e) {

                }

            }
        }

    };

    /**
     * Builds the fragment with its arguments; positionX is stored under the width key, and
     * setupDialog reads all three back with defaults of an empty string and 0.
     */
    public static ZapperDetailDialog newInstance(String url, ZapperChannel home, int positionX) {
        ZapperDetailDialog dialog = new ZapperDetailDialog();

        Bundle bundle = new Bundle();
        bundle.putString("imageBackground", url);
        bundle.putSerializable("br.com.prisavex.selfcare.features.zapper.home.ZapperHome", home);
        bundle.putInt("width", positionX);

        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.ZapperDialogTheme);
        // Must come before the analytics call below and before setupDialog, which uses the
        // injected presenter.
        injectDependencies(App.getAppComponent(getContext()));
        favoriteListener = (FavoriteListener) getActivity();

        int height = getResources().getDisplayMetrics().heightPixels;

        // Records a page view event for the channel details screen.
        analytics.putLowercaseString("hash", getString(R.string.gtm_zapper_channel_details_page))
                .send();

    }

    private void injectDependencies(AppComponent appComponent) {
        ZapperDetailDialogComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new DetailDialogModule(this))
                .build()
                .inject(this);
    }

    /**
     * Stops the presenter's work, then unbinds views; unbinder is only assigned in setupDialog, so
     * that must have run first.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
        unbinder.unbind();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        // Called while the dialog is created; the RestrictedApi suppression is needed because
        // setupDialog is marked restricted in the support library.
        super.setupDialog(dialog, style);
        // Inflated without a parent; setContentView places it inside the bottom sheet container,
        // which is why its parent's layout params carry the sheet behavior read below.
        View view = View.inflate(getContext(), R.layout.zapper_detail_dialog, null);
        dialog.setContentView(view);
        // Binding must happen before any view field below is touched.
        unbinder = ButterKnife.bind(this, view);

        consumeTouch = true;

        scrollView.setOnTouchListener((v, event) -> onScrollTouch(v, event));


        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behaviors = layoutParams.getBehavior();
        if (behaviors != null && behaviors instanceof BottomSheetBehavior) {
            behavior = (BottomSheetBehavior) behaviors;
            behavior.addBottomSheetCallback(bottomSheetCallback);
        }

        // Back only hides the sheet; the callback's hidden branch does the dismissal.
        lltBack.setOnClickListener(v -> onBackClick(v));
        // Expanding on show keeps the sheet from resting collapsed, which the callback would turn
        // into hidden.
        dialog.setOnShowListener(dialog1 -> onDialogShown(dialog1));


        // Feature flags are requested before arguments, so the presenter can use them when it
        // handles the arguments.
        presenter.loadFeatureFlags();

        if (getArguments() != null) {
            presenter.loadArguments(getArguments().getString("imageBackground", ""),
                    getArguments().getSerializable("br.com.prisavex.selfcare.features.zapper.home.ZapperHome"),
                    getArguments().getInt("width", 0));
        }

        // Keeps the toolbar drawn above the scroll content it overlaps.
        toolbar.bringToFront();
    }

    /**
     * Returning true consumes the touch, so the scroll view does not scroll until showSchedules
     * clears consumeTouch.
     */
    private boolean onScrollTouch(View v, MotionEvent event) {

        return consumeTouch;
    }

    private void onBackClick(View v) {
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    private void onDialogShown(DialogInterface dialog1) {
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }


    /**
     * Seeds the list with the given program and three empty placeholders, then builds a new
     * adapter over that list, so showSchedules can later replace all four rows.
     */
    @Override
    public void showDetails(ZapperProgram program, int width, Boolean channelInfo, boolean enabled) {
        items = new ArrayList<>();
        program.setLoading(false);
        items.add(program);
        items.add(new ZapperProgram()); // inicializando a lista com 4 items
        items.add(new ZapperProgram());
        items.add(new ZapperProgram());

        adapter = new ZapperDetailAdapter(getContext(), channelNumber, items, this, width, channelInfo, enabled);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        int paddingSize = getResources().getDimensionPixelSize(R.dimen.zapper_detail_space);
        // Spacing between rows comes from the zapper_detail_space dimension.
        rvSchedules.addItemDecoration(new SpacingDecoration(paddingSize));
        rvSchedules.setLayoutManager(manager);
        rvSchedules.setAdapter(adapter);


        // Nested scrolling is off so the outer NestedScrollView does all scrolling and its scroll
        // listener sees every offset.
        rvSchedules.setNestedScrollingEnabled(false);
        rvSchedules.setHasFixedSize(false);
        rvSchedules.setItemViewCacheSize(20);
        rvSchedules.setDrawingCacheEnabled(true);
        rvSchedules.setDrawingCacheQuality(RecyclerView.DRAWING_CACHE_QUALITY_HIGH);
        rvSchedules.setItemAnimator(new DefaultItemAnimator());

        // The channelInfo flag shows or hides both logo blocks together.
        if (!channelInfo) {
            channelLogoContainer2.setVisibility(View.GONE);
            channelLogoContainer.setVisibility(View.GONE);
        } else {
            channelLogoContainer2.setVisibility(View.VISIBLE);
            channelLogoContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must be set before the sheet changes state to receive onShow and onHide.
     */
    public void setVisibilityListener(ZapperAdapterViewHolder.VisibilityListener visibilityListener) {
        this.listener = visibilityListener;
    }

    /**
     * A loading dialog already on screen is dismissed before the new one is created, so only one
     * is referenced at a time.
     */
    @Override
    public void showLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            hideLoading();
        }
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void hideContent() {

    }


    /**
     * Replaces the placeholder rows with the loaded schedule: the old range is notified as removed
     * before the list is cleared, then the new range as inserted, for example 4 removed and 10
     * inserted.
     */
    @Override
    public void showSchedules(ZapperDetailModel zapperChannel, boolean favorite) {
        adapter.notifyItemRangeRemoved(0, items.size());
        items.clear();
        items.addAll(zapperChannel.getChannels());
        adapter.notifyItemRangeInserted(0, items.size());

        // Unlocks scrolling and installs a scroll listener that drives the header fades; each call
        // adds a new listener in place of any earlier one.
        consumeTouch = false;
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // valor máximo para que a opacidade chegue em 0 = 300
            // valor mínimo para que a opacidade chegue em 1 = 0

            float x = 300;
            float y = 1;

            float x2 = scrollY;
            // Header alpha is 1 minus scrollY over 300, clamped to 0..1; for example scrollY 150
            // gives 0.5, and 450 gives -0.5, clamped to 0.
            float y2 = (y2 = y - (x2 / x));

            if (y2 < 0) {
                y2 = 0;
            } else if (y2 > 1) {
                y2 = 1;
            }

            // visible
            imgArrowDown.setAlpha(y2);
            // The background image and first logo fade out as the header scrolls away.
            imgBackground.setAlpha(y2);
            imgChannelLogo.setAlpha(y2);
            txtChannelLogo.setAlpha(y2);

            // gone
            toolbar.setTranslationY(-scrollY);
            // The second logo block fades in as the first fades out, but only when showSchedules
            // received favorite true; its logo and number fade in either way.
            if (favorite) {
                channelLogoContainer2.setAlpha(1 - y2);
            }
            imgChannelLogo2.setAlpha(1 - y2);
            txtChannelLogo2.setAlpha(1 - y2);

            // Second pass over 150 pixels for the toolbar, so it fades twice as fast: scrollY 75
            // gives 0.5, and 150 or more gives 0.
            x = 150;
            x2 = scrollY;
            y2 = (y2 = y - (x2 / x));


            if (y2 < 0) {
                y2 = 0;
            } else if (y2 > 1) {
                y2 = 1;
            }
            toolbar.setAlpha(y2);
        });
    }

    @Override
    public void showError(Throwable throwable) {
        // Without an attached context no dialog can be built, so the error is dropped.
        if (getContext() == null) {
            return;
        }
        ErrorScreenDialog errorDialog = ErrorScreenDialog.create(getContext(), "");
        errorDialog.setErrorFromThrowable(throwable)
                .setAnalytics(analytics)
                .setRetryListener(dialog -> retryFromError(dialog))
                .setCloseListener(() -> closeErrorScreen(errorDialog))
                .trackAndShow("guia-zapper programacao");
    }

    /**
     * Retry closes the error screen and asks the presenter to refresh the view.
     */
    private void retryFromError(ErrorScreenDialog dialog) {
        dialog.dismiss();
        presenter.updateView();
    }

    /**
     * Closing the error screen also hides the sheet, which dismisses the fragment through the
     * callback.
     */
    private void closeErrorScreen(ErrorScreenDialog errorDialog) {
        errorDialog.dismiss();
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void showChannel(ZapperChannel zapperChannel) {
        // The number is shown in both header variants and kept for the adapter and for navigation
        // extras.
        txtChannelLogo.setText(String.valueOf(zapperChannel.getNumber()));
        txtChannelLogo2.setText(String.valueOf(zapperChannel.getNumber()));
        channelNumber = zapperChannel.getNumber();


        // The same logo is loaded into both header image views; Glide.with(this) ties the requests
        // to the fragment lifecycle.
        Glide.with(this)
                .load(zapperChannel.getUrlLogo())
                .apply(RequestOptions.centerCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imgChannelLogo);

        Glide.with(this)
                .load(zapperChannel.getUrlLogo())
                .apply(RequestOptions.centerCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imgChannelLogo2);
    }

    @Override
    public void showTitle(String title) {
        // The title argument is used as an image URL; the background gets rounded top corners
        // using the card corner radius and margin dimensions.
        int corner = getResources().getDimensionPixelSize(R.dimen.card_radius_corner);
        int margin = getResources().getDimensionPixelSize(R.dimen.space_2);

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.centerCrop();
        requestOptions.apply(RequestOptions.bitmapTransform(new CornerTransform(getContext(), corner, margin, CornerTransform.CornerType.TOP)));

        Glide.with(this)
                .load(buildImageUrl(title))
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imgBackground);
        // Animates the image to full opacity; the scroll listener may lower it again afterwards.
        imgBackground.animate().alpha(1);
    }

    @Override
    public void showFavorite() {


        // The null checks cover calls that arrive after the views were unbound; the host activity
        // is notified either way.
        if(imgHeart != null) {
            imgHeart.setImageResource(R.drawable.favs_selected);
        }
        if(imgHeart2 != null) {
            imgHeart2.setImageResource(R.drawable.favs_selected);
        }

        favoriteListener.onFavoriteChanged(true);
    }

    @Override
    public void showUnfavorite() {
        // Mirrors showFavorite with the unselected drawable and a false notification.
        if(imgHeart != null)
        imgHeart.setImageResource(R.drawable.shape_2);
        if(imgHeart2 != null)
        imgHeart2.setImageResource(R.drawable.shape_2);
        favoriteListener.onFavoriteChanged(false);
    }

    /**
     * Asks the user to allow notifications: allowing calls the listener, denying shows a follow-up
     * explanation dialog.
     */
    @Override
    public void askPermission(ZapperPresenterImpl.PermissionListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.label_remember);
        builder.setMessage(R.string.message_allow_send_notifications);
        builder.setPositiveButton(R.string.label_allow, (dialog, which) -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onPermissionGranted();
            }
        });
        builder.setNegativeButton(R.string.label_deny, (dialog, which) -> {
            dialog.dismiss();
            showNotificationDeniedDialog();
        });
        AlertDialog dialog = builder.create();
        dialog.show();

        // Button colors are set after show, because AlertDialog buttons are only available once
        // the dialog has been shown.
        Button nbutton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button pbutton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if(nbutton != null) {
            nbutton.setTextColor(getResources().getColor(R.color.close_button));
            pbutton.setTextColor(getResources().getColor(R.color.close_button));
        }
    }

    /**
     * Informational only; dismissing it does nothing else.
     */
    private void showNotificationDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.message_you_wont_receive_notification);
        builder.setPositiveButton(R.string.ok_undestand, (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }

    @Override
    @OnClick(R.id.imgHeart2)
    public void onFavoriteChannel() {
        presenter.toggleFavorite();
    }

    /**
     * Only records an analytics event with the program id and title.
     */
    @Override
    public void onRecordRequestedById(String id, String title) {
        analytics.setHashFromResource(R.string.gtm_zapper_channel_details_record)
                .putResourceLowercase(R.string.gtm_param_id_content, id, 20)
                .putResourceLowercase(R.string.gtm_param_name_content, title, 25)
                .send();
    }

    /**
     * Records analytics and then opens the new program sheet or the older program activity;
     * request code 1003 routes its result to onActivityResult, and any exception is printed
     * instead of propagated.
     */
    @Override
    public void onDetailsRequested(Integer channelNumber, ZapperProgram program, boolean newHome) {
        try {
            analytics.setHashFromResource(R.string.gtm_zapper_channel_details_see_details)
                    .putResourceLowercase(R.string.gtm_param_id_content, program.getId(), 20)
                    .putResourceLowercase(R.string.gtm_param_name_content, program.getTitle(), 25)
                    .send();
            if (newHome) {
                ProgramSheetActivity.start(getActivity(), program.getId(), ProgramSheetActivity.SheetFlow.GUIDE);
            } else {
                Intent intent = new Intent(getActivity(), ProgramActivity.class);
                // Uses the number stored by showChannel, not the channelNumber parameter.
                intent.putExtra("CHANNEL_ID", this.channelNumber);
                intent.putExtra("PROGRAM_ID", program.getId());
                intent.putExtra("FROM_SEARCH", true);
                intent.putExtra("START_TIME", DateUtils.formatCompactDateTime(program.getAirTime()));
                startActivityForResult(intent, 1003);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showChannelInfo(Channel3 channel, GuideProgram program, Program2 programDet) {
        Intent intent = new Intent(getContext(), RecordActivity.class);
        intent.putExtra("program", program);
        intent.putExtra("channel", channel);
        intent.putExtra("program_detail", programDet);
        startActivity(intent);
    }

    /**
     * Records the click and hands the reminder request to the presenter; any exception is printed.
     */
    @Override
    public void onToggleReminder(Integer channelNumber, ZapperProgram program) {
        try {
            analytics.setHashFromResource(R.string.gtm_zapper_channel_details_next_click)
                    .putResourceLowercase(R.string.gtm_param_id_content, program.getId(), 20)
                    .putResourceLowercase(R.string.gtm_param_name_content, program.getTitle(), 25)
                    .send();
            presenter.requestReminder(channelNumber, program);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the preference says so, a full-screen transparent tips dialog comes first and
     * scheduling waits for Continue; otherwise it schedules at once.
     */
    @Override
    public void onRecordRequested(Integer channelNumber, ZapperProgram program) {
        if (userPreferences.shouldShowRecordTips()) {
            Dialog dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.record_tips);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            ImageView imgClose = (ImageView) dialog.findViewById(R.id.imgClose);
            Button btnClose = (Button) dialog.findViewById(R.id.btnContinue);
            CheckBox chckShow = (CheckBox) dialog.findViewById(R.id.chckShow);

            // Closing with the X cancels the dialog without scheduling.
            imgClose.setOnClickListener(view -> cancelDialog(dialog, view));

            // Continue cancels the dialog and then schedules through the presenter.
            btnClose.setOnClickListener(view -> onRecordTipsContinue(dialog, channelNumber, program, view));

            chckShow.setOnCheckedChangeListener((buttonView, isChecked) -> onRecordTipsCheckedChanged(buttonView, isChecked));

            dialog.show();
        } else {
            presenter.scheduleReminder(channelNumber, program);
        }
    }

    private static void cancelDialog(Dialog dialog, View view) {
        dialog.cancel();
    }

    private void onRecordTipsContinue(Dialog dialog, Integer channelNumber, ZapperProgram program, View view) {
        dialog.cancel();
        presenter.scheduleReminder(channelNumber, program);

    }

    /**
     * A checked box stores false, turning off the tips for later record requests.
     */
    private void onRecordTipsCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        userPreferences.saveShowRecordTips(!isChecked);
    }

    /**
     * Opens the program activity with the same extras and request code as the older path in
     * onDetailsRequested, but with the given channel number.
     */
    @Override
    public void navigateToReminder(Integer channelNumber, ZapperProgram program) {
        Intent intent = new Intent(getActivity(), ProgramActivity.class);
        intent.putExtra("CHANNEL_ID", channelNumber);
        intent.putExtra("PROGRAM_ID", program.getId());
        intent.putExtra("FROM_SEARCH", true);
        intent.putExtra("START_TIME", DateUtils.formatCompactDateTime(program.getAirTime()));
        startActivityForResult(intent, 1003);
    }

    /**
     * Opens the program sheet in guide flow for the given program id.
     */
    @Override
    public void showToast(String programId) {
        ProgramSheetActivity.start(getActivity(), programId, ProgramSheetActivity.SheetFlow.GUIDE);
    }

    /**
     * Toggles a program's reminder, with the scheduled state looked up by its remember key.
     */
    @Override
    public void onRememberRequested(Integer channelNumber, ZapperProgram zapperProgram, RememberListener listener, int position) {
        // Already scheduled: the notification is cancelled, -1 is saved for the key, the button
        // text is refreshed and the row is redrawn.
        if (presenter.isReminderScheduled(zapperProgram.getRememberKey())) {
            analytics.setHashFromResource(R.string.gtm_program_remember_me_disabled_click)
                    .putResourceLowercase(R.string.gtm_param_id_content, zapperProgram.getId(), 20)
                    .putResourceLowercase(R.string.gtm_param_name_content, zapperProgram.getTitle(), 25)
                    .send();

            presenter.cancelNotification(getActivity(), zapperProgram.getRememberKey());
            presenter.saveChannelId(-1, zapperProgram.getRememberKey());
            listener.changeRememberButtonText();
            zapperProgram.setRemember(false);
            adapter.notifyItemChanged(position);
        } else {
            // Not scheduled: the presenter handles permission first and runs this callback to open
            // the reminder option sheet.
            presenter.onPermissionRequested(() -> {
                analytics.setHashFromResource(R.string.gtm_zapper_channel_details_reminder)
                        .putResourceLowercase(R.string.gtm_param_id_content, zapperProgram.getId(), 20)
                        .putResourceLowercase(R.string.gtm_param_name_content, zapperProgram.getTitle(), 25)
                        .send();

                RememberSheetFragment sheetFragment = RememberSheetFragment.newInstance(zapperProgram, this.channelNumber);

                // When an option is chosen, the notification is scheduled and the returned id is
                // saved under the remember key, so the cancel branch can find it later.
                sheetFragment.setScheduleSelectedListener(reminderOption -> {
                    int notifyId = presenter.scheduleNotification(getActivity(), reminderOption, zapperProgram, this.channelNumber);
                    analytics.setHashFromResource(R.string.gtm_program_remember_me_enabled_click)
                            .putResourceLowercase(R.string.gtm_param_id_content, zapperProgram.getId(), 20)
                            .putResourceLowercase(R.string.gtm_param_name_content, zapperProgram.getTitle(), 25)
                            .putStringParam(R.string.gtm_param_reminder, reminderOption.getLabel())
                            .send();
                    presenter.saveChannelId(notifyId, zapperProgram.getRememberKey());
                    listener.changeRememberButtonText();
                    zapperProgram.setRemember(true);
                    adapter.notifyItemChanged(position);
                });

                // The times page event is sent when the sheet opens, before any option is chosen.
                analytics.setHashFromResource(R.string.gtm_program_remember_me_times_page)
                        .putResourceLowercase(R.string.gtm_param_id_content, zapperProgram.getId(), 20)
                        .putResourceLowercase(R.string.gtm_param_name_content, zapperProgram.getTitle(), 25)
                        .send();

                sheetFragment.show(getActivity().getSupportFragmentManager(), "Remember Sheet Fragment");
            });
        }
    }

    @Override
    public void dismissDialog() {

    }

    /**
     * Lets the adapter ask whether a program's reminder is scheduled, using the same key as
     * onRememberRequested.
     */
    @Override
    public boolean isRemembered(ZapperProgram program) {
        return presenter.isReminderScheduled(program.getRememberKey());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from the program activity opened with 1003 carry a favorite flag, which
        // updates the adapter's selected item.
        if (requestCode == 1003) {
            if (data != null && data.hasExtra("favorite")) {
                boolean favorite = data.getBooleanExtra("favorite", false);
                adapter.setSelectedItemActive(favorite);
            }
        }

    }

    private String buildImageUrl(String title) {
        if (!title.contains("fit-in")) {
            return title;
        }
        Uri uri = Uri.parse(title);

        String authority = uri.getAuthority();
        List<String> segments = uri.getPathSegments();
        String width = segments.get(2);
        String height = segments.get(3);
        String token = segments.get(4);
        String path = segments.get(5);

        return "https://" + authority + "/"
                + segments.get(0) + "/"
                + "600x600" + "/"
                + width + "/"
                + height + "/"
                + token + "/"
                + path;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The key listener is set on each resume, provided the dialog exists.
        if (getDialog() != null) {
            getDialog().setOnKeyListener((dialog, keyCode, event) -> onDialogKey(dialog, keyCode, event));
        }

    }

    /**
     * Back is handled like hiding the sheet, telling the listener and dismissing, and is consumed;
     * other keys return false and get default handling.
     */
    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            try {
                if (listener != null) {
                    listener.onShow();
                }
            } catch (Exception e) {

            }
            dismiss();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Implemented by the host activity, which is told when the favorite state changes.
     */
    public interface FavoriteListener {
        void onFavoriteChanged(boolean favorite);
    }

    /**
     * Passed in from the adapter side so the remember button text can be refreshed after a
     * reminder is set or cancelled.
     */
    public interface RememberListener {
        void changeRememberButtonText();
    }
}
