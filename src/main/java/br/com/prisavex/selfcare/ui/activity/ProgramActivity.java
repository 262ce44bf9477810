/*
 * Shows the detail screen for one guide program: cover art, schedule line, channel, rating, a
 * synopsis and upcoming-times pager, plus remember-me and record actions. onCreate forwards the
 * intent extras to the injected presenter and then calls startPlayback; the presenter answers
 * through the view callbacks (hideContent, showProgram, showProgramDetails, showChannel, showError
 * and others). Those callbacks fill the fields program, channel and programDetail, which the click
 * handlers, dialogs and analytics events later read. The remember-me flow branches on
 * presenter.isPlaying(), and the record flow goes through a trial check, an equipment check and an
 * optional tips dialog before RecordActivity is opened.
 */
package br.com.prisavex.selfcare.ui.activity;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.components.ErrorScreenDialog;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.deprecated.activity.TrailerActivity;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.ProgramComponent;
import br.com.prisavex.selfcare.di.module.payperview.PageModule;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.impl.SessionStorage;
import br.com.prisavex.selfcare.model.Channel3;
import br.com.prisavex.selfcare.model.GuideProgram;
import br.com.prisavex.selfcare.model.Program2;
import br.com.prisavex.selfcare.model.ReminderOption;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.presentation.PlaybackView;
import br.com.prisavex.selfcare.presenter.ProgramReminderPresenter;
import br.com.prisavex.selfcare.ui.adapter.ProgramScheduleAdapter;
import br.com.prisavex.selfcare.ui.adapter.ViewPagerAdapter;
import br.com.prisavex.selfcare.ui.component.LineDividerDecoration;
import br.com.prisavex.selfcare.ui.component.ProgramDetailViewPager;
import br.com.prisavex.selfcare.ui.component.RatingView;
import br.com.prisavex.selfcare.ui.component.SchedulerAlertDialog;
import br.com.prisavex.selfcare.ui.view.DebtView;
import br.com.prisavex.selfcare.util.DateUtils;
import android.os.Handler;
import android.os.Looper;
import br.com.prisavex.selfcare.util.UiUtils;
import br.com.prisavex.selfcare.util.ViewUtils;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view and also listens to scroll changes on the detail scroll view, tab
 * selection on the pager tabs, and picks from the upcoming-schedule list. Most actions need
 * program to be set first by showProgram, because they read its id and title for analytics without
 * a null check.
 */
public  class ProgramActivity extends BaseActivity
    implements ViewTreeObserver.OnScrollChangedListener, ProgramScheduleAdapter.ScheduleListener,
    DebtView, TabLayout.OnTabSelectedListener {


  @BindDrawable(R.drawable.icon_gender_movies) Drawable iconMovie;
  @BindDrawable(R.drawable.icon_sport) Drawable iconSport;
  @BindDrawable(R.drawable.icon_adult) Drawable iconAdult;
  @BindDrawable(R.drawable.icon_gender_tv) Drawable iconTv;

  @BindView(R.id.bt_rec) RelativeLayout btRec;
  @BindView(R.id.bt_remember_me) RelativeLayout btRememberMe;
  @BindView(R.id.iv_capa) ImageView ivCapa;
  @BindView(R.id.tv_time_duration) TextView tvTimeDuration;
  @BindView(R.id.tv_category) TextView tvCategory;
  @BindView(R.id.tv_name_channel) TextView tvNameChannel;
  @BindView(R.id.tv_number_channel) TextView tvNumberChannel;
  @BindView(R.id.tv_year_or_episode) TextView tvYearOrEpisode;
  @BindView(R.id.iv_background) ImageView ivBackground;
  @BindView(R.id.tab_program) TabLayout tabProgram;
  @BindView(R.id.ll_tab_program) LinearLayout llTabProgamn;
  @BindView(R.id.ll_watch_on_tv) LinearLayout llWatchOnTv;
  @BindView(R.id.iv_remember_me) ImageView ivRememberMe;
  @BindView(R.id.tv_remember_me) TextView tvRememberMe;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.iv_program_type) ImageView ivProgramType;
  @BindView(R.id.activity_program) RelativeLayout activityProgramContainer;
  @BindView(R.id.scroll_program) NestedScrollView scrollProgram;
  @BindView(R.id.toolbar_container) View toolbarContainer;
  @BindView(R.id.vp_program) ProgramDetailViewPager vpProgram;
  @BindView(R.id.rating) RatingView ratingView;
  @BindView(R.id.ll_placeholder) LinearLayout llPlaceholder;
  @BindView(R.id.subtitle_placeholder) View subtitlePlaceholder;
  @BindView(R.id.category_placeholder) View categoryPlaceholder;
  @BindView(R.id.iv_control_logo) ImageView ivControlLogo;


  @BindString(R.string.ga_category_epg) String gaCategoryEpgProgram;
  @BindString(R.string.ga_category_epg) String gaCategoryEPG;
  @BindString(R.string.ga_event_epg_sinopse) String gaCategoryEpgSinopse;
  @BindString(R.string.ga_event_epg_next_schedules) String gaCategoryEpgNext;
  @BindString(R.string.ga_event_epg_record) String gaCategoryEpgRecord;
  @BindString(R.string.ga_event_remember_me_active) String gaEventRememberMeActive;
  @BindString(R.string.ga_event_remember_me_inative) String gaEventRememberMeInative;
  @BindString(R.string.program_button_record) String recordButtonTitle;
  @BindString(R.string.program_record_message_title) String recordTitle;
  @BindColor(R.color.minha_sky_red) int colorMinhaSkyRed;
  @BindColor(R.color.transparent) int colorTransparent;
  @BindColor(R.color.white_10) int white10;
  @BindDimen(R.dimen.space_1) int space2;
  @BindString(R.string.program_schedule) String strSchedule;

  /**
   * Injected through setupComponent. onCreate calls it directly, so the injection must have run
   * before the intent extras are read.
   */
  @Inject PlaybackView presenter;
  @Inject AppPreferences userPreferences;
  @Inject EventTracker analytics;

  /**
   * Holds the two pager pages, built in showProgramDetails. Index 0 is the synopsis and index 1 is
   * the schedule list, which matches the tab positions used in onTabSelected.
   */
  private ViewPagerAdapter pagerAdapter = new ViewPagerAdapter();
  /**
   * Set by showProgram. Null until then, and updateRememberButton and the click and dialog
   * handlers dereference it.
   */
  private GuideProgram program;
  private String programTitle;
  private Channel3 channel;
  /**
   * Parsed from the START_TIME extra. When present, it overrides the guide start date in
   * showProgram for the air time and the schedule text.
   */
  private Date startTime;
  /**
   * Kept only so openRecordScreen can pass it on as the program_detail extra.
   */
  private Program2 programDetail;

  // Placeholders
  private Animation blinkAnimation;
  /**
   * Holds the five generated bars plus the category and subtitle placeholders while content is
   * hidden. Emptied by showContent, after which the start and stop animation methods have nothing
   * to act on.
   */
  private List<View> placeholderViews;

  /**
   * Binding must come before anything touches a view field. Each extra is optional and is
   * forwarded to the presenter only when present. startPlayback runs last, so the presenter's
   * callbacks find the toolbar, the tab listener, the animation and the placeholder list already
   * set up.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_program);
    ButterKnife.bind(this);
    // The CHANNEL extra goes to presenter.restoreState and the PROGRAM extra to
    // presenter.saveState, both as raw Serializable values.
    if (getIntent().hasExtra("CHANNEL")) {
      Serializable i = getIntent().getExtras().getSerializable("CHANNEL");
      presenter.restoreState(i);
    }
    if (getIntent().hasExtra("PROGRAM")) {
      Serializable p = getIntent().getExtras().getSerializable("PROGRAM");
      presenter.saveState(p);
    }

    if (getIntent().hasExtra("PROGRAM_ID")) {
      String s = getIntent().getExtras().getString("PROGRAM_ID");
      presenter.setSource(s);
    }

    // The same string goes to presenter.setTitle and is parsed locally. If parsing yields null,
    // showProgram falls back to the guide dates.
    if (getIntent().hasExtra("START_TIME")) {
      final String s = getIntent().getExtras().getString("START_TIME");
      presenter.setTitle(s);
      startTime = br.com.prisavex.selfcare.util.DateUtils.parseCompactDateTime(s);
    }

    if (getIntent().hasExtra("CHANNEL_ID")) {
      int channelId = getIntent().getExtras().getInt("CHANNEL_ID");
      presenter.seekTo(channelId);
    }

    // Only the presence of K matters, not its value. It rewrites both analytics category strings,
    // and openRecordScreen forwards it as a true flag.
    if (getIntent().hasExtra("K")) {
      gaCategoryEPG = "chatbot K";
      gaCategoryEpgProgram = "chatbot K";
    }

    // A missing FROM_SEARCH extra is treated as false.
    if (getIntent().hasExtra("FROM_SEARCH")) {
      boolean fromSearch = getIntent().getExtras().getBoolean("FROM_SEARCH");
      presenter.setMuted(fromSearch);
    } else {
      presenter.setMuted(false);
    }



    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    tabProgram.addOnTabSelectedListener(this);

    // One Animation instance is shared by every placeholder. It fades out and back in with REVERSE
    // mode and repeats until cleared.
    blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out_long);
    blinkAnimation.setRepeatCount(Animation.INFINITE);
    blinkAnimation.setRepeatMode(Animation.REVERSE);

    // Registers this activity's onScrollChanged so the toolbar colour follows the scroll position.
    scrollProgram.getViewTreeObserver().addOnScrollChangedListener(this);
    placeholderViews = new ArrayList<>();

    ViewUtils.adjustForStatusBar(toolbarContainer, this);

    presenter.startPlayback();

  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Pairs with the startPlayback call in onCreate and in retryLoading.
    presenter.stopPlayback();
  }

  /**
   * Sends the detail-page event with the program's id and title. Null is ignored, so the first
   * showProgram with a real program is what records the view.
   */
  public void trackProgramView(GuideProgram program) {
    if (program != null) {
      analytics.setHashFromResource(R.string.gtm_programming_guide_detail_page)
          .putStringParam(R.string.gtm_param_id_content, program.getId())
          .putStringParam(R.string.gtm_param_name_content, program.getTitle())
          .send();
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override protected void setupComponent(AppComponent applicationComponent) {
    ProgramComponent
        .builder()
        .component(applicationComponent)
        .module(new PageModule(this))
        .build()
        .inject(this);
  }

  @OnClick(R.id.ll_watch_on_tv) public void onClickWatchOnTv() {
    presenter.release();
  }

  /**
   * Each bar is space2 converted from dp to pixels in height, with the same value as its bottom
   * margin, and is tinted white10.
   */
  @Override public void hideContent() {
    // Builds the placeholders only while the list is empty. After showContent clears the
    // list, another call appends five more bars to llPlaceholder.
    if (placeholderViews.size() == 0) {
      for (int i = 0; i < 5; i++) {
        View placeholderView = new View(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) UiUtils.dpToPx(space2, ProgramActivity.this));
        layoutParams.setMargins(0, 0, 0, (int) UiUtils.dpToPx(space2, ProgramActivity.this));
        placeholderView.setBackgroundColor(white10);
        placeholderView.setLayoutParams(layoutParams);

        placeholderViews.add(placeholderView);
        llPlaceholder.addView(placeholderView);
      }
      placeholderViews.add(categoryPlaceholder);
      placeholderViews.add(subtitlePlaceholder);
    }
  }

  /**
   * Cross-fades each placeholder into its real content. It then empties the list so later
   * placeholder animation calls no longer reach these views.
   */
  @Override public void showContent() {
    UiUtils.crossFade(llPlaceholder, llTabProgamn);
    UiUtils.crossFade(categoryPlaceholder, tvCategory);
    placeholderViews.clear();
  }

  /**
   * Has an effect only between hideContent and showContent, while the list is filled.
   */
  public void startPlaceholderAnimation() {
    for (View placeholderView: placeholderViews) {
      placeholderView.startAnimation(blinkAnimation);
    }
  }

  public void stopPlaceholderAnimation() {
    for (View placeholderView: placeholderViews) {
      placeholderView.clearAnimation();
    }
  }

  /**
   * Builds the schedule line from the program's guide start and end dates, unless startTime from
   * the intent is set. In that case the program's air time is replaced as well, which is what
   * showRememberDialog later reads.
   */
  @Override public void showProgram(GuideProgram program) {
    if (program != null) {
      this.program = program;
      trackProgramView(program);

      String strStart = br.com.prisavex.selfcare.util.DateUtils.formatDayMonth(program.getStartGuideDate());
      String strStartTime = br.com.prisavex.selfcare.util.DateUtils.formatTime(program.getStartGuideDate());
      String strEndTime = DateUtils.formatTime(program.getEndGuideDate());

      if (startTime != null) {
        this.program.setAirTime(startTime);
        strStart = br.com.prisavex.selfcare.util.DateUtils.formatDayMonth(startTime);
        strStartTime = br.com.prisavex.selfcare.util.DateUtils.formatTime(startTime);
        strEndTime = DateUtils.formatTime(startTime);
      }

      // The title is stored in programTitle only when an action bar exists, so it stays null
      // without one.
      if (getSupportActionBar() != null) {
        programTitle = program.getTitle();
        getSupportActionBar().setTitle(program.getTitle());
      }
      // The branch depends on presenter.isBuffering(). When not buffering, the first non-null
      // combination wins: day and time, then start and end times, then start time alone, then an
      // empty string. When buffering, the template is always filled, with empty strings for null
      // parts.
      if (!presenter.isBuffering()) {
        if (strStartTime != null && strStart != null) {

          // strSchedule is the bound template, and it is overwritten here with the filled-in text.
          strSchedule = strSchedule.replace("{{start}}", strStart);
          strSchedule = strSchedule.replace("{{end}}", strStartTime);
        } else if (strStartTime != null && strEndTime != null) {
          strSchedule = strSchedule.replace("{{start}}", strStartTime);
          strSchedule = strSchedule.replace("{{end}}", strEndTime);
        } else if (strStartTime != null) {
          strSchedule = "";
          strSchedule = strStartTime;
        } else {
          strSchedule = "";
        }
      } else {
        if (strStartTime != null && strStart != null) {

          strSchedule = strSchedule.replace("{{start}}", strStart);
          strSchedule = strSchedule.replace("{{end}}", strStartTime);

        } else {
          String startTime = DateUtils.formatDayMonth(program.getStartGuideDate());
          strSchedule = strSchedule.replace("{{start}}", startTime != null ? startTime : "");
          strSchedule = strSchedule.replace("{{end}}", strStartTime != null ? strStartTime : "");
        }
      }


      tvTimeDuration.setText(strSchedule);
      // A null type or any unmatched enum value shows the TV icon.
      if (program.getType() == null) {
        ivProgramType.setImageDrawable(iconTv);
      } else {
        switch (program.getType()) {
          case SPORT:
            ivProgramType.setImageDrawable(iconSport);
            break;
          case ADULT:
            ivProgramType.setImageDrawable(iconAdult);
            break;
          case MOVIE:
            ivProgramType.setImageDrawable(iconMovie);
            break;
          case TV:
            ivProgramType.setImageDrawable(iconTv);
            break;
          default:
            ivProgramType.setImageDrawable(iconTv);
        }

      }
    }
  }

  /**
   * Logs the trailer event, then opens TrailerActivity with the trailer URL and the title as
   * extras.
   */
  @Override public void showReminderDialog(String programId, String programTitle, String trailerUrl) {
    analytics.setHashFromResource(R.string.gtm_programming_guide_detail_trailer)
        .putStringParam(R.string.gtm_param_id_content, programId)
        .putStringParam(R.string.gtm_param_name_content, programTitle)
        .send();
    Intent intent = new Intent(this, TrailerActivity.class);
    intent.putExtra("trailer", trailerUrl);
    intent.putExtra("titulo", programTitle);
    startActivity(intent);
  }

  @Override public void showLoading() {

  }

  @Override public void hideLoading() {

  }

  @Override public void saveLoadingState() {

  }

  /**
   * Shows a snackbar whose retry action calls onRetryClicked, which in turn calls
   * presenter.pause().
   */
  @Override public void showLoadingMessage(String message) {
    UiUtils.showSnackbarWithAction(
        activityProgramContainer,
        message,
        getString(R.string.error_try_again),
        this::onRetryClicked
    );
  }

  /**
   * Reveals the watch-on-TV block immediately, with no start delay.
   */
  @Override public void onImageUrlLoaded() {
    UiUtils.fadeIn(llWatchOnTv, 0);
  }

  /**
   * The cover URL is loaded twice: as-is into the cover image, and center-cropped with a
   * cross-fade into the background.
   */
  @Override public void showProgramDetails(Program2 program, boolean canRec, boolean hasSchedule) {
    this.programDetail = program;
    Glide.with(ProgramActivity.this)
        .load(program.getCover())
        .into(ivCapa);
    Glide.with(ProgramActivity.this)
        .load(program.getCover())
        .apply(RequestOptions.centerCropTransform())
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(ivBackground);
    // The year-or-episode text is set only when there is no release year and an episode title
    // exists. Otherwise it keeps whatever it already held.
    if (program.getReleaseYear() == null && program.getEpisodeTitle() != null) {
      tvYearOrEpisode.setText(program.getEpisodeTitle());
    }
    tvCategory.setText(program.getCategoryNames());
    if (program.getRating() != null) {
      ratingView.setRating(program.getRating());
    }

    // The adapter is attached before its list is filled, and notifyDataSetChanged makes the pager
    // pick up both pages. measurePage(0) then sizes the pager to the synopsis page.
    vpProgram.setAdapter(pagerAdapter);
    pagerAdapter.getViews().add(buildSynopsisView(program));
    pagerAdapter.getViews().add(buildSchedulesView(program, canRec));
    pagerAdapter.notifyDataSetChanged();
    vpProgram.setCurrentItem(0);
    vpProgram.measurePage(0);

    // The record button is visible only when the presenter reports canRec.
    if (canRec) {
      btRec.setVisibility(View.VISIBLE);
    } else {
      btRec.setVisibility(View.GONE);
    }

    // updateRememberButton dereferences program, so it is skipped when the details arrive before
    // showProgram.
    if (this.program != null) {
      updateRememberButton();
    }

    UiUtils.fadeIn(ratingView, 0);
  }

  /**
   * Stores the channel for the reminder and record flows. An id of 0 leaves the channel number
   * text untouched, while the name is always set.
   */
  @Override public void showChannel(Channel3 channel) {
    this.channel = channel;

    if (channel.getId() != 0) {
      tvNumberChannel.setText(String.valueOf(channel.getId()));
    }
    tvNameChannel.setText(channel.getTitle());
  }

  private void onRetryClicked(View view) {
    presenter.pause();
  }

  /**
   * Position 0 logs the synopsis tab event, and any other position logs the more-times event.
   * Nothing is logged until showProgram has set program.
   */
  @Override public void onTabSelected(TabLayout.Tab tab) {
    if (program != null) {
      if (tab.getPosition() == 0) {
        analytics.setHashFromResource(R.string.gtm_programming_guide_detail_tab_synopsis)
            .putStringParam(R.string.gtm_param_id_content, program.getId())
            .putStringParam(R.string.gtm_param_name_content, program.getTitle())
            .send();
      } else {
        analytics.setHashFromResource(R.string.gtm_programming_guide_detail_tab_more_times)
            .putStringParam(R.string.gtm_param_id_content, program.getId())
            .putStringParam(R.string.gtm_param_name_content, program.getTitle())
            .send();
      }
    }

    // Selection runs 100 ms later on the main thread, not inside this callback.
    new Handler(Looper.getMainLooper()).postDelayed(() -> selectTab(tab), 100);
  }

  /**
   * Moves the pager to the tab's page and re-measures it so its height fits that page's content.
   */
  private void selectTab(TabLayout.Tab tab) {
    vpProgram.setCurrentItem(tab.getPosition());
    vpProgram.measurePage(tab.getPosition());
  }

  @Override public void onTabUnselected(TabLayout.Tab tab) {
  }



  @Override public void onTabReselected(TabLayout.Tab tab) {

  }

  /**
   * Inflates the synopsis page without a parent and fills it with the program description. The
   * pager adds it when shown.
   */
  private View buildSynopsisView(Program2 program) {
    final View resulView = LayoutInflater.from(this)
        .inflate(
            getResources().getLayout(R.layout.view_tab_program_sinopse),
            null
        );
    TextView tvSinopse = resulView.findViewById(R.id.tv_sinopse);
    tvSinopse.setText(program.getDescription());

    return resulView;
  }

  /**
   * An empty upcoming list shows the no-more-schedules text instead of the list. Otherwise a
   * vertical list is built with auto-measure and no fixed size, so its height grows with its rows
   * inside the scroll view.
   */
  private View buildSchedulesView(Program2 program, boolean canRec) {
    List<Channel3> list = program.getUpcomingSchedules();
    final View resulView = LayoutInflater.from(this)
        .inflate(
            getResources().getLayout(R.layout.view_tab_program_more_schedules),
            null
        );

    final RecyclerView recyclerView = resulView.findViewById(R.id.rv_more_schedules);
    final TextView tvNoMoreSchedules = resulView.findViewById(R.id.tv_no_more_schedules);

    if (list.size() == 0) {
      recyclerView.setVisibility(View.GONE);
      tvNoMoreSchedules.setVisibility(View.VISIBLE);

    } else {
      tvNoMoreSchedules.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);

      RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
      ((LinearLayoutManager) mLayoutManager).setAutoMeasureEnabled(true);
      recyclerView.setLayoutManager(mLayoutManager);
      recyclerView.setHasFixedSize(false);
      recyclerView.setNestedScrollingEnabled(true);
      // The adapter receives canRec and the session's trial flag, read from the stored preferences
      // at build time. Picks come back through onScheduleSelected.
      SessionSettings settings = new SessionStorage(userPreferences);
      ProgramScheduleAdapter mAdapter = new ProgramScheduleAdapter(this, canRec,
          settings.isTrialActive());
      mAdapter.addPrograms(list);
      recyclerView.setAdapter(mAdapter);
      recyclerView.addItemDecoration(new LineDividerDecoration(this));
    }

    return resulView;
  }

  /**
   * When presenter.isPlaying() is true, this path turns the reminder off: it calls
   * presenter.getStatusCode, then showSeekPreview with -1 instead of a computed state, refreshes
   * the button, and reports favorite false. Otherwise it hands showRememberDialog to
   * presenter.attachListener, which decides when the dialog opens.
   */
  @OnClick(R.id.bt_remember_me) public void onClickRememberMe() {
    if (presenter.isPlaying()) {
      analytics.setHashFromResource(R.string.gtm_program_remember_me_disabled_click)
          .putStringParam(R.string.gtm_param_id_content, program.getId())
          .putStringParam(R.string.gtm_param_name_content, program.getTitle())
          .send();
      presenter.getStatusCode(this);
      presenter.showSeekPreview(this, -1);
      updateRememberButton();
      setFavoriteResult(false);
    } else {
      presenter.attachListener(this::showRememberDialog);
    }
  }

  /**
   * Logs two events and opens the time picker anchored on the program's air time in milliseconds.
   * That air time may have been set from startTime in showProgram.
   */
  private void showRememberDialog() {
    analytics.setHashFromResource(R.string.gtm_programming_guide_detail_remember)
        .putStringParam(R.string.gtm_param_id_content, program.getId())
        .putStringParam(R.string.gtm_param_name_content, program.getTitle())
        .send();

    analytics.setHashFromResource(R.string.gtm_program_remember_me_times_page)
        .putStringParam(R.string.gtm_param_id_content, program.getId())
        .putStringParam(R.string.gtm_param_name_content, program.getTitle())
        .send();
    new SchedulerAlertDialog(this, program.getAirTime().getTime())
        .setListener(this::onSchedulerSelected);
  }

  /**
   * The presenter computes a state from the chosen option, program and channel. That state goes to
   * showSeekPreview, and the option's value is logged as the reminder parameter.
   */
  private void onSchedulerSelected(ReminderOption option) {
    int state = presenter.computeState(this, option, program, channel);
    analytics.setHashFromResource(R.string.gtm_program_remember_me_enabled_click)
        .putStringParam(R.string.gtm_param_id_content, program.getId())
        .putStringParam(R.string.gtm_param_name_content, program.getTitle())
        .putIntParam(R.string.gtm_param_reminder, option.getValue())
        .send();
    presenter.showSeekPreview(this, state);
    updateRememberButton();
    ProgramActivity.this.setFavoriteResult(true);
  }

  /**
   * Sets RESULT_OK with a favorite flag for the activity that opened this screen. Each call
   * replaces the previous result, so the last toggle before finishing is what the caller sees.
   */
  private void setFavoriteResult(boolean enabled) {
    Intent it = new Intent();
    it.putExtra("favorite", enabled);
    setResult(Activity.RESULT_OK, it);
  }

  /**
   * The HD-equipment dialog is built up front but shown only in the last branch. Its chat button
   * closes it and opens the default chat URL.
   */
  @OnClick(R.id.bt_rec) public void onClickRec() {
    Dialog customDialog = new Dialog(this);
    customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    customDialog.setContentView(R.layout.custom_dialog_hd_equipment_required);
    customDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT);
    customDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    Button buttonCancel = customDialog.findViewById(R.id.cancelButton);
    Button openChat = customDialog.findViewById(R.id.openChatButton);

    buttonCancel.setOnClickListener(v -> customDialog.cancel());

    openChat.setOnClickListener(v -> {
      customDialog.cancel();

      ChatWebActivity.startChatWithUrl(this, "", ChatUrls.getDefaultChatUrl(this));
    });

    SessionSettings settings = new SessionStorage(userPreferences);
    // Without an active trial the user is sent to login. With one, the choice runs like this:
    // equipment flagged and tips turned off opens recording directly; equipment flagged and tips
    // on shows the tips; no flagged equipment shows the HD dialog.
    if (settings.isTrialActive()) {
      analytics.setHashFromResource(R.string.gtm_programming_guide_detail_record)
          .putStringParam(R.string.gtm_param_id_content, program.getId())
          .putStringParam(R.string.gtm_param_name_content, program.getTitle())
          .send();
      Subscription subscription = settings.getCurrentProfile().getSelectedSignature();
      boolean hasEquipment = subscription.hasFlaggedEquipment();
      // Without the required equipment the HD equipment dialog is shown instead
      if (!userPreferences.shouldShowRecordTips() & hasEquipment) {
        openRecordScreen(channel, program);
      } else if (
          subscription.hasFlaggedEquipment() & userPreferences.shouldShowRecordTips()) {
        showRecordTips(channel, program);
      } else {
        customDialog.show();
      }
    } else {
      LoginManager.getInstance().login(this);
    }
  }

  // Fades the toolbar background in over the first 100px of scrolling
  @Override public void onScrollChanged() {
    // Alpha scales linearly with scroll offset, for example 50px gives 50 * 255 / 100 = 127. Past
    // 100px the colour is fully opaque.
    if (scrollProgram.getScrollY() <= 100) {
      int newAlpha = scrollProgram.getScrollY() * 255 / 100;
      if (newAlpha <= 255) {
        toolbarContainer.setBackgroundColor(ColorUtils.setAlphaComponent(colorMinhaSkyRed, newAlpha));
      }
    } else {
      toolbarContainer.setBackgroundColor(colorMinhaSkyRed);
    }
  }

  /**
   * Requires program to be non-null. The button shows only for upcoming programs, and its label
   * and icon reflect presenter.isPlaying().
   */
  public void updateRememberButton() {
    if (program.isUpcoming()) {
      btRememberMe.setVisibility(View.VISIBLE);
    } else {
      btRememberMe.setVisibility(View.GONE);
    }

    if (presenter.isPlaying()) {
      tvRememberMe.setText(R.string.label_remember_me_active);
      ivRememberMe.setImageResource(R.drawable.ic_notifications_black_24_dp_2_x);
    } else {
      tvRememberMe.setText(R.string.label_remember_me);
      ivRememberMe.setImageResource(R.drawable.ic_notifications_none_black_24_px);
    }
  }

  /**
   * Called from the schedule list. With an active trial it always goes through the tips dialog,
   * unlike onClickRec, and skips the equipment check. Otherwise it starts login.
   */
  @Override public void onScheduleSelected(GuideProgram program, Channel3 channel) {
    SessionSettings settings = new SessionStorage(userPreferences);
    if (settings.isTrialActive()) {
      analytics.setHashFromResource(R.string.gtm_programming_guide_detail_tab_more_times_rec)
          .putStringParam(R.string.gtm_param_id_content, program.getId())
          .putStringParam(R.string.gtm_param_name_content, program.getTitle())
          .send();
      showRecordTips(channel, program);
    } else {
      LoginManager.getInstance().login(this);
    }
  }

  /**
   * Allow dismisses the dialog and then calls the callback when one was given. Deny dismisses it
   * and explains that no notifications will arrive. Both choices are logged.
   */
  @Override public void requestPermission(ProgramReminderPresenter.PermissionCallback permissionCallback) {
    analytics.setHashFromResource(R.string.gtm_program_remember_me_allow_permission_page)
        .putStringParam(R.string.gtm_param_id_content, program.getId())
        .putStringParam(R.string.gtm_param_name_content, program.getTitle())
        .send();

    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(R.string.label_remember);
    builder.setMessage(R.string.message_allow_send_notifications);
    builder.setPositiveButton(R.string.label_allow, (dialogInterface, i) -> {
      analytics.setHashFromResource(R.string.gtm_program_remember_me_allow_permission_click)
          .putStringParam(R.string.gtm_param_id_content, program.getId())
          .putStringParam(R.string.gtm_param_name_content, program.getTitle())
          .send();

      dialogInterface.dismiss();
      if (permissionCallback != null) {
        permissionCallback.onPermissionGranted();
      }
    });
    builder.setNegativeButton(R.string.label_deny, (dialogInterface, i) -> {
          analytics.setHashFromResource(R.string.gtm_program_remember_me_deny_permission_click)
              .putStringParam(R.string.gtm_param_id_content, program.getId())
              .putStringParam(R.string.gtm_param_name_content, program.getTitle())
              .send();

          dialogInterface.dismiss();
          showNotificationDeniedDialog();
        }
    );
    builder.create().show();
  }

  /**
   * Retry restarts playback through the presenter, and close finishes the activity. Each then
   * dismisses the error dialog.
   */
  @Override public void showError(Throwable cause) {
    ErrorScreenDialog view = ErrorScreenDialog.create(this, "");
    view.setErrorFromThrowable(cause)
        .setAnalytics(analytics)
        .setRetryListener(this::retryLoading)
        .setCloseListener(() -> finishActivity(view));

    view.show();
  }

  private void retryLoading(ErrorScreenDialog errorScreen) {
    presenter.startPlayback();
    errorScreen.dismiss();
  }

  private void finishActivity(ErrorScreenDialog closeErrorScreen) {
    finish();
    closeErrorScreen.dismiss();
  }

  /**
   * Continue closes the dialog and opens recording for the channel and program passed in, not the
   * screen's own fields. The page event is sent after the dialog is shown.
   */
  private void showRecordTips(Channel3 channel, GuideProgram program) {
    final Dialog customDialog = new Dialog(this);
    customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    customDialog.setContentView(R.layout.record_tips);
    customDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT);
    customDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    ImageView imageCancel = customDialog.findViewById(R.id.imgClose);
    Button btnContinue = customDialog.findViewById(R.id.btnContinue);
    CheckBox chckBoxShow = customDialog.findViewById(R.id.chckShow);

    imageCancel.setOnClickListener(v -> customDialog.cancel());

    btnContinue.setOnClickListener(v -> {
      customDialog.cancel();
      openRecordScreen(channel, program);
    });
    chckBoxShow.setOnCheckedChangeListener((compoundButton, enabled) -> {
      enableShowRecordTips(enabled);
    });
    customDialog.show();
    analytics.setHashFromResource(R.string.gtm_program_record_tips_page)
        .putStringParam(R.string.gtm_param_id_content, program.getId())
        .putStringParam(R.string.gtm_param_name_content, program.getTitle())
        .send();
  }

  /**
   * Stores the inverse of the checkbox. A checked box saves false, so later record clicks with
   * flagged equipment skip the tips.
   */
  private void enableShowRecordTips(boolean shouldShow) {
    userPreferences.saveShowRecordTips(!shouldShow);
  }

  /**
   * Passes the program, channel and program_detail extras, plus K when this screen was opened with
   * it. It is started for a result with request code 2.
   */
  private void openRecordScreen(Channel3 channel, GuideProgram program) {
    Intent intent = new Intent(this, RecordActivity.class);
    intent.putExtra("program", program);
    intent.putExtra("channel", channel);
    if (getIntent().hasExtra("K")) {
      intent.putExtra("K", true);
    }
    intent.putExtra("program_detail", this.programDetail);
    startActivityForResult(intent, 2);
  }

  /**
   * Informational only: its single button just dismisses it.
   */
  private void showNotificationDeniedDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage(R.string.message_you_wont_receive_notification);
    builder.setPositiveButton(R.string.ok_undestand, (dialogInterface, i) -> dialogInterface.dismiss());
    builder.create().show();
  }
}
