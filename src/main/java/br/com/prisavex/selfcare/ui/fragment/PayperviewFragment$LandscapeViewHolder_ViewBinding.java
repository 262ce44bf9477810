/*
 * Connects a LandscapeViewHolder to its list, title, subtitle and header container, and releases
 * them again. The constructor resolves each id under the source view and writes the result into
 * the matching field of the holder. unbind nulls those same four fields and forgets the holder.
 * The binding lasts from construction until its single unbind call.
 */
package br.com.prisavex.selfcare.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class PayperviewFragment$LandscapeViewHolder_ViewBinding implements Unbinder {
  private PayperviewFragment.LandscapeViewHolder target;

  @UiThread
  public PayperviewFragment$LandscapeViewHolder_ViewBinding(PayperviewFragment.LandscapeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the view to exist under source and to be of the stated class. Otherwise
    // ButterKnife throws, and the quoted field name appears in its message.
    target.rvLandscape = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_landscape_channels, "field 'rvLandscape'", RecyclerView.class);
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_landscape_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_landscape_subtitle, "field 'tvSubTitle'", TextView.class);
    target.llLandscapeHeader = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_landscape_header_container, "field 'llLandscapeHeader'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayperviewFragment.LandscapeViewHolder target = this.target;
    // target is set to null before the fields are cleared. Any later unbind on this binding
    // therefore throws here and does not repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLandscape = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.llLandscapeHeader = null;
  }
}
