/*
 * Binds the landscape pay-per-view holder's card, channel image and cover image fields to views
 * found by ID in the source view, and sets them back to null on unbind. The constructor fills the
 * fields and unbind clears them, and unbind can succeed only once per binding.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PrePaidPayperviewListLandscapeAdapter$CustomHolder_ViewBinding implements Unbinder {
  private PrePaidPayperviewListLandscapeAdapter.CustomHolder target;

  @UiThread
  public PrePaidPayperviewListLandscapeAdapter$CustomHolder_ViewBinding(PrePaidPayperviewListLandscapeAdapter.CustomHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the source view or the view found is not of the
    // requested type, and the quoted field name is used in that error.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cv_container, "field 'cardView'", CardView.class);
    target.ivChannel = Utils.findRequiredViewAsType(source, R.id.iv_channel, "field 'ivChannel'", ImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrePaidPayperviewListLandscapeAdapter.CustomHolder target = this.target;
    // The target is set to null right below, so a second unbind call always lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.ivChannel = null;
    target.ivCover = null;
  }
}
