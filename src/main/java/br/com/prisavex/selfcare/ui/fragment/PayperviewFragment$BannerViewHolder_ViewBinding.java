/*
 * Connects a BannerViewHolder to its three banner views and later releases them. The constructor
 * finds the title, description and background image under the source view and stores them in the
 * holder. unbind clears those fields and drops the holder, so it works only once for each binding.
 */
package br.com.prisavex.selfcare.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class PayperviewFragment$BannerViewHolder_ViewBinding implements Unbinder {
  private PayperviewFragment.BannerViewHolder target;

  @UiThread
  public PayperviewFragment$BannerViewHolder_ViewBinding(PayperviewFragment.BannerViewHolder target, View source) {
    this.target = target;

    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_banner_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_banner_description, "field 'tvDescription'", TextView.class);
    target.ivBackground = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBackground'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayperviewFragment.BannerViewHolder target = this.target;
    // A second unbind call ends up here because the first call set target to null. Throwing makes
    // a double release visible instead of letting it pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.ivBackground = null;
  }
}
