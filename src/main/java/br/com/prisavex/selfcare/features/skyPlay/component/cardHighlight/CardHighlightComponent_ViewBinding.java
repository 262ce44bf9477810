/*
 * Finds the ViewPager and the ViewPagerBinder indicator in the component's root view, checks their
 * types and writes them into its fields; unbind nulls both fields. A missing or mistyped view
 * fails at construction. A second unbind throws IllegalStateException because the target reference
 * is already cleared.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.cardHighlight;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ui.component.ViewPagerBinder;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CardHighlightComponent_ViewBinding implements Unbinder {
  private CardHighlightComponent target;

  @UiThread
  public CardHighlightComponent_ViewBinding(CardHighlightComponent target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'pageIndicator'", ViewPagerBinder.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardHighlightComponent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pageIndicator = null;
  }
}
