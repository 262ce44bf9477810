/*
 * Hosts a two-carousel TV guide. One carousel shows program cards and the other shows channel
 * numbers, and they are kept on the same position. Above them sits a collapsible filter panel that
 * is opened from the toolbar. The presenter pushes data in through showGuide, showChannels,
 * showProgress and showError. The scroll listeners mirror each move of one carousel onto the
 * other, using the programScrolling flag and the shared channels list. The panel state, held in
 * searchEnabled and favoriteEnabled, gates searching, leaving for the full guide and favoriting.
 * Search results come back through onActivityResult and move both carousels to the matching
 * channel.
 */
package br.com.prisavex.selfcare.features.zapper.home;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.TransitionManager;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.components.ErrorScreenDialog;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.deprecated.helper.GestureTouchListener;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.kAssistant.KSearchActivity;
import br.com.prisavex.selfcare.features.zapper.di2.ZapperActivityComponent;
import br.com.prisavex.selfcare.features.zapper.di2.HomeModule;
import br.com.prisavex.selfcare.features.zapper.home.adapter.ZapperAdapter;
import br.com.prisavex.selfcare.features.zapper.home.adapter.ZapperAdapterViewHolder;
import br.com.prisavex.selfcare.features.zapper.home.adapter.ZapperChannelAdapter;
import br.com.prisavex.selfcare.features.zapper.home.adapter.ZapperFilterAdapter;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;
import br.com.prisavex.selfcare.ui.activity.GuideActivity;
import br.com.prisavex.selfcare.ui.activity.GuideSearchActivity;
import br.com.prisavex.selfcare.ui.component.LockableScrollView;
import br.com.prisavex.selfcare.ui.component.carousel.DiscreteScrollView;
import br.com.prisavex.selfcare.ui.component.carousel.transform.ScaleTransformer;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.List;

import javax.inject.Inject;

public class ZapperActivity extends BaseActivity implements ZapperView {

    @Inject
    ZapperPresenter presenter;

    @Inject
    EventTracker analytics;

    @Inject
    RemoteConfigManager firebaseTracker;

    @Inject
    AppPreferences userPreferences;

    @BindView(R.id.filters)
    TextView filters;

    @BindView(R.id.imgClose)
    ImageView imgClose;

    @BindView(R.id.imgRemoteControl)
    ImageView imgRemoteControl;

    @BindView(R.id.imgSearch)
    ImageView imgSearch;

    @BindView(R.id.toolbar)
    RelativeLayout toolbar;

    @BindView(R.id.rl)
    RelativeLayout channelsView;

    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    @BindView(R.id.ll_filters)
    LinearLayout llFilters;

    @BindView(R.id.rvIcons)
    DiscreteScrollView rvProgramns;

    @BindView(R.id.channels)
    DiscreteScrollView rvChannels;

    @BindView(R.id.rvFilters)
    RecyclerView rvFilters;

    @BindView(R.id.sv_lock_container)
    LockableScrollView svLockContainer;

    @BindView(R.id.containderGradient)
    View containderGradient;

    @BindDrawable(R.drawable.ic_search)
    Drawable icSearch;

    @BindDrawable(R.drawable.close_android)
    Drawable closeBtn;

    @BindDrawable(R.drawable.icon_guia_toolbar)
    Drawable zapperRemoteControl;

    @BindString(R.string.error_try_again)
    String tryAgain;

    @BindString(R.string.not_possible_load_information)
    String errorMessage;

    private ZapperChannelAdapter channelAdapter;
    private ZapperAdapter programAdapter;
    private ZapperFilterAdapter filterAdapter;
    /**
     * Holds the list passed to showGuide, which is also the list given to both adapter
     * constructors. Later updates clear and refill it in place rather than replacing the
     * reference.
     */
    private List<ZapperChannel> channels;
    private Unbinder unbinder;

    /**
     * Last channel number the user landed on. It is overwritten from the intent extra in
     * showGuide, from search results and from settled scrolls, and it is handed to the full guide
     * and to error retries.
     */
    private int currentChannel = 400;

    /**
     * Set while a filter tap is being handled so that repeated taps are ignored. filtersClick sets
     * it back to false.
     */
    private boolean filterApplied;
    /**
     * True while the filter panel is collapsed. The search, remote-control and close clicks only
     * act while it is true.
     */
    private boolean searchEnabled;
    /**
     * True from the moment the program carousel selects an item until that carousel settles. While
     * it is true, a channel-carousel settle does not push the program carousel.
     */
    private boolean programScrolling = false;
    /**
     * False while the filter panel is open. This blocks favoriting and is returned by canLoadMore.
     */
    private boolean favoriteEnabled = true;

    /**
     * Starts at 0. It is compared with each settled channel number so that a change event is sent
     * only when the number actually differs from the previous one.
     */
    private Integer lastChannelId = 0;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the activity component with a HomeModule bound to this view and injects the
        // @Inject fields. Presenter, analytics and preferences are only usable after this has run.
        ZapperActivityComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_zapper);
        // Binding comes before loadChannels because the view callbacks below read the bound
        // fields. The returned Unbinder is kept so onDestroy can release the views.
        unbinder = ButterKnife.bind(this);
        searchEnabled = true;

        presenter.loadChannels();
    }

    /**
     * Receives the first channel list and wires the program carousel and the filters. It then asks
     * the presenter for the "all" list positioned on the channel passed in by the guide screen,
     * which arrives later through showChannels.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void showGuide(List<ZapperChannel> modelList, boolean showPinIcon, boolean kAssistantEnabled, boolean isVivoProvider) {
        channels = modelList;

        programAdapter = new ZapperAdapter(this, channels, this, showPinIcon, kAssistantEnabled, isVivoProvider);
        channelAdapter = new ZapperChannelAdapter(this, channels);


        // Looks the view up again if the bound field is null.
        if (rvProgramns == null) {
            rvProgramns = (DiscreteScrollView) findViewById(R.id.rvIcons);
        }

        rvProgramns.setSlideOnFling(false);

        //I set this listener to set the transition time when user current item is changing
        rvProgramns.setAdapter(programAdapter);
        rvProgramns.addScrollStateChangeListener(this);
        rvProgramns.setHasFixedSize(true);
        rvProgramns.setItemViewCacheSize(20);

        rvProgramns.setDrawingCacheEnabled(true);
        rvProgramns.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rvProgramns.setItemTransitionTimeMillis(100);

        rvProgramns.setVisibility(View.VISIBLE);

        // Uses 400 when the launching intent has no CURRENT_CHANNEL_FROM_GUIDE extra.
        // remoteControlClick sends the same value back the other way under
        // CURRENT_CHANNEL_FROM_ZAPPER.
        currentChannel = getIntent().getIntExtra("CURRENT_CHANNEL_FROM_GUIDE", 400);
        presenter.loadChannelList("all", currentChannel);

        setupFilters(kAssistantEnabled);

        icSearch.setColorFilter(ContextCompat.getColor(this, R.color.white_20), android.graphics.PorterDuff.Mode.MULTIPLY);

        // Vertical scrolling of the outer container stays locked, so the filter panel only opens
        // through the toolbar gestures and filtersClick.
        svLockContainer.setEnableScrolling(false);

        // Taps and vertical swipes on the toolbar arrive at onSingleTap, onSwipeUp and
        // onSwipeDown, and each of these toggles the filter panel.
        toolbar.setOnTouchListener(new GestureTouchListener(this, this));

        // The flag is cleared before the dialog is built, so the explanation appears on the first
        // visit only.
        if (userPreferences.isZapperFirstTime()) {
            userPreferences.saveZapperFirstTime(false);
            new ZapperExplanationDialog(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        analytics
                .putLowercaseString("hash", getString(R.string.gtm_zapper_page))
                .send();
    }

    @Override
    protected void onDestroy() {
        // Pending presenter requests are cancelled first, and only then does unbind null the bound
        // view fields.
        presenter.cancelRequests();
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Only results for request 1001 go on, which is the code searchClick starts with. Such a
     * result needs a "channel" string extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1003 && data != null && data.hasExtra("filter")) {
            return;
        }

        if (requestCode != 1001) return;

        int id;
        if (data == null) return;

        Bundle bundle = data.getExtras();
        if (bundle == null) return;

        if (!(bundle.containsKey("channel"))) return;

        // A "channel" value that does not parse falls back to id 0. In that case currentChannel is
        // left unchanged and the carousels move to the first channel that has a number.
        try {
            id = Integer.valueOf(bundle.getString("channel"));
            this.currentChannel = id;

        } catch (Exception e) {
            id = 0;
        }

        scrollToChannel(id);
    }

    /**
     * Updates the flag on the program carousel's current item and redraws the cards. The presenter
     * receives the channel carousel's current position.
     */
    @Override
    public void onFavoriteChanged(boolean isFavorite) {
        channels.get(rvProgramns.getCurrentItem()).setFavorite(isFavorite);
        presenter.setFavoriteAt(isFavorite, rvChannels.getCurrentItem());
        programAdapter.notifyDataSetChanged();
    }

    /**
     * Finds the first channel whose number is at least id. For example, with numbers 2, 5 and 9
     * and id 6 it picks index 2, the channel numbered 9. When no number is large enough, neither
     * carousel moves.
     */
    private void scrollToChannel(int id) {
        List<ZapperChannel> modes = channelAdapter.getChannels();
        int index = -1;

        for (int i = 0; i < modes.size(); i++) {
            if (modes.get(i).getNumber() != null && modes.get(i).getNumber() >= id) {
                index = i;
                break;
            }
        }

        if (index >= 0) {
            rvProgramns.scrollToPosition(index);
            rvChannels.scrollToPosition(index);
            ((ZapperChannelAdapter) rvChannels.getAdapter()).setSelectedPosition(index);
        }
    }

    /**
     * Lays the filter chips out in three vertical staggered columns. A tap on a chip reaches
     * onFilterSelected.
     */
    private void setupFilters(boolean kAssistantEnabled) {
        filterAdapter = new ZapperFilterAdapter(this, kAssistantEnabled);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);

        rvFilters.setLayoutManager(manager);
        rvFilters.setAdapter(filterAdapter);
        rvFilters.setHasFixedSize(true);

        filterAdapter.setOnItemClickListener(this::onFilterSelected);
    }

    /**
     * The first tap applies the filter. Further taps are dropped until filtersClick runs again and
     * resets filterApplied.
     */
    private void onFilterSelected(AdapterView<?> parent, View v, int position, long filter) {
        if (!filterApplied) {
            filterApplied = true;
            applyFilter(position);
        }
    }

    @Override
    public void showSearchResult(String filter, int delete) {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Each channel change sent to the decoder found gives a 10 ms vibration.
        vibrator.vibrate(10);
        presenter.searchChannel(filter, delete);
    }

    /**
     * Moves both carousels to the channel numbered id, or to the next higher number that exists.
     * Channels with a null number are never matched. The scale transformer is reset with a minimum
     * scale of 1, so program cards are not shrunk.
     */
    public void scrollToChannelId(int id) {
        int selectedIndex = 0;
        boolean completed = false;
        int projection = id;

        programAdapter.notifyDataSetChanged();

        rvProgramns.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(1f)
                .build());

        // Each pass checks every channel against projection and then raises projection by one.
        // With numbers 2, 5 and 9 and id 4, the first pass misses and the second matches 5 at
        // index 1. With id 12 the first pass misses, projection 13 is past 9, and the loop falls
        // back to index 0.
        while (!completed) {
            if (channels == null || channels.size() == 0) {
                completed = true;
                continue;
            }

            // The loop has no break, so if several channels share the number, the last one wins.
            for (int i = 0; i < channels.size(); i++) {
                if (Integer.valueOf(projection).equals(channels.get(i).getNumber())) {
                    selectedIndex = i;
                    completed = true;
                }
            }

            projection++;

            // Past the last channel without a match: fall back to the first one
            if (!completed && (channels.get((channels.size() - 1)).getNumber() == null
                    || projection > (channels.get((channels.size() - 1)).getNumber()))) {
                // Also reached after the first miss when the last channel has no number. In that
                // case a later match is never looked for.
                completed = true;
                selectedIndex = 0;
            }
        }

        rvProgramns.scrollToPosition(selectedIndex);
        rvChannels.scrollToPosition(selectedIndex);

        // On an empty list, index 0 is still used for the scroll calls, but the selected channel
        // and currentChannel are left alone.
        if (channels != null && !channels.isEmpty()) {
            if (channels.get(selectedIndex).getNumber() != null) {
                currentChannel = channels.get(selectedIndex).getNumber();
            }
            channelAdapter.setSelectedPosition(selectedIndex);
        }
    }

    /**
     * Replaces the contents of channels with the presenter's filtered list. Only a non-empty list
     * attaches the channel carousel, its listeners and the 0.65 scale transformer, and makes it
     * visible again after showProgress hid it.
     */
    @Override
    public void showChannels(List<ZapperChannel> channelList, int id) {
        channels.clear();
        channels.addAll(channelList);

        // With an empty result, the filter list is shown and scrollToChannelId exits at once with
        // index 0.
        if (channelList.size() == 0) {
            rvFilters.setVisibility(View.VISIBLE);
            scrollToChannelId(id);
        } else {
            rvChannels.setSlideOnFling(true);
            rvChannels.setAdapter(channelAdapter);
            rvChannels.addScrollStateChangeListener(this);

            rvChannels.setItemTransitionTimeMillis(100);
            rvChannels.setSlideOnFlingThreshold(100);

            rvChannels.addScrollStateChangeListener(this);
            rvChannels.setItemTransformer(new ScaleTransformer.Builder()
                    .setMinScale(0.65f)
                    .build());

            channelAdapter.setOnItemClickListener(this::onChannelClick);

            scrollToChannelId(id);
            rvChannels.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The clicked item's tag is read as its channel and its number is logged. Both carousels are
     * then moved to the clicked position.
     */
    private void onChannelClick(AdapterView<?> parent, View view, int position, long id) {
        ZapperChannel p = (ZapperChannel) view.getTag();

        analytics.putLowercaseString("hash", getString(R.string.gtm_zapper_change_channel))
                .putStringParam(R.string.gtm_param_name_content, p.getNumber().toString())
                .send();

        rvProgramns.scrollToPosition(position);
        rvChannels.scrollToPosition(position);
        ((ZapperChannelAdapter) rvChannels.getAdapter()).setSelectedPosition(position);
    }

    @Override
    public void showError(Throwable error) {
        ErrorScreenDialog.create(this, "")
                .setErrorFromThrowable(error)
                .setAnalytics(analytics)
                .setRetryListener(this::onErrorRetry)
                .setCloseListener(this::goBack)
                .trackAndShow("guia-zapper principal");
    }

    /**
     * Retries with the currently selected filter and the last known channel, then closes the error
     * dialog.
     */
    private void onErrorRetry(ErrorScreenDialog dialog) {
        presenter.loadChannelList(filterAdapter.getSelectedFilterKey(), currentChannel);
        dialog.dismiss();
    }

    private void goBack() {
        super.onBackPressed();
    }

    /**
     * Toggles the filter panel. The current height of llFilters decides the direction: a non-zero
     * height collapses the panel from the dimension height to 0, and a zero height expands it from
     * 0 to that height. When the panel opens, program scrolling, search and favoriting are
     * disabled and the toolbar icons are faded out.
     */
    public void filtersClick(View v) {
        int visibility = View.VISIBLE;
        int iconRes;
        filterApplied = false;

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        int targetHeight = getResources().getDimensionPixelSize(R.dimen.zapper_filter_height);

        if (llFilters.getHeight() != 0) {
            toolbar.setBackgroundResource(R.drawable.zapper_toolbar_collapsed);
            iconRes = R.drawable.zapper_red_arrow_down;
            UiUtils.fadeIn(containderGradient, View.GONE);

            searchEnabled = true;
            rvProgramns.setScrollHorizontalEnable(true);
            TransitionManager.beginDelayedTransition(llContainer);

            favoriteEnabled = true;
            animateFiltersHeight(targetHeight, 0);
        } else {
            rvProgramns.setScrollHorizontalEnable(false);
            UiUtils.fadeIn(containderGradient, View.VISIBLE);
            toolbar.setBackgroundResource(R.drawable.zapper_toolbar_expanded);
            searchEnabled = false;
            TransitionManager.beginDelayedTransition(llContainer);
            animateFiltersHeight(0, targetHeight);

            favoriteEnabled = false;
            visibility = View.INVISIBLE;
            iconRes = R.drawable.top_icon;
        }

        UiUtils.fadeIn(imgSearch, visibility);
        UiUtils.fadeIn(imgRemoteControl, visibility);
        UiUtils.fadeIn(imgClose, visibility);

        // The arrow icon and the enabled state of the search and remote-control buttons are
        // updated after 500 ms, using the searchEnabled value this call just set.
        new Handler().postDelayed(() -> updateToolbarIcons(iconRes), 500);
    }

    private void updateToolbarIcons(int iconRes) {
        imgSearch.setEnabled(searchEnabled);
        imgRemoteControl.setEnabled(searchEnabled);

        filters.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0);
    }


    /**
     * Animates llFilters from currentHeight to newHeight over 600 ms. Each frame is applied by
     * onFiltersAnimated.
     */
    public void animateFiltersHeight(int currentHeight, int newHeight) {
        ValueAnimator anim = ValueAnimator.ofInt(currentHeight, newHeight);
        anim.addUpdateListener(this::onFiltersAnimated);
        anim.setDuration(600);
        anim.start();
    }

    /**
     * Writes each animated value as the panel's layout height. Setting the params again is what
     * triggers the new layout.
     */
    private void onFiltersAnimated(ValueAnimator animation) {
        int height = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = llFilters.getLayoutParams();
        layoutParams.height = height;

        llFilters.setLayoutParams(layoutParams);
    }

    @OnClick(R.id.clickSearch)
    public void searchClick(View v) {
        // Does nothing while the filter panel is open.
        if (searchEnabled) {

            analytics
                    .putLowercaseString("hash", getString(R.string.gtm_zapper_search_click))
                    .send();

            Intent intent = new Intent();

            // The presenter decides which search screen opens. Only the KSearchActivity route also
            // records that the search came from this screen.
            if (presenter.isSearchEnabled()) {
                intent.putExtra("k_search_called_from", "zapper");
                intent.setClass(this, KSearchActivity.class);
            } else {
                intent.setClass(this, GuideSearchActivity.class);
            }

            intent.putExtra("ARG_SEARCH", "ARG_SEARCH");
            // The result comes back to onActivityResult under request code 1001.
            startActivityForResult(intent, 1001);
        }
    }

    @OnClick(R.id.clickRemoteControl)
    public void remoteControlClick(View v) {
        if (searchEnabled) {
            analytics
                    .setHashFromResource(R.string.gtm_zapper_old_guide_click)
                    .send();

            // Sends the current channel to the full guide and finishes this activity, so the two
            // screens swap instead of stacking. The flip animation is applied after finish.
            Intent intent = new Intent(this, GuideActivity.class);

            intent.putExtra("ARG_OLD_GUIDE", "ARG_OLD_GUIDE");
            intent.putExtra("CURRENT_CHANNEL_FROM_ZAPPER", currentChannel);

            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.zapper_guide_flip_left_in, R.anim.zapper_guide_flip_left_out);
        }
    }

    @OnClick(R.id.imgClose)
    void close() {
        if (searchEnabled) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.zapper_scale_up, R.anim.zapper_slide_out_up);
    }

    /**
     * A selection on the program carousel sets programScrolling and keeps the channel carousel's
     * transition at 100 ms. A selection on the channel carousel marks that position and uses the
     * slower 1000 ms transition when the user is not moving the program carousel.
     */
    @Override
    public void onItemSelected(@NonNull RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        if (viewHolder instanceof ZapperAdapterViewHolder) {
            programScrolling = true;
            rvChannels.setItemTransitionTimeMillis(100);
        }

        if (viewHolder instanceof ZapperChannelAdapter.CustomViewHolder) {
            ((ZapperChannelAdapter) rvChannels.getAdapter()).setSelectedPosition(adapterPosition);

            if (!programScrolling) {
                rvChannels.setItemTransitionTimeMillis(1000);
            }
        }
    }

    /**
     * Runs when either carousel stops. A settled channel carousel updates currentChannel, logs a
     * change event and moves the program carousel. A settled program carousel clears
     * programScrolling and moves the channel carousel to the same position.
     */
    @Override
    public void onItemSettled(@NonNull RecyclerView.ViewHolder viewHolder, int adapterPosition) {

        // Nothing is synced while the channel adapter has no channels.
        if (channelAdapter.getChannels() == null || channelAdapter.getChannels().size() == 0)
            return;

        if ((viewHolder instanceof ZapperChannelAdapter.CustomViewHolder) && (rvChannels != null)) {
            ((ZapperChannelAdapter) rvChannels.getAdapter()).setSelectedPosition(adapterPosition);
            ZapperChannel channel;
            int selectedItemCount;
            selectedItemCount = channelAdapter.getChannels().size();


            // Skipped while the program carousel is driving the move, so the two carousels do not
            // push each other back and forth.
            if (!programScrolling) {
                if (selectedItemCount > adapterPosition) {
                    channel = channelAdapter.getChannels().get(adapterPosition);

                    if (channel != null) {
                        // Compares against lastChannelId. Landing on the same number twice, for
                        // example 5 then 5, sends only one event.
                        if (!lastChannelId.equals(channel.getNumber())) {
                            if (channel.getNumber() != null) {
                                lastChannelId = channel.getNumber();
                                currentChannel = channel.getNumber();
                                analytics.putLowercaseString("hash", getString(R.string.gtm_zapper_change_channel))
                                        .putStringParam(R.string.gtm_param_name_content, channel.getNumber().toString())
                                        .send();
                            }
                        }
                    }
                }
                rvProgramns.scrollToPosition(adapterPosition);
            }
        }

        if (viewHolder instanceof ZapperAdapterViewHolder) {
            ZapperChannel channel;
            channel = channelAdapter.getChannels().get(adapterPosition);
            programScrolling = false;
            rvChannels.scrollToPosition(adapterPosition);

            if (channel == null) return;

            // A null channel number throws when unboxed into currentChannel. The catch keeps the
            // previous value.
            try {
                currentChannel = channel.getNumber();
            } catch (Exception e) {
                return;
            }
        }
    }

    /**
     * While the program carousel is moving, the channel carousel smooth-scrolls to the incoming
     * position, so the two stay in step before either settles.
     */
    @Override
    public void onItemScrolled(float scrollOffset, @NonNull RecyclerView.ViewHolder currentHolder, @NonNull RecyclerView.ViewHolder newCurrent) {
        if (currentHolder instanceof ZapperAdapterViewHolder) {
            rvChannels.smoothScrollToPosition(newCurrent.getAdapterPosition());
        }
    }

    /**
     * After any item change, the channel carousel goes back to the slower 1000 ms transition.
     */
    @Override
    public void onItemChanged(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        rvChannels.setItemTransitionTimeMillis(1000);
    }

    /**
     * A tap, a swipe up and a swipe down on the toolbar all run the same toggle. Left and right
     * swipes do nothing.
     */
    @Override
    public void onSingleTap() {
        filtersClick(toolbar);
    }

    @Override
    public void onSwipeUp() {
        filtersClick(toolbar);
    }

    @Override
    public void onSwipeDown() {
        filtersClick(toolbar);
    }

    @Override
    public void onSwipeLeft() {
    }

    @Override
    public void onSwipeRight() {
    }

    /**
     * Marks the chip as selected and shows its short name in the toolbar. It then collapses the
     * panel, logs the filter and reloads the list for the filter key starting at position 0.
     */
    public void applyFilter(int position) {
        filterAdapter.setSelectedFilter(position);

        String filterName = filterAdapter.getSimplifiedFilterName(position);

        filterName = filterAdapter.getSimplifiedFilterName(position);

        // An empty name stops the method here, before filtersClick. filterApplied then stays true,
        // and further chip taps are ignored until the panel is toggled again.
        if (filterName.length() == 0) return;

        filters.setText(filterName);

        filtersClick(toolbar);
        analytics
                .putLowercaseString("hash", getString(R.string.gtm_zapper_filter))
                .putStringParam(R.string.gtm_param_name_filter, filterName)
                .send();

        presenter.loadChannelList(filterAdapter.getFilterKey(position), 0);

    }

    /**
     * Replaces the list contents with presenter placeholders, rewinds both carousels to the start
     * and hides the channel carousel until showChannels brings back real data.
     */
    @Override
    public void showProgress() {
        channels.clear();
        channels.addAll(presenter.createPlaceholderList());

        rvProgramns.scrollToPosition(0);
        rvChannels.scrollToPosition(0);

        if (channelAdapter != null) {
            channelAdapter.notifyDataSetChanged();
        }

        if (programAdapter != null) {
            programAdapter.notifyDataSetChanged();
        }

        rvChannels.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void hideSearchProgress() {
        // Pair of the base showProgress that onFilterChanged starts before the decoder search.
        super.hideProgress();
    }

    @Override
    public void onEmptyStateShown() {
        analytics.setHashFromResource(R.string.gtm_zapper_empty_state_page).send();
    }

    @Override
    public void onReachedEnd() {
        analytics.setHash(getString(R.string.gtm_zapper_spy)).send();
    }

    /**
     * Tells the card whether favoriting is allowed. Only when the panel is closed does it log the
     * action and pass the matching channel from the list to the presenter.
     */
    @Override
    public void onChannelMarked(ZapperChannel channel, ZapperAdapterViewHolder.FavoriteListener listener) {
        listener.canFavoriteChennel(favoriteEnabled);

        if (favoriteEnabled) {
            analytics.setHashFromResource(R.string.gtm_programming_guide_program_program_favorite_click)
                    .putStringParam(R.string.gtm_param_id_content, channel.getProgram().getId())
                    .putStringParam(R.string.gtm_param_name_content, channel.getProgram().getTitle())
                    .putStringParam(R.string.gtm_param_favorite, "favoritar")
                    .send();

            presenter.addFavorite(presenter.findChannelByNumber(channels, channel.getNumber()));
        }
    }

    @Override
    public void onFavoriteStateSet() {
    }

    @Override
    public void onFavoriteStateReset() {
    }

    /**
     * Mirror of onChannelMarked that logs an unfavorite and removes the channel instead.
     */
    @Override
    public void onChannelUnmarked(ZapperChannel channel, ZapperAdapterViewHolder.FavoriteListener listener) {
        listener.canFavoriteChennel(favoriteEnabled);

        if (favoriteEnabled) {
            analytics.setHashFromResource(R.string.gtm_programming_guide_program_program_favorite_click)
                    .putStringParam(R.string.gtm_param_id_content, channel.getProgram().getId())
                    .putStringParam(R.string.gtm_param_name_content, channel.getProgram().getTitle())
                    .putStringParam(R.string.gtm_param_favorite, "desfavoritar")
                    .send();

            presenter.removeFavorite(presenter.findChannelByNumber(channels, channel.getNumber()));
        }
    }

    /**
     * Returns false while the filter panel is open.
     */
    @Override
    public boolean canLoadMore() {
        return favoriteEnabled;
    }

    @Override
    public void onFilterChanged(String programId, String programTitle, int channelNumber) {
        // This calls the base class showProgress, not the override above, so the channel list
        // keeps its entries.
        super.showProgress();

        analytics.setHashFromResource(R.string.gtm_zapper_channel_options_see_details)
                .putResourceLowercase(R.string.gtm_param_id_content, programId, 20)
                .putResourceLowercase(R.string.gtm_param_name_content, programTitle, 25)
                .send();

        presenter.requestChannelSearch(channelNumber);
    }

    /**
     * Logs that program details were opened for this channel. No other action is taken.
     */
    @Override
    public void onChannelSelected(ZapperChannel channel) {
        analytics.setHashFromResource(R.string.gtm_zapper_program_options_see_details)
                .putResourceLowercase(R.string.gtm_param_id_content, channel.getProgram().getId(), 20)
                .putResourceLowercase(R.string.gtm_param_name_content, channel.getProgram().getTitle(), 25)
                .send();
    }

    @Override
    public void onChannelDeselected(ZapperChannel channel) {
    }
}
