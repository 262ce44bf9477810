/*
 * Fills a BroadbandPlansAdapter.CustomViewHolder's radio button, title and description fields from
 * its row view. unbind nulls all three fields and can run only once.
 */
package br.com.prisavex.selfcare.deprecated.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BroadbandPlansAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private BroadbandPlansAdapter.CustomViewHolder target;

  @UiThread
  public BroadbandPlansAdapter$CustomViewHolder_ViewBinding(BroadbandPlansAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    // Throws if rb_plan is missing or is not an AppCompatRadioButton, and likewise for the two
    // text views below.
    target.radioButtonPlan = Utils.findRequiredViewAsType(source, R.id.rb_plan, "field 'radioButtonPlan'", AppCompatRadioButton.class);
    target.tvPlanTitle = Utils.findRequiredViewAsType(source, R.id.tv_plan_title, "field 'tvPlanTitle'", TextView.class);
    target.tvPlanDescription = Utils.findRequiredViewAsType(source, R.id.tv_plan_description, "field 'tvPlanDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadbandPlansAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a repeat unbind throws, because target is already null.
    this.target = null;

    target.radioButtonPlan = null;
    target.tvPlanTitle = null;
    target.tvPlanDescription = null;
  }
}
