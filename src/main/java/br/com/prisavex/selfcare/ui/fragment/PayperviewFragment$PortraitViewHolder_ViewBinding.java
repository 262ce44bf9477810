/*
 * Connects a PortraitViewHolder to its horizontal movie list, title, subtitle and header
 * container, and releases them again. The constructor fills the four fields of the holder from
 * views found under source. unbind clears those fields and drops the holder so the views are no
 * longer referenced from here. Each binding supports exactly one unbind.
 */
package br.com.prisavex.selfcare.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class PayperviewFragment$PortraitViewHolder_ViewBinding implements Unbinder {
  private PayperviewFragment.PortraitViewHolder target;

  @UiThread
  public PayperviewFragment$PortraitViewHolder_ViewBinding(PayperviewFragment.PortraitViewHolder target,
      View source) {
    this.target = target;

    target.rvPortrait = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_portrait_movies, "field 'rvPortrait'", RecyclerView.class);
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_portrait_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_portrait_subtitle, "field 'tvSubTitle'", TextView.class);
    // The field named rlLandscapeHeader receives the portrait header container. The fragment
    // attaches its click handler for opening the full list to this view.
    target.rlLandscapeHeader = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_portrait_header_container, "field 'rlLandscapeHeader'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayperviewFragment.PortraitViewHolder target = this.target;
    // Guards against a repeated unbind. After the first call target is null, so a second call
    // throws and does not touch the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPortrait = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.rlLandscapeHeader = null;
  }
}
