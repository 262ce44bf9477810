/*
 * Screen showing one season offer: a collapsing header with cover and background images, a title,
 * descriptions, a highlights list and an action button. onCreate binds views, then injects the
 * presenter and analytics through SeasonOptionalComponent. It then passes the optional SIEBEL_ID
 * extra to the presenter and asks it to load. The SeasonSheetView methods below update the screen
 * when called: showLoading locks it, hideLoading unlocks it, and showDetails, showHighlights and
 * showCover fill it. The show…Action methods open dialogs or other screens. Taps on the action
 * button go back to presenter.handleAction, and onDestroy disposes the presenter.
 */
package br.com.prisavex.selfcare.features.seasonOptional;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.components.DefaultDialog;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.features.onboarding.OnboardingDialogFragment;
import br.com.prisavex.selfcare.features.seasonOptional.b.SeasonModule;
import br.com.prisavex.selfcare.features.seasonOptional.b.SeasonOptionalComponent;
import br.com.prisavex.selfcare.features.seasonOptional.a.CollapsingHeaderListener;
import br.com.prisavex.selfcare.features.seasonOptional.c.SeasonOffer;
import br.com.prisavex.selfcare.features.seasonOptional.subscribe.SeasonSubscribeActivity;
import br.com.prisavex.selfcare.features.skyPlay.component.actionButton.ActionButton;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.ui.activity.InvoiceDetailActivity;
import br.com.prisavex.selfcare.ui.component.LineDividerDecoration;
import br.com.prisavex.selfcare.util.SupportTypes;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SeasonSheetActivity extends AppCompatActivity implements SeasonSheetView {

    RemoteConfigManager firebaseTracker;

    /**
     * Null until injectComponent runs, so onCreate must inject before any presenter call.
     */
    SeasonSheetPresenter presenter;

    @BindView(R.id.mediaCoverImageView)
    ImageView mediaCoverImageView;

    @BindView(R.id.ivBackground)
    ImageView ivBackground;

    @BindView(R.id.ivBackgroundTransparent)
    RelativeLayout ivBackgroundTransparent;

    @BindView(R.id.buttonAction)
    ActionButton buttonAction;

    @BindView(R.id.collapsedButtonAction)
    ActionButton collapsedButtonAction;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.titleTextView)
    TextView titleTextView;

    @BindView(R.id.toolbar)
    RelativeLayout toolbar;

    @BindView(R.id.toolbarTitleTextView)
    TextView toolbarTitleTextView;

    @BindView(R.id.closeButton)
    ImageButton closeButton;

    @BindView(R.id.progressBarCover)
    ProgressBar progressBarCover;

    @BindView(R.id.txtSubDescription)
    TextView txtSubDescription;

    @BindView(R.id.txtDescription)
    TextView txtDescription;

    @BindView(R.id.highlightRecycler)
    RecyclerView highlightRecycler;

    @BindView(R.id.highlightTitle)
    TextView highlightTitle;

    @BindDrawable(R.drawable.divider_black)
    Drawable blackDividerDrawable;

    /**
     * Set by injectComponent; used only when the in-debit dialog opens and when one of its buttons
     * is pressed.
     */
    EventTracker analytics;

    @BindView(R.id.nested_scroll)
    NestedScrollView nestedScrollView;

    @BindView(R.id.seasonHome_activity)
    LinearLayoutCompat anchorlayout;

    @OnClick(R.id.closeButton)
    public void onClickCloseButton() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_season_home);
        // Must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);
        // Injection comes before the presenter is first used a few lines below.
        injectComponent(App.getAppComponent(this));
        // Raises the close button's elevation (in pixels) so it draws above lower-elevation
        // siblings in the header.
        ViewCompat.setElevation(closeButton, 35);
        Bundle extras = getIntent().getExtras();
        // Without extras the season id is never set, but loadSeason below still runs.
        if (extras != null) {
            // getString returns null when the key is absent, and that null is passed on to the
            // presenter as is.
            final String siebelId = extras.getString("SIEBEL_ID");
            presenter.setSeasonId(siebelId);
        }
        presenter.loadSeason();
    }

    /**
     * Builds a new component on each call, with SeasonModule wrapping this activity as the view,
     * and injects into this activity's fields.
     */
    public void injectComponent(AppComponent appComponent) {
        SeasonOptionalComponent
                .builder()
                .component(appComponent)
                .module(new SeasonModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showHighlights(SeasonOffer season) {
        // Both the expanded and toolbar titles change only when StringUtils.isEmpty returns false for the title;
        // otherwise they keep their current text.
        if (!StringUtils.isEmpty(season.getTitle())) {
            titleTextView.setText(season.getTitle());
            toolbarTitleTextView.setText(season.getTitle());
        }
    }

    @Override
    public void showLoading() {
        // Blocks dragging of the app bar while loading; hideLoading installs a behavior that
        // allows it again.
        setDragEnabled(false);
        // Returning true consumes every touch, so the content cannot scroll while loading.
        nestedScrollView.setOnTouchListener((view, event) -> true);
        titleTextView.setTextColor(ContextCompat.getColor(this, R.color.dark_grey_blue_24));
        // The translucent overlay and spinner fade in together, the main button fades out and the
        // collapsed button disappears at once.
        UiUtils.fadeInAnimated(ivBackgroundTransparent, 400);
        UiUtils.fadeInAnimated(progressBarCover, 400);
        UiUtils.fadeOutAnimated(buttonAction, 400);
        collapsedButtonAction.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        setDragEnabled(true);
        // Returning false hands touches back to the scroll view.
        nestedScrollView.setOnTouchListener((view, event) -> false);
        titleTextView.setTextColor(ContextCompat.getColor(this, R.color.black_72));
        // The translucent overlay shown by showLoading is not faded out here; only the spinner
        // goes.
        UiUtils.fadeOutAnimated(progressBarCover, 400);
        // Each button returns only if it was given a type other than NONE, so an offer without a
        // subscribe action keeps the main button hidden.
        if (buttonAction.getType() != ActionButton.ActionButtonType.NONE) {
            UiUtils.fadeInAnimated(buttonAction, 400);
        }
        if (collapsedButtonAction.getType() != ActionButton.ActionButtonType.NONE) {
            UiUtils.fadeInAnimated(collapsedButtonAction, 400);
        }
    }

    @Override
    public void showDialog(SkyPlayGenericDialog dialog) {
        dialog.show();
    }

    @Override
    public void showDetails(SeasonOffer season) {
        // When StringUtils.isEmpty returns true for the vertical cover, the background view is hidden and the
        // cover image is never requested.
        if (StringUtils.isEmpty(season.getCoverVertical())) {
            ivBackground.setVisibility(View.GONE);
        } else {
            Glide
                    .with(this)
                    .load(season.getCoverVertical())
                    .listener(
                            new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                        Target<Drawable> target, boolean isFirstResource) {
                                    // A failed load uses INVISIBLE, keeping the view's space,
                                    // whereas an empty URL above uses GONE.
                                    ivBackground.setVisibility(View.INVISIBLE);
                                    // Returning false lets Glide continue its normal failure
                                    // handling on the target.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model,
                                        Target<Drawable> target, DataSource dataSource,
                                        boolean isFirstResource) {
                                    ivBackground.setVisibility(View.VISIBLE);
                                    // Palette samples the loaded cover bitmap synchronously to
                                    // pick a tint colour.
                                    Palette palette = Palette.from((((BitmapDrawable) resource).getBitmap())).generate();
                                    // The tint is used only when there is no background URL;
                                    // otherwise the image loaded below is drawn over ivBackground.
                                    // pale_grey is the fallback when no light vibrant colour is
                                    // found.
                                    if (StringUtils.isEmpty(season.getBackgroundUrl())) {
                                        ivBackground.setBackgroundColor(palette.getLightVibrantColor(ContextCompat.getColor(SeasonSheetActivity.this, R.color.pale_grey)));
                                    }
                                    return false;
                                }
                            })
                    .into(mediaCoverImageView);
        }

        // The background image loads independently of the cover and cross-fades into ivBackground.
        if (!StringUtils.isEmpty(season.getBackgroundUrl())) {
            Glide
                    .with(this)
                    .load(season.getBackgroundUrl())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(ivBackground);
        }
        // Example: an empty background URL and an empty cover hide the translucent overlay. If
        // either one is present, the overlay stays.
        if (StringUtils.isEmpty(season.getBackgroundUrl()) && StringUtils.isEmpty(season.getCoverVertical())) {
            ivBackgroundTransparent.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(season.getDescription())) {
            txtDescription.setText(season.getDescription());
        }
        if (!StringUtils.isEmpty(season.getSubDescription())) {
            txtSubDescription.setText(season.getSubDescription());
        }
        // getHighlights must return a list. With at least one entry the recycler is set up; with
        // none, both the title and the list are hidden.
        if (season.getHighlights().size() > 0) {
            if (!StringUtils.isEmpty(season.getHighlightTitle())) {
                highlightTitle.setText(season.getHighlightTitle());
            }
            SeasonHighlightAdapter adapter = new SeasonHighlightAdapter(this, season.getHighlights());
            LinearLayoutManager llm = new LinearLayoutManager(this);
            llm.setOrientation(LinearLayoutManager.VERTICAL);

            highlightRecycler.setLayoutManager(llm);
            highlightRecycler.setAdapter(adapter);
            // Fixed size tells RecyclerView that adapter changes do not alter the recycler's own
            // dimensions.
            highlightRecycler.setHasFixedSize(true);
            LineDividerDecoration lineDecoration = new LineDividerDecoration(this, blackDividerDrawable);
            highlightRecycler.addItemDecoration(lineDecoration);
            highlightRecycler.setNestedScrollingEnabled(true);
        } else {
            highlightTitle.setVisibility(View.GONE);
            highlightRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUpgradeAction() {
        // Shows the winback onboarding dialog under the fragment tag onboardingWinbackFragment.
        OnboardingDialogFragment.setType(OnboardingDialogFragment.OnboardingType.WINBACK)
                .show(getSupportFragmentManager(), "onboardingWinbackFragment");
    }

    @Override
    public void showWatchAction() {
        //Analytics

            analytics.setHashFromResource(R.string.gtm_mySky_upgradePackage_inDebit)
                    .send();

        // Each of the three buttons sends its own analytics event and dismisses the dialog. The
        // first two then open a follow-up screen; "not now" only closes.
        new DefaultDialog.Builder(this)
                .setTitleRes(R.string.title_ops)
                .setMessageRes(R.string.in_debit_dialog_message)
                .addButton(R.string.negotiate_invoice,
                        this::onNegotiateInvoice,
                        true)
                .addButton(R.string.title_inform_payment,
                        this::onInformPayment, false)
                .addButton(R.string.not_now, this::onNotNow, false)
                .build()
                .show();
    }

    private void onNegotiateInvoice(DefaultDialog dialog) {
        //Analytics

            analytics.setHashFromResource(R.string.gtm_mySky_upgradePackage_inDebit_negotiateInvoice)
                    .send();

        dialog.dismiss();
        // Opens the chat screen in negotiator mode after the dialog has been dismissed.
        ChatWebActivity.startChatWithType(
                this,
                SupportTypes.ChatType.NEGOTIATOR);
    }

    private void onInformPayment(DefaultDialog dialog) {
        //Analytics

            analytics.setHashFromResource(R.string.gtm_mySky_upgradePackage_inDebit_informPayment)
                    .send();

        dialog.dismiss();
        Intent it = new Intent(this, InvoiceDetailActivity.class);
        // FLAG_ACTIVITY_NEW_TASK starts the invoice screen with new-task launch semantics rather
        // than a plain start from this activity.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(it);
    }

    private void onNotNow(DefaultDialog dialog) {
        //Analytics

            analytics.setHashFromResource(R.string.gtm_mySky_upgradePackage_inDebit_notNow)
                    .send();

        dialog.dismiss();
    }

    @Override
    public void showCover(SeasonOffer season) {
        // A null action throws NullPointerException at the switch. Any action other than SUBSCRIBE
        // falls to default.
        switch (season.getAction()) {
            case SUBSCRIBE:
                buttonAction.setTypes(ActionButton.ActionButtonType.SUBSCRIBE);
                collapsedButtonAction.setTypes(ActionButton.ActionButtonType.SUBSCRIBE);
                // Linked once both types are set: linked before, the main button's icon would hide
                // the collapsed button's word ("Assinar") and leave it a bare icon.
                buttonAction.setCollapsedButton(collapsedButtonAction);
                buttonAction.setViewOnClickListener(this::onClickButtonAction);
                break;
            default:
                // Only the main button is set to NONE here; the collapsed button keeps whatever
                // type it had, and hideLoading checks each one separately.
                buttonAction.setTypes(ActionButton.ActionButtonType.NONE);
                break;
        }
        // The scroll behaviour, header listener and layering below run for every action, not just
        // SUBSCRIBE.
        buttonAction.attachBehavior(nestedScrollView, 0, null);
        // The close and collapsed buttons are the views CollapsingHeaderListener handles as the
        // app bar offset changes.
        List<View> viewList = new ArrayList<>();
        viewList.add(closeButton);
        viewList.add(collapsedButtonAction);
        CollapsingHeaderListener listener = new CollapsingHeaderListener(
                this, toolbar);
        listener.setViews(viewList);
        appBarLayout.addOnOffsetChangedListener(listener);
        // Runs last, after the types, the link and the scroll behaviour are all in place.
        buttonAction.refreshLayering();
    }

    private void onClickButtonAction(View view) {
        presenter.handleAction();
    }

    /**
     * Replaces the app bar's behavior with a new one whose drag callback returns the captured
     * flag, so any state in the previous behavior is dropped. Example: showLoading passes false
     * and dragging stays off until hideLoading installs a behavior returning true.
     */
    private void setDragEnabled(boolean isEnable) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return isEnable;
            }
        });
        params.setBehavior(behavior);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposal comes after the framework teardown; presenter was set in onCreate, which always
        // precedes this.
        presenter.dispose();
    }

    @Override
    public void showPlayAction(SeasonOffer season) {
        // The subscribe screen opens only after a successful login. The context and session handed
        // to the callback are not used.
        LoginManager
                .getInstance()
                .login(this, (context, userSession) -> onLoginSuccess(season, context, userSession));
    }

    private void onLoginSuccess(SeasonOffer season, Context context, UserSession userSession) {
        Intent it = new Intent(this, SeasonSubscribeActivity.class);
        // The season travels to SeasonSubscribeActivity under the key BUNDLE_SEASON_OPTIONAL,
        // which that screen must read back with the same key.
        it.putExtra("BUNDLE_SEASON_OPTIONAL", season);
        startActivity(it);
    }

    @Override
    public void showLoginAction() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.season_option_permission_message);
        builder.setTitle(R.string.ops);
        // A null listener means OK only closes the dialog; nothing else happens.
        builder.setPositiveButton("OK", null);
        builder.show();
    }

    @Override
    public Context getContext() {
        // The activity serves as the view's context.
        return this;
    }
}
