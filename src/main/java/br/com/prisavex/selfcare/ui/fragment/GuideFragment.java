/*
 * Shows a TV program guide: a vertical list of channel rows (rvGuide), a horizontal timeline
 * (rvTimeline) kept in step with the rows through PageInfo events on the injected Otto bus, a
 * placeholder list shown while loading, and a sliding-up panel whose channel list is filtered by a
 * search field. Dependencies are injected through setupComponent, views are bound in onCreateView,
 * and setupViews then setupListeners wire everything before the presenter calls the GuideView
 * methods to push data, loading, empty and error states. The bus is registered only between
 * onStart and onStop, and counterView receives the channel, scroll position and retry calls across
 * the lifecycle.
 */
package br.com.prisavex.selfcare.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.components.ErrorScreenDialog;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.component.GuideFragmentInjector;
import br.com.prisavex.selfcare.di.module.presentation.GuideModule;
import br.com.prisavex.selfcare.features.kAssistant.KSearchActivity;
import br.com.prisavex.selfcare.features.programSheet.ProgramSheetActivity;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.model.Channel3;
import br.com.prisavex.selfcare.model.GuideChannel;
import br.com.prisavex.selfcare.model.GuideProgram;
import br.com.prisavex.selfcare.model.ScheduleWindow;
import br.com.prisavex.selfcare.event.PlaceholderStopEvent;
import br.com.prisavex.selfcare.event.PlaceholderStartEvent;
import br.com.prisavex.selfcare.pagination.PageInfo;
import br.com.prisavex.selfcare.presentation.CounterView;
import br.com.prisavex.selfcare.ui.activity.GuideSearchActivity;
import br.com.prisavex.selfcare.ui.activity.ProgramActivity;
import br.com.prisavex.selfcare.ui.adapter.ChannelListAdapter;
import br.com.prisavex.selfcare.ui.adapter.GuideAdapter;
import br.com.prisavex.selfcare.ui.adapter.GuidePlaceholderAdapter;
import br.com.prisavex.selfcare.ui.adapter.TimelineAdapter;
import br.com.prisavex.selfcare.ui.component.ScrollControlLayoutManager;
import br.com.prisavex.selfcare.ui.view.GuideView;
import br.com.prisavex.selfcare.util.ColorBlender;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Receives every display call through GuideView, and passes itself three times to GuideAdapter as
 * its listener for row events.
 */
@SuppressLint("RestrictedApi")
public class GuideFragment extends BaseFragment implements GuideView {

	/**
	 * The id is stored under "CURRENT_CHANNEL" and read back in setupViews, which hands it to
	 * counterView.setCount.
	 */
	public static GuideFragment newInstanceForChannel(int channelId){
		GuideFragment f = new GuideFragment();
		Bundle b = new Bundle();
		b.putInt("CURRENT_CHANNEL", channelId);
		f.setArguments(b);
		return f;
	}

	/**
	 * With no arguments, setupViews falls back to the default channel value 404.
	 */
	public static GuideFragment newInstance() {
		return new GuideFragment();
	}

	@Inject com.squareup.otto.Bus eventBus;
	@Inject EventTracker analytics;
	/**
	 * Read only in hideGuideLoading, where the "is_guide_search_active" flag decides whether the
	 * search button is shown.
	 */
	@Inject RemoteConfigManager featureFlags;

	@BindView(R.id.rl_container)  RelativeLayout rlContainer;
	@BindView(R.id.rltContainer)  RelativeLayout rltContainer;
	@BindView(R.id.rv_guide)  RecyclerView   rvGuide;
	@BindView(R.id.rl_timeline)  RelativeLayout rlTimeline;
	@BindView(R.id.rv_guide_time)  RecyclerView   rvTimeline;
	@BindView(R.id.rv_guide_placeholder)  RecyclerView rvGuidePlaceholder;
	@BindView(R.id.content) @Nullable LinearLayout  content;
	@BindView(R.id.sliding_up_bottom) @Nullable LinearLayout  bottomView;
	@BindView(R.id.sliding_up_top) @Nullable LinearLayout  topView;
	@BindView(R.id.sliding_up_top_holder) @Nullable LinearLayout topViewHolder;
	@BindView(R.id.chevron_img) @Nullable ImageView     arrowImg;
	@BindView(R.id.text_search) @Nullable EditText      editSearch;
	@BindView(R.id.btn_less)  RelativeLayout btnLess;
	@BindView(R.id.btn_more)  RelativeLayout btnMore;
	@BindView(R.id.btn_less_text)  TextView       btnLessText;
	@BindView(R.id.btn_more_text)  TextView       btnMoreText;
	@BindView(R.id.sliding_layout) @Nullable SlidingUpPanelLayout slidingUpPanelLayout;
	@BindView(R.id.vcs) @Nullable ListView vcs;
	@BindView(R.id.view_click) @Nullable LinearLayout viewClick;
	@BindView(R.id.search_click) @Nullable LinearLayout searchClick;
	@BindView(R.id.fabSearchGuide)  FloatingActionButton fabSearchGuide;
	@BindView(R.id.container)  View container;
	@BindView(R.id.rl_erro_container)  View erroView;

	/**
	 * Takes the starting channel in setupViews, the first fully visible row in onPause, program
	 * selections, and clearCount on retry; reset in onDetach.
	 */
	@Inject CounterView counterView;

	@BindString(R.string.error_try_again) String tryAgain;
	@BindString(R.string.ga_category_epg) String gaCategoryEpg;
	@BindString(R.string.ga_event_epg_details) String gaCategoryEpgDetails;

	private GuideAdapter             guideAdapter;
	private TimelineAdapter          timelineAdapter;
	private LinearLayoutManager      linearLayoutManager;
	private ScrollControlLayoutManager       scrollControlLayoutManager;
	/**
	 * Created fresh in onCreateView; onDetach unsubscribes and nulls it only when it holds
	 * subscriptions.
	 */
	private rx.internal.util.SubscriptionList subscription;
	/**
	 * True only while onGuideScheduleScroll moves the timeline itself, so the timeline listener
	 * does not post that movement back onto the bus as if the user had scrolled.
	 */
	private boolean scheduleScrolling;
	private SearchListener searchListener;
	/**
	 * Mirrors only COLLAPSED and EXPANDED from the panel callbacks; intermediate states leave it
	 * unchanged, and togglePanel and canGoBack decide from it.
	 */
	private SlidingUpPanelLayout.PanelState panelState = SlidingUpPanelLayout.PanelState.COLLAPSED;
	private List<LinearLayout> dimmableViews = new ArrayList<>();
	private boolean initialized = false;
	/**
	 * Stays null until showGuideItems runs, so text typed earlier is not filtered.
	 */
	private ChannelListAdapter channelAdapter;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@NonNull
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_guide, container, false);
		// Binding must come before setupViews, which dereferences the bound views and passes
		// several to GuideAdapter.
		ButterKnife.bind(this, view);

		initialized = false;
		subscription = new rx.internal.util.SubscriptionList();
		// The adapter gets the more/less buttons and their labels so rows can update them.
		guideAdapter = new GuideAdapter(getContext(), eventBus, this, this, btnMoreText, btnLessText, btnMore, btnLess, this);
		linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		setupViews();
		return view;
	}

	private void setupViews() {
		initialized = true;
		showLoading();

		// Nested scrolling is turned off so the list does not hand its scroll to a parent
		// container.
		ViewCompat.setNestedScrollingEnabled(rvGuide, false);
		rvGuide.setLayoutManager(linearLayoutManager);
		rvGuide.setHasFixedSize(true);

		rvGuide.setAdapter(guideAdapter);
		rvGuide.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				// On any scroll state change, the text of each dimmable entry is set to 60%
				// opacity.
				if (dimmableViews != null) {
					for (int i = 0; i < dimmableViews.size(); i++) {
						TextView textTitle = dimmableViews.get(i).findViewById(R.id.text);
						textTitle.setAlpha(0.6f);
					}
				}
				super.onScrollStateChanged(recyclerView, newState);
			}

			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

				int childW = linearLayoutManager.getChildCount();
				int itemsN = linearLayoutManager.getItemCount();
				int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();

				// Hides "more" once the last item is on screen: first visible 10 with 8 children
				// and 18 items gives 18 >= 18, so GONE; with 20 items it stays VISIBLE.
				if (firstVisible + childW >= itemsN) {
					btnMore.setVisibility(View.GONE);
				} else {
					btnMore.setVisibility(View.VISIBLE);
				}

				super.onScrolled(recyclerView, dx, dy);
			}
		});
		linearLayoutManager.setAutoMeasureEnabled(true);

		timelineAdapter = new TimelineAdapter(getContext());

		// This manager lets scrolling be switched off; hideGuidePeriod disables it and
		// showGuideLoading enables it again.
		scrollControlLayoutManager = new ScrollControlLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
		rvTimeline.setLayoutManager(scrollControlLayoutManager);
		rvTimeline.setAdapter(timelineAdapter);
		rvTimeline.setHasFixedSize(true);
		// Clears any existing listener so exactly one forwarding listener is attached below.
		rvTimeline.clearOnScrollListeners();
		// broadcast user-driven timeline scrolls to the guide rows
		rvTimeline.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);

				// Skipped while scheduleScrolling is set, because RecyclerView calls onScrolled
				// during scrollBy and the programmatic move would otherwise be rebroadcast.
				if (!scheduleScrolling) {
					eventBus.post(new PageInfo(dx, -1, true));
				}
			}
		});

		// Passed to ChannelListAdapter in showGuideItems so choosing a channel scrolls the guide
		// and collapses the panel.
		searchListener = new SearchListenerImpl(this, slidingUpPanelLayout);

		// Default used when the fragment was built without a channel argument.
		int currentChannel = 404;
		if(getArguments() != null && getArguments().containsKey("CURRENT_CHANNEL")){
			currentChannel = getArguments().getInt("CURRENT_CHANNEL");
		}
		counterView.setCount(currentChannel);

		// Runs after searchListener exists and after the panel, list and search views are bound,
		// since it attaches listeners to all of them.
		setupListeners();

		Drawable searchIcon = ContextCompat.getDrawable(getActivity(), R.drawable.search);
		// SRC_ATOP tints the icon's opaque pixels white while keeping its shape.
		searchIcon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.white), PorterDuff.Mode.SRC_ATOP);
		fabSearchGuide.setImageDrawable(searchIcon);
		fabSearchGuide.setVisibility(View.VISIBLE);
		rltContainer.setVisibility(View.GONE);
	}

	@Override
	public void onDateSelected(String date) {
		// Sends the chosen date as the button-name parameter of the analytics event.
		analytics.setHashFromResource(R.string.gtm_guide_classic_less_or_more_channels_click)
				.putStringParam(R.string.gtm_param_button_name, date)
				.send();
	}

	@OnClick void onSearchGuideClick() {

		analytics.setHashFromResource(R.string.gtm_programming_guide_search_click)
				.send();

		Intent intent = new Intent();

		// Opens KSearchActivity tagged as called from the guide when counterView is enabled,
		// otherwise the guide search screen; both are started from the host activity with request
		// code 555, so that activity receives the result.
		if (counterView.isEnabled()) {
			intent.putExtra("k_search_called_from", "guia");
			intent.setClass(getActivity(), KSearchActivity.class);
			getActivity().startActivityForResult(intent, 555);
		} else {
			getActivity().startActivityForResult(new Intent(getActivity(), GuideSearchActivity.class), 555);
		}
	}


	private void setupListeners() {

		counterView.finish();

		// Tells the panel which inner list scrolls, so scrolling that list is not taken as
		// dragging the panel.
		slidingUpPanelLayout.setScrollableView(vcs);

		slidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
			@Override
			public void onPanelSlide(View panel, float slideOffset) {
				// blend colors from red to grey; the result is not used
				ColorBlender.blendColors(getResources().getColor(R.color.sky_red),
										 getResources().getColor(R.color.charcoal_grey), slideOffset);

				// Cross-fades the two headers: offset 0 (collapsed) gives bottom 1 and top 0,
				// offset 0.25 gives bottom 0.75 and top 0.25, fully expanded shows only the top.
				bottomView.setAlpha(1 - slideOffset);
				topView.setAlpha(slideOffset);
			}

			@Override
			public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState,
							  SlidingUpPanelLayout.PanelState newState) {

				// Only collapsing hides the keyboard; both end states drop the search field's
				// focus and rotate the chevron to 0 or 180 degrees.
				if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
					panelState = SlidingUpPanelLayout.PanelState.COLLAPSED;

					arrowImg.animate()
							.rotation(0)
							.start();

					hideKeyboard();
					editSearch.clearFocus();
				} else if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
					panelState = SlidingUpPanelLayout.PanelState.EXPANDED;

					arrowImg.animate()
							.rotation(180)
							.start();

					editSearch.clearFocus();
				}
			}
		});

		// Tapping the header toggles the panel; tapping the search area only focuses the field.
		viewClick.setOnClickListener(this::togglePanel);
		searchClick.setOnClickListener(this::focusSearch);

		editSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// Every change re-runs the adapter's filter with the full current text.
				if (channelAdapter != null) {
					channelAdapter.getFilter()
							.filter(charSequence);
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {
			}
		});

		// The first matching state set wins: focused hints use black_40, and the empty set after
		// it matches any other state, giving black_60, so the order matters.
		ColorStateList colorStateList = new ColorStateList(
				new int[][]{
						new int[]{android.R.attr.state_focused},
						new int[]{}
				},
				new int[]{
						getResources().getColor(R.color.black_40), //Focused
						getResources().getColor(R.color.black_60),
				}
		);

		editSearch.setHintTextColor(colorStateList);
	}

	private void togglePanel(View view) {
		// Any state other than EXPANDED, including collapsed, leads to expanding.
		if (panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
			slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
		} else {
			slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
		}
	}

	private void focusSearch(View v) {
		editSearch.requestFocus();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registration is paired with unregistering in onStop so bus events never reach a stopped
		// fragment.
		eventBus.register(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		eventBus.unregister(this);
	}

	@Override
	public void onResume() {
		super.onResume();

		analytics.setHash(getString(R.string.gtm_programming_guide_page))
				.send();

		// Resets the adapter's scrolling flag each time the screen returns.
		if (guideAdapter != null) {
			guideAdapter.setScrolling(false);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();

		// Nulling after unsubscribing means a later onDetach skips this block.
		if (subscription != null && subscription.hasSubscriptions()) {
			subscription.unsubscribe();
			subscription = null;
		}
		counterView.reset();
	}

	@Override
	public void onPause() {
		super.onPause();

		// Only positions above 0 are reported; 0 and -1 (no row fully visible) are skipped.
		if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
			counterView.increment(linearLayoutManager.findFirstCompletelyVisibleItemPosition());
		}
	}

	@Override protected void setupComponent(AppComponent appComponent) {
		GuideFragmentInjector.builder()
			.appComponent(appComponent)
			.guideModule(new GuideModule(this))
			.build()
			.inject(this);
	}

	/**
	 * Replaces the rows, jumps to scrollTo only when it is positive, then fades the list in.
	 */
	@Override
	public void showGuideStep(ScheduleWindow models, int scrollTo) {
		guideAdapter.setChannels(models.getChannels());
		if (scrollTo > 0) {
			rvGuide.scrollToPosition(scrollTo);
		}
		revealGuide();
	}

	/**
	 * Replaces the rows and scrolls to the row whose id matches mId before fading the list in.
	 */
	@Override
	public void showGuideTitle(ScheduleWindow models, String mId) {
		guideAdapter.setChannels(models.getChannels());
		scrollToChannel(mId);

		revealGuide();
	}

	/**
	 * findCurrentPosition may return null, in which case the timeline keeps its position after the
	 * new range is set.
	 */
	@Override
	public void showGuidePeriod(Date start, Date finish) {
		timelineAdapter.setTimeRange(start, finish);
		Integer currentPosition = timelineAdapter.findCurrentPosition();
		if (currentPosition != null) {
			rvTimeline.scrollToPosition(currentPosition);
		}
	}

	/**
	 * Sets the range like showGuidePeriod, then dims the timeline to 40%, locks its scrolling, and
	 * shows a placeholder list that cannot scroll vertically or be used.
	 */
	@Override public void hideGuidePeriod(Date start, Date finish) {
		showGuidePeriod(start, finish);

		rvTimeline.setAlpha(0.4f);
		scrollControlLayoutManager.setScrollEnabled(false);

		GuidePlaceholderAdapter placeholderAdapter = new GuidePlaceholderAdapter(getActivity());
		rvGuidePlaceholder.setLayoutManager(new LinearLayoutManager(getContext()) {
			@Override public boolean canScrollVertically() {
				return false;
			}
		});
		rvGuidePlaceholder.setAdapter(placeholderAdapter);
		rvGuidePlaceholder.setEnabled(false);
		rvGuidePlaceholder.setAlpha(1f);
		rvGuidePlaceholder.setVisibility(View.VISIBLE);
	}

	/**
	 * Undoes hideGuidePeriod: restores and unlocks the timeline, fades the placeholder out over
	 * 200 ms, and only when that ends hides it, removes its views and calls showGuideEmpty.
	 */
	@Override public void showGuideLoading() {
		rvTimeline.setAlpha(1f);
		scrollControlLayoutManager.setScrollEnabled(true);

		rvGuidePlaceholder.animate()
			.alpha(0f)
			.setDuration(200)
			.setListener(new AnimatorListenerAdapter() {
				@Override public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					rvGuidePlaceholder.setVisibility(View.GONE);
					rvGuidePlaceholder.removeAllViews();
					showGuideEmpty();
				}
			});
	}

	/**
	 * Fades the guide list to full opacity over 100 ms and makes it visible once the animation
	 * ends.
	 */
	private void revealGuide() {
		rvGuide.animate()
			.alpha(1f)
			.setDuration(100)
			.setListener(new AnimatorListenerAdapter() {
				@Override public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					rvGuide.setVisibility(View.VISIBLE);
				}
			});
	}

	/**
	 * Hides the error view and shows the panel; the search button is only made visible when the
	 * flag is true and is otherwise left as it was.
	 */
	@Override public void hideGuideLoading() {
		erroView.setVisibility(View.GONE);
		slidingUpPanelLayout.setVisibility(View.VISIBLE);

		if(featureFlags.getBoolean("is_guide_search_active"))
			fabSearchGuide.setVisibility(View.VISIBLE);

		// Posted on the greenrobot default bus, which is separate from the injected Otto bus.
		EventBus.getDefault().post(new PlaceholderStartEvent());
		showProgress2();
	}

	@Override public void showGuideEmpty() {
		// Posts the matching stop event to the default bus and dismisses the progress indicator.
		EventBus.getDefault().post(new PlaceholderStopEvent());
		dismissProgress();
	}

	/**
	 * Returns the timeline's current horizontal scroll offset in pixels.
	 */
	@Override
	public int count() {
		return rvTimeline.computeHorizontalScrollOffset();
	}

	@com.squareup.otto.Subscribe
	public void onGuideScheduleScroll(PageInfo event) {
		// Acts only on events whose hasMore is false, scrolling the timeline horizontally by
		// pageIndex pixels with the flag raised so the move is not re-posted.
		if (!event.hasMore) {
			scheduleScrolling = true;
			rvTimeline.scrollBy(event.pageIndex, 0);
			scheduleScrolling = false;
		}
	}

	@Override public void showLoading() {
		showProgress2();
	}

	@Override public void hideLoading() {
		dismissProgress();
	}

	/**
	 * The message text is not shown; the error view appears, and the panel and search button are
	 * hidden.
	 */
	@Override
	public void showLoadingMessage(String message) {
		erroView.setVisibility(View.VISIBLE);

		if (slidingUpPanelLayout != null) {
			slidingUpPanelLayout.setVisibility(View.GONE);
		}
		fabSearchGuide.setVisibility(View.GONE);
	}

	/**
	 * Clears the counter so the load can start over.
	 */
	@OnClick public void onClickTryAgain() {
		counterView.clearCount();
	}

	@Override public void onChannelSelected(Channel3 channel) {
		f.a.AppLog.a("ApiPrePaidChannel %s", channel.getTitle());

	}

	@Override
	public void onProgramSelected(Channel3 channel, GuideProgram program) {

		// Programs with an empty id, or calls with no activity attached, are only logged; id "0"
		// is ignored, and any other id sends analytics with the id cut to 20 and the title to 25
		// characters before binding the counter.
		if (getActivity() == null || program.getId().isEmpty()) {
			f.a.AppLog.c("getActivity null in onClickProgram");
		} else {

			if (!program.getId().equals("0")) {
				analytics.setHashFromResource(R.string.gtm_programming_guide_program_click)
						.putResourceLowercase(R.string.gtm_param_id_content, program.getId(), 20)
						.putResourceLowercase(R.string.gtm_param_name_content, program.getTitle(), 25)
						.send();

				counterView.bindCounter(channel, program);
			}
		}
	}

	/**
	 * Opens the program screen with the channel and program, marked as coming from search.
	 */
	@Override public void showGuideDetail(Channel3 channel, GuideProgram program) {
		Intent intent = new Intent(getActivity(), ProgramActivity.class);
		intent.putExtra("CHANNEL", channel);
		intent.putExtra("PROGRAM", program);
		intent.putExtra("FROM_SEARCH", true);
		startActivity(intent);
	}

	@Override
	public void showGuideMessage(String id) {
		ProgramSheetActivity.start(getContext(), id, ProgramSheetActivity.SheetFlow.GUIDE);
	}

	/**
	 * Does nothing when no view in the activity has focus, since there is no window token to hide
	 * the keyboard from.
	 */
	public void hideKeyboard() {
		View view = getActivity().getCurrentFocus();
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * Compares each channel id as a string and keeps the last match: for ids 4, 7, 7 and "7",
	 * index 2 is shown; with no match the list does not move.
	 */
	public void scrollToChannel(String channelID) {
		List<Channel3> list = guideAdapter.getChannels();
		int result = -1;
		for (int i = 0; i < list.size(); ++i)
			if (("" + list.get(i).getId()).equals(channelID)) result = i;
		if (result >= 0) rvGuide.scrollToPosition(result);
	}

	/**
	 * Returns -1 when there is no adapter or no channels; when no row is fully visible (position
	 * -1) it falls back to the first channel.
	 */
	public int getFirstVisibleChannelId() {
		if (guideAdapter != null && guideAdapter.getChannels().size() > 0) {
			int pos = linearLayoutManager == null ? -1 :
							  linearLayoutManager.findFirstCompletelyVisibleItemPosition();
			Channel3 channel = pos == -1 ? guideAdapter.getChannels()
					.get(0) : guideAdapter.getChannels()
					.get(pos);
			return channel.getId();
		}

		return -1;
	}

	/**
	 * Keeps the last index whose id is not above the number, so with ascending ids 2, 5, 9 and "7"
	 * it scrolls to index 1 (id 5); a non-numeric string throws NumberFormatException, and the
	 * index is returned as a double.
	 */
	public double scrollToChannelNumber(String channelNumber){

		List<Channel3> list = guideAdapter.getChannels();
		double number = Double.parseDouble(channelNumber);
		int result = 0;
		for (int i = 0; i < list.size(); ++i)
			if (number >= list.get(i).getId()) result = i;

		// Puts that row at the very top of the list, with zero offset.
		linearLayoutManager.scrollToPositionWithOffset(result,  0);

		return result;

	}

	@Override
	public boolean canGoBack() {
		// An expanded panel consumes the back press by collapsing; otherwise the base class
		// decides.
		if (panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
			slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

			return false;
		}

		return super.canGoBack();
	}

	/**
	 * Swaps the placeholder header for the real one and builds a new channel adapter, which
	 * enables filtering in the search field's watcher.
	 */
	@Override
	public void showGuideItems(List<GuideChannel> channels) {

		topView.setVisibility(View.VISIBLE);
		topViewHolder.setVisibility(View.GONE);

		channelAdapter = new ChannelListAdapter(getActivity(), channels, searchListener, analytics);
		vcs.setAdapter(channelAdapter);
		channelAdapter.notifyDataSetChanged();
	}

	@Override
	public void saveLoadingState() {
	}

	@Override
	public void showGuideError(Throwable exception) {
		// Retry clears the counter and dismisses the dialog; closing it calls retryLoad, which
		// forwards to the inherited callback's onDismissed.
		ErrorScreenDialog.create(getContext(), "")
				.setErrorFromThrowable(exception)
				.setAnalytics(analytics)
				.setRetryListener(this::onErrorDialogRetry)
				.setCloseListener(this::retryLoad)
				.trackAndShow(getString(R.string.ga_menu_programming_guide));
	}

	private void onErrorDialogRetry(ErrorScreenDialog dialog) {
		counterView.clearCount();
		dialog.dismiss();
	}

	private void retryLoad() {
		callback.onDismissed();
	}

	/**
	 * Lets the channel list scroll the guide to a picked channel and close the panel.
	 */
	public interface SearchListener {

		void collapsePanel();

		void onChannelSelected(String channel);

	}

	/**
	 * Holds the fragment and panel given in setupViews; a picked channel goes to scrollToChannel
	 * by id string.
	 */
	public class SearchListenerImpl implements SearchListener {

		private GuideFragment fragment;
		private SlidingUpPanelLayout panel;

		public SearchListenerImpl(GuideFragment fragment, SlidingUpPanelLayout panel) {
			this.fragment = fragment;
			this.panel = panel;
		}

		@Override
		public void onChannelSelected(String channel) {
			fragment.scrollToChannel(channel);
		}

		@Override
		public void collapsePanel() {
			this.panel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
		}
	}
}
