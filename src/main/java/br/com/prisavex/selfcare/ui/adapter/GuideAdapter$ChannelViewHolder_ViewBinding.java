/*
 * Wires the channel row holder's five view fields to the views with matching ids in the inflated
 * row, and clears them on unbind. The constructor fills every field at once. Unbind drops the
 * stored target first and then nulls each field, so an instance can be unbound only once.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GuideAdapter$ChannelViewHolder_ViewBinding implements Unbinder {
  private GuideAdapter.ChannelViewHolder target;

  @UiThread
  public GuideAdapter$ChannelViewHolder_ViewBinding(GuideAdapter.ChannelViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view found is of another class, so
    // dropping or retyping one of these views fails here, when the holder is created.
    target.rlChannel = Utils.findRequiredViewAsType(source, R.id.rl_channel, "field 'rlChannel'", RelativeLayout.class);
    target.ivChannel = Utils.findRequiredViewAsType(source, R.id.iv_channel, "field 'ivChannel'", ImageView.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
    target.rvSchedule = Utils.findRequiredViewAsType(source, R.id.rv_schedule, "field 'rvSchedule'", RecyclerView.class);
    target.tvShortnameChannel = Utils.findRequiredViewAsType(source, R.id.tv_shortname_channel, "field 'tvShortnameChannel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideAdapter.ChannelViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlChannel = null;
    target.ivChannel = null;
    target.tvChannel = null;
    target.rvSchedule = null;
    target.tvShortnameChannel = null;
  }
}
