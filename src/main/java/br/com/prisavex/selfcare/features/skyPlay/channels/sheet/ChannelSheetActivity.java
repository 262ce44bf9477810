/*
 * Shows one channel's sheet: a header with cover, backdrop and description, a strip of highlight
 * tiles, and a two-column paged grid of search items that can be re-sorted. onCreate binds the
 * views, hands the serialized channel extra to the injected presenter and starts it. The presenter
 * then drives the screen through the ChannelSheetView callbacks for loading, data, paging, error
 * and upgrade or login states. The grid adapter and the page listener are created in clearChannels
 * and used later by showChannelData, the sort menu and the paging callbacks, so those depend on
 * clearChannels having run first. On error the highlight collapses, the content slides up and the
 * error view fades in; retry plays this in reverse and then asks the presenter to reload.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.sheet;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.Glide;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.channels.sheet.component.SortType;
import br.com.prisavex.selfcare.features.skyPlay.channels.sheet.anim.TitleVisibilityListener;
import br.com.prisavex.selfcare.features.skyPlay.channels.sheet.injection.ChannelSheetModule;
import br.com.prisavex.selfcare.features.skyPlay.channels.sheet.injection.DaggerChannelSheetComponent;
import br.com.prisavex.selfcare.features.skyPlay.upgrade.UpgradeModel;
import br.com.prisavex.selfcare.model.Channel;
import br.com.prisavex.selfcare.model.Tile;
import br.com.prisavex.selfcare.model.SearchItem;
import br.com.prisavex.selfcare.model.SearchResults;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.features.skyPlay.channels.sheet.component.highlight.ChannelSheetHighlightComponent;
import br.com.prisavex.selfcare.features.skyPlay.component.actionButton.ActionButton;
import br.com.prisavex.selfcare.features.skyPlay.error.SkyPlayErroView;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.ProgramSheetActivity;
import br.com.prisavex.selfcare.features.skyPlay.upgrade.UpgradeDialog;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;
import br.com.prisavex.selfcare.ui.component.EndlessNestedScrollListener;
import br.com.prisavex.selfcare.ui.component.GridSpacingDecoration;
import br.com.prisavex.selfcare.util.DensityUtils;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

import javax.inject.Inject;

public class ChannelSheetActivity extends BaseActivity implements ChannelSheetView {

    @Inject
    ChannelSheetPresenter presenter;
    @Inject
    EventTracker analyticsTracker;
    @Inject
    RemoteConfigRepository remoteConfig;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.highlight)
    FrameLayout highlight;
    @BindView(R.id.nested_scrollview)
    NestedScrollView nestedScrollview;
    @BindView(R.id.view_spinner_order)
    FrameLayout viewSpinnerOrder;
    @BindView(R.id.bt_watch)
    ActionButton actionButton;
    @BindView((R.id.appbar))
    AppBarLayout appBarLayout;
    @BindView(R.id.channel_cover)
    ImageView ivChannelCover;
    @BindView(R.id.backdrop)
    ImageView ivChannelBackdrop;
    @BindView(R.id.channel_description)
    TextView tvChannelDescription;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.spinner_order)
    RelativeLayout spinnerOrder;
    @BindView((R.id.collapsing_backdrop))
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.erro_view)
    SkyPlayErroView erroView;
    @BindView(R.id.container)
    View container;
    @BindView((R.id.toolbar))
    Toolbar toolbar;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    /**
     * A new one is created on each showLoading call, and showSections fills it, so showLoading
     * must come first.
     */
    private ChannelSheetHighlightComponent highlightComponent;
    /**
     * Tracks the current and total page of the grid for endless scrolling; it is created in
     * clearChannels.
     */
    private EndlessNestedScrollListener orderSpinner;
    /**
     * Replaced on every clearChannels call; all later item updates go to the newest instance.
     */
    private ChannelSheetAdapter adapter;
    /**
     * Returned by ButterKnife.bind and released in onDestroy.
     */
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, because the binding looks its views up in this
        // inflated layout.
        setContentView(R.layout.activity_skyplay_channel_sheet);
        unbinder = ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // Raises the action button above its siblings in drawing order.
        actionButton.bringToFront();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras restoreState is skipped, and the presenter starts with whatever state
            // it already holds.
            presenter.restoreState(extras.getSerializable("CHANNEL_BUNDLE"));
        }
        // Runs after restoreState so that start sees the restored channel.
        presenter.start();
    }

    // Touch handlers: returning true swallows the event (used while loading), false lets it through.
    private static boolean allowTouchThrough(View view, MotionEvent motionEvent) {
        return false;
    }

    private static boolean allowTouchAppBar(View view, MotionEvent motionEvent) {
        return false;
    }

    private static boolean allowTouchNestedScroll(View view, MotionEvent motionEvent) {
        return false;
    }

    /**
     * The blocking variants are installed by showProgress, and the allow variants by hideProgress.
     */
    private static boolean blockTouchNestedScroll(View view, MotionEvent motionEvent) {
        return true;
    }

    private static boolean blockTouchCoordinator(View view, MotionEvent motionEvent) {
        return true;
    }

    private static boolean blockTouchAppBar(View view, MotionEvent motionEvent) {
        return true;
    }

    @Override
    public void showLoading() {
        // The click listener is attached before attachTo, so tiles rendered later already route to
        // onHighlightItemClick.
        highlightComponent = new ChannelSheetHighlightComponent();
        highlightComponent.setOnItemClickListener((adapterView, view, i, l)
            -> onHighlightItemClick(adapterView, view, i, l));
        highlightComponent.attachTo(highlight);
        highlightComponent.showLoading();
    }

    private void onHighlightItemClick(AdapterView adapterView, View view, int i, long l) {
        // The tag is the Tile set on the item view. A null tag makes the click do nothing.
        Tile highlight = (Tile) view.getTag();
        if (highlight != null) {
            // Opens the program sheet using the tile's hash key, program type and title.
            ProgramSheetActivity.start(this, highlight.getHashKey(),
                    highlight.getProgramType(), highlight.getTitle());
        }
    }

    @Override
    public void showSections(List<Tile> highlights) {
        // With null or no highlights the frame is removed from layout; otherwise the items replace
        // the loading state set by showLoading.
        if (highlights == null || highlights.isEmpty()) {
            highlight.setVisibility(View.GONE);
        } else {
            highlightComponent.setItems(highlights);
            highlightComponent.hideLoading();
        }
    }

    @Override
    public void showError(Throwable t) {
        // Starts a chain: hideHighlight, then hideNestedScroll, then showErrorView, each one run
        // when the previous animation ends.
        hideHighlight();
        erroView.showError(t);
        // The listener is set again on every error, so the latest one replaces the earlier one.
        erroView.setOnActionButtonClick(this::handleErrorAction);
    }

    private void handleErrorAction(SkyPlayErroView.ActionType actionType) {
        switch (actionType) {
            case TRY_AGAIN:
                // Plays the error animation in reverse first; onErrorRetry runs only after the
                // content container has faded back in.
                showErrorAnimated(this::onErrorRetry);
                break;
            case GO_HOME:
                Intent i = new Intent(this, TabActivity.class);
                // With CLEAR_TOP, an existing TabActivity in the task is brought forward and the
                // activities above it are finished, instead of a second copy being stacked on top.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                break;
            default:
                break;
        }
    }

    private void onErrorRetry(Animator animator) {
        // The animator argument is ignored; it exists only to fit the animation-end callback.
        presenter.loadData();
    }

    @Override
    public void showChannelData(Channel channel) {
        // Glide.with(this) ties both loads to this activity's lifecycle, and each image
        // cross-fades in when ready.
        Glide.with(this)
                .load(channel.getMiniCover())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(ivChannelCover);

        Glide.with(this)
                .load(channel.getUrlBackground())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(ivChannelBackdrop);

        tvChannelDescription.setText(channel.getDescription());
        // Uses orderSpinner, so clearChannels must already have run or this call fails on a null
        // listener.
        setupHeaderActions();
    }

    @OnClick(R.id.spinner_order)
    @SuppressLint("RestrictedApi")
    public void onClickOrderSpinner() {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this, R.style.SkyPlayPopupMenu);
        // The theme wrapper styles the popup, which is anchored under the arrow view.
        PopupMenu popup = new PopupMenu(contextThemeWrapper, findViewById(R.id.iv_arrow));
        popup.setOnMenuItemClickListener(this::onOrderMenuItemClick);
        popup.getMenuInflater().inflate(R.menu.menu_spinner_order, popup.getMenu());
        popup.show();
    }

    private boolean onOrderMenuItemClick(MenuItem menuItem) {
        applyOrder(menuItem);
        // Returning true marks the menu click as consumed.
        return true;
    }

    @OnClick(R.id.bt_watch)
    public void onActionButtonClicked() {
        presenter.onUpgradeClicked();
    }

    @Override
    public void clearChannels() {
        // The 2 matches the span count of the GridLayoutManager below.
        GridSpacingDecoration spaceAroundItems = new GridSpacingDecoration(2,
                getResources().getDimension(R.dimen.channel_sheet_item_between), false);
        adapter = new ChannelSheetAdapter(this);
        adapter.setOnItemClickListener((adapterView, view, i, l)
            -> onChannelItemClick(adapterView, view, i, l));
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        // With nested scrolling off, the grid moves with the surrounding NestedScrollView instead
        // of scrolling by itself.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(spaceAroundItems);
        orderSpinner = new EndlessNestedScrollListener() {
            @Override
            public void onLoadMore(int page, boolean loadingShowing) {
                presenter.reloadPage(page);
                if (loadingShowing) {
                    adapter.showLoading();
                }
            }
        };
        // Paging restarts from page 0 each time the grid is rebuilt.
        orderSpinner.setCurrentPage(0);
    }

    private void onChannelItemClick(AdapterView adapterView, View view, int i, long l) {
        // The cell tag is expected to be that cell's SearchItem; its search type value is passed
        // on as the program type.
        SearchItem searchItem = (SearchItem) view.getTag();
        ProgramSheetActivity.start(this, searchItem.getHashKey(),
                searchItem.getSearchType().getValue(), searchItem.getTitle());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void showProgress() {
        // Each of these listeners returns true, so touches on the app bar, coordinator and scroll
        // view are swallowed while loading.
        appBarLayout.setOnTouchListener(ChannelSheetActivity::blockTouchAppBar);
        coordinatorLayout.setOnTouchListener(ChannelSheetActivity::blockTouchCoordinator);
        nestedScrollview.setOnTouchListener(ChannelSheetActivity::blockTouchNestedScroll);
        progressBar.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the view's layout space and GONE gives it up, so the sort row and cover
        // hold their place while the grid and description collapse.
        viewSpinnerOrder.setVisibility(View.INVISIBLE);
        recyclerView.setVisibility(View.GONE);
        tvChannelDescription.setVisibility(View.GONE);
        ivChannelCover.setVisibility(View.INVISIBLE);
        actionButton.setVisibility(View.INVISIBLE);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void hideProgress() {
        // These listeners return false, so touches reach the views' normal handling again.
        nestedScrollview.setOnTouchListener(ChannelSheetActivity::allowTouchNestedScroll);
        appBarLayout.setOnTouchListener(ChannelSheetActivity::allowTouchAppBar);
        coordinatorLayout.setOnTouchListener(ChannelSheetActivity::allowTouchThrough);
        UiUtils.fadeIn(progressBar, View.GONE);
        UiUtils.fadeIn(viewSpinnerOrder, View.VISIBLE);
        UiUtils.fadeIn(recyclerView, View.VISIBLE);
        UiUtils.fadeIn(tvChannelDescription, View.VISIBLE);
        UiUtils.fadeIn(ivChannelCover, View.VISIBLE);
        actionButton.refreshLayering();
    }

    @Override
    public void showMoreChannels(SearchResults searchResults) {
        // Replaces the grid contents and updates the page count, while setChannels appends items
        // and ends the loading state.
        orderSpinner.setTotalPages(searchResults.getPagecount());
        adapter.setItems(searchResults.getSkyPlaySearchItems());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setChannels(List<SearchItem> items) {
        adapter.addItems(items);
        adapter.notifyDataSetChanged();
        orderSpinner.finishLoading();
    }

    @Override
    public void showUpgradeBanner(UpgradeModel upgradeModel) {
        UpgradeDialog.showUpgrade(ChannelSheetActivity.this, upgradeModel);
    }

    @Override
    public void hideUpgradeBanner(UpgradeModel upgradeModel) {
        // Starts login and, once a session comes back, opens the upgrade dialog through
        // onLoginResult.
        LoginManager.getInstance()
                .startLogin(ChannelSheetActivity.this, true, (context, session)
                        -> onLoginResult(upgradeModel, context, session));
    }

    @Override
    public void showUpgradeRequired() {
        // Three states differ in the sort row's top padding: 10 dp here, 15 dp for login-required
        // and 25 dp for playable content, with a 10 dp bottom padding in all three. Here the
        // action button is removed entirely.
        int conversionPx = DensityUtils.dpToPx(10, this);
        int paddingPx = DensityUtils.dpToPx(10, this);
        spinnerOrder.setPadding(0, paddingPx, 0, conversionPx);
        actionButton.setVisibility(View.GONE);
    }

    @Override
    public void showLoginRequired() {
        int conversionPx = DensityUtils.dpToPx(10, this);
        int paddingPx = DensityUtils.dpToPx(15, this);
        // The cast requires the highlight frame's parent to be a LinearLayout; any other parent
        // would throw a ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) highlight.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, DensityUtils.dpToPx(40, this));
        highlight.setLayoutParams(layoutParams);
        spinnerOrder.setPadding(0, paddingPx, 0, conversionPx);
        actionButton.refreshLayering();
        actionButton.setVisibility(View.VISIBLE);
        // In this state the button shows the subscribe type, while showPlayableContent uses the
        // upgrade type; both add a 40 dp bottom margin under the highlight.
        actionButton.setTypes(ActionButton.ActionButtonType.SUBSCRIBE);
    }

    @Override
    public void showPlayableContent() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) highlight.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, DensityUtils.dpToPx(40, this));
        highlight.setLayoutParams(layoutParams);
        int conversionPx = DensityUtils.dpToPx(10, this);
        int paddingPx = DensityUtils.dpToPx(25, this);
        spinnerOrder.setPadding(0, paddingPx, 0, conversionPx);
        actionButton.refreshLayering();
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setTypes(ActionButton.ActionButtonType.UPGRADE);
    }

    /**
     * Only upgradeModel is used; the context and session from the login callback are ignored.
     */
    private void onLoginResult(UpgradeModel upgradeModel, Context context, UserSession session) {
        showUpgradeBanner(upgradeModel);
    }

    @Override
    public void showHeader(Channel channel) {

    }

    @Override
    protected void inject(AppComponent appComponent) {
        // The module wraps this activity as the view, and inject fills the @Inject fields above.
        DaggerChannelSheetComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new ChannelSheetModule(this))
                .build()
                .inject(this);
    }

    private void setupHeaderActions() {
        actionButton.attachBehavior(viewSpinnerOrder, 88, orderSpinner);
        // The listener is given the app bar's offset changes together with the description view.
        appBarLayout.addOnOffsetChangedListener(new TitleVisibilityListener(this, tvChannelDescription));
    }

    private void applyOrder(MenuItem menuItem) {
        // An unknown menu id leaves sortType null and the label unchanged, but the reset and
        // reload below still run.
        SortType sortType = null;
        switch (menuItem.getItemId()) {
            case R.id.item_order:
                this.tvOrder.setText(getString(R.string.ordem_alfabetica));
                sortType = SortType.TITLE;
                break;
            case R.id.item_added_recently:
                this.tvOrder.setText(getString(R.string.adicionados_recentemente));
                sortType = SortType.RELEASE_DATE;
                break;
            case R.id.item_more_watched:
                this.tvOrder.setText(getString(R.string.mais_vistos));
                sortType = SortType.MOST_VIEWED;
                break;
            default:
                break;
        }
        // The grid is reset to page 0 and cleared, and the sort order is set before loadMore, so
        // the first page is requested in the new order.
        orderSpinner.setCurrentPage(0);
        adapter.showError();
        adapter.clearItems();
        presenter.setSortOrder(sortType);
        presenter.loadMore(orderSpinner.getCurrentPage());
    }

    private void hideHighlight() {
        // Hides the highlight over 300 ms and then calls hideNestedScroll.
        UiUtils.setVisibilityAnimated(highlight, View.GONE,
                300, this::hideNestedScroll);
    }

    private void hideNestedScroll(Animator animator) {
        // The scroll view moves up by the app bar height minus 80 dp; with a 500 px app bar and 80
        // dp converting to 200 px, it shifts by -300 px.
        int heightHiddenErrorView = appBarLayout.getHeight() - DensityUtils.dpToPx(80, this);
        UiUtils.slideTranslationY(nestedScrollview, -heightHiddenErrorView, this::showErrorView);
    }

    private void showErrorView() {
        // Both fades take 300 ms, so the content and the error view swap at the same time.
        UiUtils.fadeInWithDuration(container, View.GONE, 300);
        UiUtils.fadeInWithDuration(erroView, View.VISIBLE, 300);
    }

    private void showErrorAnimated(UiUtils.AnimationEndListener animationEndListener) {
        // This is the reverse of the error path: the error view hides first, and its end callback
        // then restores the content.
        UiUtils.setVisibilityAnimated(erroView, View.GONE, 300,
                animator -> showContentAnimated(animationEndListener, animator));
    }

    private void showContentAnimated(UiUtils.AnimationEndListener animationEndListener, Animator animator) {
        // The scroll view returns to 0 translation, and the null listener means nothing is chained
        // to this slide.
        UiUtils.slideTranslationY(nestedScrollview, 0.0F, null);
        // Only the container fade carries the caller's listener, so the retry runs after the
        // container is visible again.
        UiUtils.setVisibilityAnimated(container, View.VISIBLE, 300, animationEndListener);
        UiUtils.fadeInWithDuration(highlight, View.VISIBLE, 300);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is stopped before the views are unbound; after unbind every bound field is
        // null.
        presenter.stop();
        unbinder.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes the screen, and the item is still passed to super.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
