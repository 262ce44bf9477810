/*
 * Assigns the label text view and the check image of a reminder option row by resource id, and
 * clears both on unbind. The constructor must run before the holder's fields are used. A second
 * unbind throws because the stored target is already null.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SchedulerAlertDialogAdapter$CustomHolder_ViewBinding implements Unbinder {
  private SchedulerAlertDialogAdapter.CustomHolder target;

  @UiThread
  public SchedulerAlertDialogAdapter$CustomHolder_ViewBinding(
      SchedulerAlertDialogAdapter.CustomHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, and the quoted field name is included
    // in the error.
    target.txtItem = Utils.findRequiredViewAsType(source, R.id.tv_scheduler_item, "field 'txtItem'", TextView.class);
    target.checkScheduler = Utils.findRequiredViewAsType(source, R.id.iv_check_scheduler, "field 'checkScheduler'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchedulerAlertDialogAdapter.CustomHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind detectable by the null check
    // above.
    this.target = null;

    target.txtItem = null;
    target.checkScheduler = null;
  }
}
