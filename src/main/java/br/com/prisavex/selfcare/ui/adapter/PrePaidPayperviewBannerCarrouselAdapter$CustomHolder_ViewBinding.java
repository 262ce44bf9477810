/*
 * Connects the banner holder's single image field to the iv_banner view of its row, and unbind
 * clears that field and the held holder once.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class PrePaidPayperviewBannerCarrouselAdapter$CustomHolder_ViewBinding implements Unbinder {
  private PrePaidPayperviewBannerCarrouselAdapter.CustomHolder target;

  @UiThread
  public PrePaidPayperviewBannerCarrouselAdapter$CustomHolder_ViewBinding(
      PrePaidPayperviewBannerCarrouselAdapter.CustomHolder target, View source) {
    this.target = target;

    // Throws if source has no iv_banner view or if the view is not an ImageView.
    target.ivBackground = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBackground'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrePaidPayperviewBannerCarrouselAdapter.CustomHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the null check.
    this.target = null;

    target.ivBackground = null;
  }
}
