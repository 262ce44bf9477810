/*
 * ButterKnife Unbinder that sets the component's ViewPager from its inflated layout and clears it
 * on unbind.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.sheet.component.highlight;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChannelSheetHighlightComponent_ViewBinding implements Unbinder {
  private ChannelSheetHighlightComponent target;

  @UiThread
  public ChannelSheetHighlightComponent_ViewBinding(ChannelSheetHighlightComponent target,
      View source) {
    this.target = target;

    // Throws if the layout has no view_pager, or if that view is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelSheetHighlightComponent target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
