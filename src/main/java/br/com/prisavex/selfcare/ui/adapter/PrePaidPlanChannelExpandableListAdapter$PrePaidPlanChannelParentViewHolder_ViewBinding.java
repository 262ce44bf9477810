/*
 * Binds the category parent holder's arrow image, channel-count text and category text to views
 * found by ID in the group row, and sets them back to null on unbind. A single unbind is allowed;
 * a repeat call throws.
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

public class PrePaidPlanChannelExpandableListAdapter$PrePaidPlanChannelParentViewHolder_ViewBinding implements Unbinder {
  private PrePaidPlanChannelExpandableListAdapter.PrePaidPlanChannelParentViewHolder target;

  @UiThread
  public PrePaidPlanChannelExpandableListAdapter$PrePaidPlanChannelParentViewHolder_ViewBinding(
      PrePaidPlanChannelExpandableListAdapter.PrePaidPlanChannelParentViewHolder target, View source) {
    this.target = target;

    // These lookups run against whichever group layout the adapter inflated, so both the old and
    // the new group layouts need all three IDs, or binding throws before the holder can be used.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvNumberChannels = Utils.findRequiredViewAsType(source, R.id.tv_number_channels, "field 'tvNumberChannels'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrePaidPlanChannelExpandableListAdapter.PrePaidPlanChannelParentViewHolder target = this.target;
    // The target is set to null after the check, which is what makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArrow = null;
    target.tvNumberChannels = null;
    target.tvCategory = null;
  }
}
