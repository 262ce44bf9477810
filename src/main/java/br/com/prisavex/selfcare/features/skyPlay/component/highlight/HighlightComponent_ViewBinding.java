/*
 * Finds the pager and its line indicator in the component's row view and assigns them to its
 * fields, clearing both on unbind. A missing or wrongly typed view makes the lookup throw.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.highlight;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ui.component.LinePageIndicator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HighlightComponent_ViewBinding implements Unbinder {
  private HighlightComponent target;

  @UiThread
  public HighlightComponent_ViewBinding(HighlightComponent target, View source) {
    this.target = target;

    // findRequiredViewAsType also checks the view's class and names the field in its error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'pageIndicator'", LinePageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HighlightComponent target = this.target;
    // unbind can run only once, because the cleared target makes a second call throw
    // IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewPager = null;
    target.pageIndicator = null;
  }
}
