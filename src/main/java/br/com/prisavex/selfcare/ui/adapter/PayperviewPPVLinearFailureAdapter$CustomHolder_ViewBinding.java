/*
 * Connects the pay-per-view linear failure holder to its row layout. The constructor finds the
 * cover, rating, title, coming-soon container and strip image by resource id and sets the holder
 * fields. unbind clears those five fields and the holder reference, and it may run only once after
 * construction.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ui.component.RatingView;

import butterknife.Unbinder;

public class PayperviewPPVLinearFailureAdapter$CustomHolder_ViewBinding implements Unbinder {
  private PayperviewPPVLinearFailureAdapter.CustomHolder target;

  @UiThread
  public PayperviewPPVLinearFailureAdapter$CustomHolder_ViewBinding(
      PayperviewPPVLinearFailureAdapter.CustomHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.ivCover = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.rating = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingView.class);
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlComingSoon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_coming_soon, "field 'rlComingSoon'", RelativeLayout.class);
    target.ivStrip = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_strip_comming_soon, "field 'ivStrip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayperviewPPVLinearFailureAdapter.CustomHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind call fail at the check above.
    this.target = null;

    target.ivCover = null;
    target.rating = null;
    target.tvTitle = null;
    target.rlComingSoon = null;
    target.ivStrip = null;
  }
}
