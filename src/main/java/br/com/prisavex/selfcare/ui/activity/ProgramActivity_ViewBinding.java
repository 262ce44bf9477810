/*
 * Binds a program activity to its layout and resources, and later releases what it bound. The
 * constructor looks up every view by id in the given source view and casts it to the field's type.
 * It attaches debounced click listeners that forward three buttons to the activity's handlers. It
 * then copies colors, a dimension, drawables and strings from the source view's context into the
 * activity. unbind reverses the view part in a single allowed call: it nulls the view fields and
 * detaches the listeners.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ui.component.ProgramDetailViewPager;
import br.com.prisavex.selfcare.ui.component.RatingView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class ProgramActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; unbind sets it to null, so a second unbind call fails
   * with IllegalStateException.
   */
  private ProgramActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the activity's own field is nulled
   * separately.
   */
  private View viewRememberMe;

  private View viewWatchOnTv;

  private View viewRec;

  /**
   * Each required lookup fails with an exception naming the field if the id is absent from source,
   * so the layout must contain every id below. Binding and unbind are both expected on the UI
   * thread.
   */
  @UiThread
  public ProgramActivity_ViewBinding(final ProgramActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.scrollProgram = Utils.findRequiredViewAsType(source, R.id.scroll_program, "field 'scrollProgram'", NestedScrollView.class);
    target.tabProgram = Utils.findRequiredViewAsType(source, R.id.tab_program, "field 'tabProgram'", TabLayout.class);
    target.llPlaceholder = Utils.findRequiredViewAsType(source, R.id.ll_placeholder, "field 'llPlaceholder'", LinearLayout.class);
    target.llTabProgamn = Utils.findRequiredViewAsType(source, R.id.ll_tab_program, "field 'llTabProgamn'", LinearLayout.class);
    // One lookup serves both the field and the click listener. That is why the description names
    // the field and the method, and why the raw view is also kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_watch_on_tv, "field 'llWatchOnTv' and method 'onClickWatchOnTv'");
    target.llWatchOnTv = Utils.castView(view, R.id.ll_watch_on_tv, "field 'llWatchOnTv'", LinearLayout.class);
    viewWatchOnTv = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so a
    // quick double tap calls onClickWatchOnTv once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWatchOnTv();
      }
    });
    // Same pattern as the watch-on-TV view: the record button is cast to RelativeLayout, and its
    // clicks call onClickRec.
    view = Utils.findRequiredView(source, R.id.bt_rec, "field 'btRec' and method 'onClickRec'");
    target.btRec = Utils.castView(view, R.id.bt_rec, "field 'btRec'", RelativeLayout.class);
    viewRec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRec();
      }
    });
    // Same pattern again: the remember-me button is cast to RelativeLayout, and its clicks call
    // onClickRememberMe.
    view = Utils.findRequiredView(source, R.id.bt_remember_me, "field 'btRememberMe' and method 'onClickRememberMe'");
    target.btRememberMe = Utils.castView(view, R.id.bt_remember_me, "field 'btRememberMe'", RelativeLayout.class);
    viewRememberMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRememberMe();
      }
    });
    target.ivCapa = Utils.findRequiredViewAsType(source, R.id.iv_capa, "field 'ivCapa'", ImageView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.ivProgramType = Utils.findRequiredViewAsType(source, R.id.iv_program_type, "field 'ivProgramType'", ImageView.class);
    target.tvTimeDuration = Utils.findRequiredViewAsType(source, R.id.tv_time_duration, "field 'tvTimeDuration'", TextView.class);
    target.tvNumberChannel = Utils.findRequiredViewAsType(source, R.id.tv_number_channel, "field 'tvNumberChannel'", TextView.class);
    target.tvNameChannel = Utils.findRequiredViewAsType(source, R.id.tv_name_channel, "field 'tvNameChannel'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvYearOrEpisode = Utils.findRequiredViewAsType(source, R.id.tv_year_or_episode, "field 'tvYearOrEpisode'", TextView.class);
    // Left as a plain View with no cast, so any view type with this id is accepted.
    target.categoryPlaceholder = Utils.findRequiredView(source, R.id.category_placeholder, "field 'categoryPlaceholder'");
    target.subtitlePlaceholder = Utils.findRequiredView(source, R.id.subtitle_placeholder, "field 'subtitlePlaceholder'");
    target.vpProgram = Utils.findRequiredViewAsType(source, R.id.vp_program, "field 'vpProgram'", ProgramDetailViewPager.class);
    target.ratingView = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingView'", RatingView.class);
    target.activityProgramContainer = Utils.findRequiredViewAsType(source, R.id.activity_program, "field 'activityProgramContainer'", RelativeLayout.class);
    target.tvRememberMe = Utils.findRequiredViewAsType(source, R.id.tv_remember_me, "field 'tvRememberMe'", TextView.class);
    target.ivRememberMe = Utils.findRequiredViewAsType(source, R.id.iv_remember_me, "field 'ivRememberMe'", ImageView.class);
    target.ivControlLogo = Utils.findRequiredViewAsType(source, R.id.iv_control_logo, "field 'ivControlLogo'", ImageView.class);
    target.toolbarContainer = Utils.findRequiredView(source, R.id.toolbar_container, "field 'toolbarContainer'");
    // Resource values are read from the source view's context once, at bind time. unbind never
    // clears them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.white10 = ContextCompat.getColor(context, R.color.white_10);
    target.colorMinhaSkyRed = ContextCompat.getColor(context, R.color.minha_sky_red);
    target.colorTransparent = ContextCompat.getColor(context, android.R.color.transparent);
    // The field named space2 receives the space_1 dimension, converted to whole pixels by
    // getDimensionPixelSize.
    target.space2 = res.getDimensionPixelSize(R.dimen.space_1);
    target.iconMovie = ContextCompat.getDrawable(context, R.drawable.icon_gender_movies);
    target.iconAdult = ContextCompat.getDrawable(context, R.drawable.icon_adult);
    target.iconSport = ContextCompat.getDrawable(context, R.drawable.icon_sport);
    target.iconTv = ContextCompat.getDrawable(context, R.drawable.icon_gender_tv);
    target.strSchedule = res.getString(R.string.program_schedule);
    target.recordTitle = res.getString(R.string.program_record_message_title);
    target.recordButtonTitle = res.getString(R.string.program_button_record);
    // This reads the same string resource as gaCategoryEPG further down, so the two fields hold
    // equal text.
    target.gaCategoryEpgProgram = res.getString(R.string.ga_category_epg);
    target.gaCategoryEpgNext = res.getString(R.string.ga_event_epg_next_schedules);
    target.gaCategoryEpgSinopse = res.getString(R.string.ga_event_epg_sinopse);
    target.gaCategoryEpgRecord = res.getString(R.string.ga_event_epg_record);
    target.gaEventRememberMeActive = res.getString(R.string.ga_event_remember_me_active);
    target.gaEventRememberMeInative = res.getString(R.string.ga_event_remember_me_inative);
    target.gaCategoryEPG = res.getString(R.string.ga_category_epg);
  }

  /**
   * Can be called only once per binding. The null check on target is what enforces this.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProgramActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes any later unbind call throw, even though this
    // one is still running.
    this.target = null;

    // Only view fields are nulled here. The colors, drawables and strings copied in the
    // constructor stay on the activity.
    target.toolbar = null;
    target.scrollProgram = null;
    target.tabProgram = null;
    target.llPlaceholder = null;
    target.llTabProgamn = null;
    target.llWatchOnTv = null;
    target.btRec = null;
    target.btRememberMe = null;
    target.ivCapa = null;
    target.ivBackground = null;
    target.ivProgramType = null;
    target.tvTimeDuration = null;
    target.tvNumberChannel = null;
    target.tvNameChannel = null;
    target.tvCategory = null;
    target.tvYearOrEpisode = null;
    target.categoryPlaceholder = null;
    target.subtitlePlaceholder = null;
    target.vpProgram = null;
    target.ratingView = null;
    target.activityProgramContainer = null;
    target.tvRememberMe = null;
    target.ivRememberMe = null;
    target.ivControlLogo = null;
    target.toolbarContainer = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    viewWatchOnTv.setOnClickListener(null);
    viewWatchOnTv = null;
    viewRec.setOnClickListener(null);
    viewRec = null;
    viewRememberMe.setOnClickListener(null);
    viewRememberMe = null;
  }
}
