/*
 * Looks up the image and blocked-overlay views of one highlight page and stores them in the
 * holder's fields, then sets both fields back to null on unbind.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.highlight;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HighlightAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private HighlightAdapter.CustomViewHolder target;

  @UiThread
  public HighlightAdapter$CustomViewHolder_ViewBinding(HighlightAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw when the id is missing from the page layout, and the message names the
    // field.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.ivBlockedLayer = Utils.findRequiredView(source, R.id.iv_blocked_layer, "field 'ivBlockedLayer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HighlightAdapter.CustomViewHolder target = this.target;
    // The first unbind clears the target reference, so a second unbind throws
    // IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivImage = null;
    target.ivBlockedLayer = null;
  }
}
