/*
 * Connects RecordActivity to its inflated layout. The constructor finds every required view under
 * source and writes it into the activity's fields, attaches debounced click listeners that call
 * the activity's button methods, and loads the four string resources into its string fields.
 * References to the clickable views are kept so that unbind can detach their listeners, null the
 * activity's view fields and clear target; after that, a second unbind throws.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a repeated call.
   */
  private RecordActivity target;

  /**
   * The four clickable views are held here only so unbind can remove their listeners.
   */
  private View backProgrammingView;

  private View closeView;

  private View recordRecurrentView;

  private View recordOnlyOneView;

  @UiThread
  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    this.target = target;

    View view;
    // Fails when the id is absent under source or the view is not a ProgressBar; the quoted text
    // names the field in that failure message. The same applies to each lookup below.
    target.pbRecord = Utils.findRequiredViewAsType(source, R.id.pb_record, "field 'pbRecord'", ProgressBar.class);
    target.rlRecordScheduled = Utils.findRequiredViewAsType(source, R.id.rl_record_scheduled, "field 'rlRecordScheduled'", RelativeLayout.class);
    target.rlErrorContainer = Utils.findRequiredViewAsType(source, R.id.rl_error_container, "field 'rlErrorContainer'", RelativeLayout.class);
    // This view is both a field and a click target, so it is fetched as a plain View first, cast
    // for the field, and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.bt_back_to_programming, "field 'btBackProgramming' and method 'backProgramming'");
    target.btBackProgramming = Utils.castView(view, R.id.bt_back_to_programming, "field 'btBackProgramming'", Button.class);
    backProgrammingView = view;
    // The debouncing listener drops clicks that arrive before the current one has been handled and
    // the main thread has moved on, so a fast double tap calls backProgramming once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backProgramming();
      }
    });
    target.rlRecordNextSchedules = Utils.findRequiredViewAsType(source, R.id.rl_record_next_schedules, "field 'rlRecordNextSchedules'", RelativeLayout.class);
    target.llContainerBack = Utils.findRequiredViewAsType(source, R.id.ll_container_back, "field 'llContainerBack'", LinearLayout.class);
    target.tvInfoAvailability = Utils.findRequiredViewAsType(source, R.id.tv_info_availability, "field 'tvInfoAvailability'", TextView.class);
    target.tvProgramName = Utils.findRequiredViewAsType(source, R.id.tv_program_name, "field 'tvProgramName'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
    // bt_close has no field in the activity, only a method binding, so the view is kept solely for
    // its listener.
    view = Utils.findRequiredView(source, R.id.bt_close, "method 'backButtonProgramming'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backButtonProgramming();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_record_recurrent, "method 'recordRecurrent'");
    recordRecurrentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.recordRecurrent();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_record_only_one, "method 'recordOnlyOne'");
    recordOnlyOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.recordOnlyOne();
      }
    });
    // The strings come from the resources of the view's context and land in the activity fields;
    // any later assignment in the activity, such as the one after bind in onCreate, overrides
    // them.
    Resources res = source.getContext().getResources();
    target.gaCategoryRecord = res.getString(R.string.ga_category_remote_record);
    target.gaCategoryRecordSuccess = res.getString(R.string.ga_event_epg_record_success);
    target.gaCategoryRecordRecurrent = res.getString(R.string.ga_event_epg_record_recurrent);
    target.gaCategoryRecordOnlyOne = res.getString(R.string.ga_event_epg_record_only_one);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordActivity target = this.target;
    // A second unbind stops here instead of reaching the listener views, which the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbRecord = null;
    target.rlRecordScheduled = null;
    target.rlErrorContainer = null;
    target.btBackProgramming = null;
    target.rlRecordNextSchedules = null;
    target.llContainerBack = null;
    target.tvInfoAvailability = null;
    target.tvProgramName = null;
    target.tvMessage = null;
    target.tvChannel = null;

    // Removing the listeners drops the references from the views back to the activity through
    // target.
    backProgrammingView.setOnClickListener(null);
    backProgrammingView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    recordRecurrentView.setOnClickListener(null);
    recordRecurrentView = null;
    recordOnlyOneView.setOnClickListener(null);
    recordOnlyOneView = null;
  }
}
