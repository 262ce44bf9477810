/*
 * Binds the four views of a channel sheet row onto a ChannelSheetAdapter.ViewHolder and clears
 * them again. The constructor looks each one up in the row's root view by id and expected type,
 * and unbind nulls them, so the binding holds its holder only between those two calls.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.sheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChannelSheetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChannelSheetAdapter.ViewHolder target;

  @UiThread
  public ChannelSheetAdapter$ViewHolder_ViewBinding(ChannelSheetAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the error names
    // the field.
    target.viewItem = Utils.findRequiredViewAsType(source, R.id.view_item, "field 'viewItem'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.ivBlockedLayer = Utils.findRequiredViewAsType(source, R.id.iv_blocked_layer, "field 'ivBlockedLayer'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelSheetAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewItem = null;
    target.ivImage = null;
    target.ivBlockedLayer = null;
    target.tvTitle = null;
  }
}
