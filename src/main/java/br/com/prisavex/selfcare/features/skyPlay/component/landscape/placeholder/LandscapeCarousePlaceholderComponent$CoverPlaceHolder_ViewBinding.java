/*
 * Fills CoverPlaceHolder.placeholders with the four placeholder views of one cover slot, and nulls
 * the field again on unbind. The constructor does the lookup when ButterKnife.bind is called on a
 * CoverPlaceHolder.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.landscape.placeholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LandscapeCarousePlaceholderComponent$CoverPlaceHolder_ViewBinding implements Unbinder {
  private LandscapeCarousePlaceholderComponent.CoverPlaceHolder target;

  @UiThread
  public LandscapeCarousePlaceholderComponent$CoverPlaceHolder_ViewBinding(
      LandscapeCarousePlaceholderComponent.CoverPlaceHolder target, View source) {
    this.target = target;

    // findRequiredView throws if any of the four ids is absent from source. listFilteringNull then
    // builds the list in the order the ids are written here.
    target.placeholders = Utils.listFilteringNull(new View[]{Utils.findRequiredView(source, R.id.iv_cover_placeholder, "field 'placeholders'"), Utils.findRequiredView(source, R.id.iv_first_line_placeholder, "field 'placeholders'"), Utils.findRequiredView(source, R.id.iv_second_line_placeholder, "field 'placeholders'"), Utils.findRequiredView(source, R.id.iv_tirth_line_placeholder, "field 'placeholders'")});
  }

  @Override
  @CallSuper
  public void unbind() {
    LandscapeCarousePlaceholderComponent.CoverPlaceHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholders = null;
  }
}
