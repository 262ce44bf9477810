/*
 * Binds the channel child holder's cover image, title and channel number fields to views found by
 * ID in the child row, and sets them back to null on unbind. The target reference is dropped on
 * the first unbind, so any later unbind call fails.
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

public class PrePaidPlanChannelExpandableListAdapter$PrePaidPlanChannelChildViewHolder_ViewBinding implements Unbinder {
  private PrePaidPlanChannelExpandableListAdapter.PrePaidPlanChannelChildViewHolder target;

  @UiThread
  public PrePaidPlanChannelExpandableListAdapter$PrePaidPlanChannelChildViewHolder_ViewBinding(
      PrePaidPlanChannelExpandableListAdapter.PrePaidPlanChannelChildViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from the row or has a different view type. The row is
    // the old or the new channel layout, so both layouts must contain these three IDs.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_channel_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_channel, "field 'tvTitle'", TextView.class);
    target.tvNumberChannel = Utils.findRequiredViewAsType(source, R.id.tv_number_channel, "field 'tvNumberChannel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrePaidPlanChannelExpandableListAdapter.PrePaidPlanChannelChildViewHolder target = this.target;
    // Guards against a double unbind: the target is set to null just below, so the second call
    // always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
    target.tvNumberChannel = null;
  }
}
