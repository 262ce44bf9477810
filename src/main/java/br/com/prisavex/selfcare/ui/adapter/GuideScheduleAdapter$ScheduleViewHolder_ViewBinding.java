/*
 * Wires the program cell holder's title and container fields to the views with matching ids in the
 * inflated cell, and nulls both on unbind. Lookups throw when an id is missing or the view is of
 * another class, and a second unbind throws because the target is already null.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GuideScheduleAdapter$ScheduleViewHolder_ViewBinding implements Unbinder {
  private GuideScheduleAdapter.ScheduleViewHolder target;

  @UiThread
  public GuideScheduleAdapter$ScheduleViewHolder_ViewBinding(
      GuideScheduleAdapter.ScheduleViewHolder target, View source) {
    this.target = target;

    target.tvProgramTitle = Utils.findRequiredViewAsType(source, R.id.tv_program_title, "field 'tvProgramTitle'", TextView.class);
    target.rlProgram = Utils.findRequiredViewAsType(source, R.id.rl_program, "field 'rlProgram'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideScheduleAdapter.ScheduleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProgramTitle = null;
    target.rlProgram = null;
  }
}
