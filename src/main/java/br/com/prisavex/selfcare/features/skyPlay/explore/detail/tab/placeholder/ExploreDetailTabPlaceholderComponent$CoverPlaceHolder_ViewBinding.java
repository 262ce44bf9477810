/*
 * Fills CoverPlaceHolder's placeholders list with six views when constructed and clears the list
 * on unbind. The constructor runs on the UI thread against a view tree that must contain all six
 * ids.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.detail.tab.placeholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExploreDetailTabPlaceholderComponent$CoverPlaceHolder_ViewBinding implements Unbinder {
  private ExploreDetailTabPlaceholderComponent.CoverPlaceHolder target;

  @UiThread
  public ExploreDetailTabPlaceholderComponent$CoverPlaceHolder_ViewBinding(
      ExploreDetailTabPlaceholderComponent.CoverPlaceHolder target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException when an id is absent instead of returning
    // null, so no entry is filtered out here. The list order follows the id order: the cover
    // first, then lines one to five.
    target.placeholders = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.iv_cover_placeholder, "field 'placeholders'"), 
        Utils.findRequiredView(source, R.id.iv_first_line_placeholder, "field 'placeholders'"), 
        Utils.findRequiredView(source, R.id.iv_second_line_placeholder, "field 'placeholders'"), 
        Utils.findRequiredView(source, R.id.iv_tirth_line_placeholder, "field 'placeholders'"), 
        Utils.findRequiredView(source, R.id.iv_fourth_line_placeholder, "field 'placeholders'"), 
        Utils.findRequiredView(source, R.id.iv_fifth_line_placeholder, "field 'placeholders'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    ExploreDetailTabPlaceholderComponent.CoverPlaceHolder target = this.target;
    // A second unbind throws instead of silently succeeding, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholders = null;
  }
}
