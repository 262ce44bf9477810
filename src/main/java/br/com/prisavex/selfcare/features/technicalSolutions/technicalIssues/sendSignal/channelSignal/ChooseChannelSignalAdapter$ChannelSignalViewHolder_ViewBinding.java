/*
 * Binds a channel row's logo, name and number views into ChannelSignalViewHolder's fields by id,
 * and unbind nulls them again; a second unbind throws IllegalStateException because the target
 * reference is cleared first.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.internal.Utils;
import butterknife.Unbinder;

public class ChooseChannelSignalAdapter$ChannelSignalViewHolder_ViewBinding implements Unbinder {
  private ChooseChannelSignalAdapter.ChannelSignalViewHolder target;

  @UiThread
  public ChooseChannelSignalAdapter$ChannelSignalViewHolder_ViewBinding(ChooseChannelSignalAdapter.ChannelSignalViewHolder target,
      View source) {
    this.target = target;

    // Throws when the row layout lacks the id or holds a view of a different type, so the row
    // layout inflated by the adapter must keep all three ids.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'tvChannelName'", TextView.class);
    target.tvChannelNumber = Utils.findRequiredViewAsType(source, R.id.tv_channel_number, "field 'tvChannelNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseChannelSignalAdapter.ChannelSignalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvChannelName = null;
    target.tvChannelNumber = null;
  }
}
