/*
 * ButterKnife Unbinder that fills the four view fields of a highlight page's holder from its
 * inflated layout and clears them again on unbind.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.sheet.component.highlight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChannelSheetHighlightAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private ChannelSheetHighlightAdapter.CustomViewHolder target;

  @UiThread
  public ChannelSheetHighlightAdapter$CustomViewHolder_ViewBinding(
      ChannelSheetHighlightAdapter.CustomViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout, naming the field in the message.
    // The typed lookups also check the view's class.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.ivBackgroundTransparent = Utils.findRequiredView(source, R.id.iv_background_transparent, "field 'ivBackgroundTransparent'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBlockedLayer = Utils.findRequiredView(source, R.id.iv_blocked_layer, "field 'ivBlockedLayer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelSheetHighlightAdapter.CustomViewHolder target = this.target;
    // A second unbind throws because target is already null. Nulling target first releases the
    // holder even if this binding object stays referenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivBackgroundTransparent = null;
    target.tvTitle = null;
    target.ivBlockedLayer = null;
  }
}
