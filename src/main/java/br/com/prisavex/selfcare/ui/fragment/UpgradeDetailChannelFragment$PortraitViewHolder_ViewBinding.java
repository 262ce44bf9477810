/*
 * Fills the nine view fields of the channel-section row holder from a source view, and clears them
 * on unbind. Each field is found by id with a required lookup, which throws and names the field if
 * the view is missing or has another class. PortraitViewHolder's constructor calls
 * ButterKnife.bind, which leads here, so every layout given to it must contain all nine ids.
 * unbind nulls every field and the target, and a second call throws.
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

public class UpgradeDetailChannelFragment$PortraitViewHolder_ViewBinding implements Unbinder {
  private UpgradeDetailChannelFragment.PortraitViewHolder target;

  @UiThread
  public UpgradeDetailChannelFragment$PortraitViewHolder_ViewBinding(UpgradeDetailChannelFragment.PortraitViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.seeMoreChannels = Utils.findRequiredViewAsType(source, R.id.tv_see_more_channels, "field 'seeMoreChannels'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.linearSeeMoreChannels = Utils.findRequiredViewAsType(source, R.id.ll_see_more_channels, "field 'linearSeeMoreChannels'", LinearLayout.class);
    // All three highlight image ids must exist in the layout, even when showCharge later hides
    // some of them.
    target.hightLightHbo = Utils.findRequiredViewAsType(source, R.id.hightlightHbo, "field 'hightLightHbo'", ImageView.class);
    target.hightlightTelecine = Utils.findRequiredViewAsType(source, R.id.hightlightTelecine, "field 'hightlightTelecine'", ImageView.class);
    target.hightlightPremiere = Utils.findRequiredViewAsType(source, R.id.hightlightPremiere, "field 'hightlightPremiere'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    // divider is used only to change visibility, so it stays a plain View with no cast.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeDetailChannelFragment.PortraitViewHolder target = this.target;
    // Guard against a repeated unbind: target is null after the first call.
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
    target.divider = null;
  }
}
