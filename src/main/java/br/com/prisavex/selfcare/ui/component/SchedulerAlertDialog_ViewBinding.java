/*
 * Looks up the schedule RecyclerView for a SchedulerAlertDialog and assigns it to rv_scheduler.
 * unbind clears that field once and throws if called again.
 */
package br.com.prisavex.selfcare.ui.component;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class SchedulerAlertDialog_ViewBinding implements Unbinder {
  private SchedulerAlertDialog target;

  @UiThread
  public SchedulerAlertDialog_ViewBinding(SchedulerAlertDialog target, View source) {
    this.target = target;

    // This throws if the layout has no rv_schedules view or if that view is not a RecyclerView.
    target.rv_scheduler = Utils.findRequiredViewAsType(source, R.id.rv_schedules, "field 'rv_scheduler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchedulerAlertDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_scheduler = null;
  }
}
