/*
 * Binds the four placeholder images inside one cover view into CoverPlaceHolder.placeholders and
 * clears that list again on unbind.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.portrait.placeholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PortraitCarouselPlaceholderComponent$CoverPlaceHolder_ViewBinding implements Unbinder {
  private PortraitCarouselPlaceholderComponent.CoverPlaceHolder target;

  @UiThread
  public PortraitCarouselPlaceholderComponent$CoverPlaceHolder_ViewBinding(PortraitCarouselPlaceholderComponent.CoverPlaceHolder target,
      View source) {
    this.target = target;

    // Each findRequiredView throws if its id is absent from source, so every cover layout must
    // contain all four views; the list keeps the order cover, first line, second line, third line.
    target.placeholders = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.iv_cover_placeholder, "field 'placeholders'"),
        Utils.findRequiredView(source, R.id.iv_first_line_placeholder, "field 'placeholders'"),
        Utils.findRequiredView(source, R.id.iv_second_line_placeholder, "field 'placeholders'"),
        Utils.findRequiredView(source, R.id.iv_tirth_line_placeholder, "field 'placeholders'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    PortraitCarouselPlaceholderComponent.CoverPlaceHolder target = this.target;
    // A second unbind throws, since target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholders = null;
  }
}
