/*
 * Connects the schedule fragment to its layout: the constructor looks up each required view by id,
 * stores it in the fragment's field and attaches debounced click handlers that forward to the
 * fragment's continue, calendar toggle and back methods. unbind reverses this, clearing the fields
 * and detaching the listeners, and can succeed only once per binding.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class TechnicalVisitScheduleFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private TechnicalVisitScheduleFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View viewBtnContinue;

  private View viewHideCalendarButton;

  private View viewBtnBack;

  /**
   * Must run on the UI thread; a missing or wrongly typed view makes the lookup throw
   * IllegalStateException, with the quoted field description in the message.
   */
  @UiThread
  public TechnicalVisitScheduleFragment_ViewBinding(final TechnicalVisitScheduleFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.calendarContainer = Utils.findRequiredViewAsType(source, R.id.calendar_container, "field 'calendarContainer'", LinearLayout.class);
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", MaterialCalendarView.class);
    target.imgArrowRed = Utils.findRequiredViewAsType(source, R.id.imgArrowRed, "field 'imgArrowRed'", ImageView.class);
    target.txtHideCalendar = Utils.findRequiredViewAsType(source, R.id.txtHideCalendar, "field 'txtHideCalendar'", TextView.class);
    target.dateField = Utils.findRequiredViewAsType(source, R.id.tv_date_field, "field 'dateField'", TextView.class);
    // Looked up once and then cast, because this view both fills a field and needs a click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onContinueClick'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    viewBtnContinue = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a fast double tap does
    // not trigger continue twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClick();
      }
    });
    target.calendarProgressbar = Utils.findRequiredViewAsType(source, R.id.calendar_progressbar, "field 'calendarProgressbar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.hide_calendar_button, "field 'hideCalendarButton' and method 'onClickHideShowCalendar'");
    target.hideCalendarButton = Utils.castView(view, R.id.hide_calendar_button, "field 'hideCalendarButton'", LinearLayout.class);
    viewHideCalendarButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHideShowCalendar();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.containerBottom = Utils.findRequiredViewAsType(source, R.id.container_bottom, "field 'containerBottom'", RelativeLayout.class);
    target.containerMain = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'containerMain'", RelativeLayout.class);
    target.btnFinalize = Utils.findRequiredViewAsType(source, R.id.btn_action_finalize, "field 'btnFinalize'", Button.class);
    target.tvHelpDateField = Utils.findRequiredViewAsType(source, R.id.tv_help_date_field, "field 'tvHelpDateField'", TextView.class);
    // The back button has no fragment field; only its listener is bound, so the view is kept here
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared first, so a second call fails fast
    // instead of touching a cleared fragment.
    TechnicalVisitScheduleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the view hierarchy be released while the fragment object lives on.
    target.recyclerView = null;
    target.calendarContainer = null;
    target.calendar = null;
    target.imgArrowRed = null;
    target.txtHideCalendar = null;
    target.dateField = null;
    target.btnContinue = null;
    target.calendarProgressbar = null;
    target.hideCalendarButton = null;
    target.scrollView = null;
    target.containerBottom = null;
    target.containerMain = null;
    target.btnFinalize = null;
    target.tvHelpDateField = null;

    // Detaching the listeners drops the anonymous handlers, which hold the fragment, from the
    // views.
    viewBtnContinue.setOnClickListener(null);
    viewBtnContinue = null;
    viewHideCalendarButton.setOnClickListener(null);
    viewHideCalendarButton = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
