/*
 * Looks up the two views of a highlight card item in an inflated layout and stores them in the
 * holder's fields, then clears them on unbind. The holder must stay referenced between these
 * calls, and unbind works once: a second call finds the target cleared and throws
 * IllegalStateException.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.cardHighlight;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CardHighlightAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private CardHighlightAdapter.CustomViewHolder target;

  @UiThread
  public CardHighlightAdapter$CustomViewHolder_ViewBinding(
      CardHighlightAdapter.CustomViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    // Kept as a plain View, so no type check is made for this lookup.
    target.ivBlockedLayer = Utils.findRequiredView(source, R.id.iv_blocked_layer, "field 'ivBlockedLayer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CardHighlightAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivBlockedLayer = null;
  }
}
