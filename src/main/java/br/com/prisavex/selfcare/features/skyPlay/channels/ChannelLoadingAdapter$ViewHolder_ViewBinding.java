/*
 * Binds a ChannelLoadingAdapter ViewHolder's text and image fields to the views with the matching
 * ids in the item layout, and sets them back to null on unbind.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChannelLoadingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChannelLoadingAdapter.ViewHolder target;

  @UiThread
  public ChannelLoadingAdapter$ViewHolder_ViewBinding(ChannelLoadingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type, and
    // the quoted field name appears in that exception's message.
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
    target.imgChannel = Utils.findRequiredViewAsType(source, R.id.img_channel, "field 'imgChannel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelLoadingAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChannel = null;
    target.imgChannel = null;
  }
}
