/*
 * Looks up the card image of an option cell by resource id and assigns it to the holder, then
 * clears it on unbind. unbind nulls the stored target first, so a second call throws
 * IllegalStateException.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RemoteControlOptionsAdapter$VH_ViewBinding implements Unbinder {
  private RemoteControlOptionsAdapter.VH target;

  @UiThread
  public RemoteControlOptionsAdapter$VH_ViewBinding(RemoteControlOptionsAdapter.VH target,
      View source) {
    this.target = target;

    // Throws if card_bg is not an ImageView in the cell layout, naming cardBg in the message.
    target.cardBg = Utils.findRequiredViewAsType(source, R.id.card_bg, "field 'cardBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoteControlOptionsAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardBg = null;
  }
}
