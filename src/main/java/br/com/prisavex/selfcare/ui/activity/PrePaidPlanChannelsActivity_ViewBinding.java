/*
 * Connects PrePaidPlanChannelsActivity to its layout by looking up four required views by id and
 * storing them in the activity's fields. unbind nulls them again and refuses a second call,
 * because it clears the stored target first.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PrePaidPlanChannelsActivity_ViewBinding implements Unbinder {
  private PrePaidPlanChannelsActivity target;

  @UiThread
  public PrePaidPlanChannelsActivity_ViewBinding(PrePaidPlanChannelsActivity target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the quoted field, if the id is missing or the view has a
    // different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.channelsList = Utils.findRequiredViewAsType(source, R.id.rv_channels, "field 'channelsList'", RecyclerView.class);
    target.svSmartcard = Utils.findRequiredViewAsType(source, R.id.sv_smartcard_recharge, "field 'svSmartcard'", ScrollView.class);
    target.channelsCount = Utils.findRequiredViewAsType(source, R.id.tv_total_channels, "field 'channelsCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrePaidPlanChannelsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.channelsList = null;
    target.svSmartcard = null;
    target.channelsCount = null;
  }
}
