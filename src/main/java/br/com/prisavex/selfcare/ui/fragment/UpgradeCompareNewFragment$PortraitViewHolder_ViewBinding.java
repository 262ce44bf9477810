/*
 * Connects a PortraitViewHolder to the views of one inflated channel-detail box, and later lets
 * them go. The constructor finds eight required views by id and stores them in the holder's
 * fields, and unbind drops those references. Unbinding twice throws because the first call clears
 * the target.
 */
package br.com.prisavex.selfcare.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UpgradeCompareNewFragment$PortraitViewHolder_ViewBinding implements Unbinder {
  private UpgradeCompareNewFragment.PortraitViewHolder target;

  @UiThread
  public UpgradeCompareNewFragment$PortraitViewHolder_ViewBinding(UpgradeCompareNewFragment.PortraitViewHolder target,
      View source) {
    this.target = target;

    // Every lookup throws, naming the field, if the layout lacks the id or has a view of another
    // class. The detail layout must therefore keep all eight ids, including the three highlight
    // images and the container around them.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.seeMoreChannels = Utils.findRequiredViewAsType(source, R.id.tv_see_more_channels, "field 'seeMoreChannels'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.linearSeeMoreChannels = Utils.findRequiredViewAsType(source, R.id.ll_see_more_channels, "field 'linearSeeMoreChannels'", LinearLayout.class);
    target.hightLightHbo = Utils.findRequiredViewAsType(source, R.id.hightlightHbo, "field 'hightLightHbo'", ImageView.class);
    target.hightlightTelecine = Utils.findRequiredViewAsType(source, R.id.hightlightTelecine, "field 'hightlightTelecine'", ImageView.class);
    target.hightlightPremiere = Utils.findRequiredViewAsType(source, R.id.hightlightPremiere, "field 'hightlightPremiere'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeCompareNewFragment.PortraitViewHolder target = this.target;
    // A cleared target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.seeMoreChannels = null;
    target.ivArrow = null;
    target.linearSeeMoreChannels = null;
    target.hightLightHbo = null;
    target.hightlightTelecine = null;
    target.hightlightPremiere = null;
    target.container = null;
  }
}
