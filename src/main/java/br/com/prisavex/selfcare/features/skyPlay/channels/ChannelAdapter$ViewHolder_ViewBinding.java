/*
 * Binds a channel row's title and logo views into a ChannelAdapter.ViewHolder, and clears them
 * again on unbind.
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

public class ChannelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChannelAdapter.ViewHolder target;

  @UiThread
  public ChannelAdapter$ViewHolder_ViewBinding(ChannelAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the row layout lacks the id or the view is not
    // of the expected type, so a layout change fails at bind time.
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
    target.imgChannel = Utils.findRequiredViewAsType(source, R.id.img_channel, "field 'imgChannel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChannel = null;
    target.imgChannel = null;
  }
}
