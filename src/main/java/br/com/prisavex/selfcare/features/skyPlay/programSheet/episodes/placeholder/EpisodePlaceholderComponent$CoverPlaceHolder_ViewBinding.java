/*
 * ButterKnife binding that fills CoverPlaceHolder.placeholders with the cover, first-line and
 * second-line placeholder views found under source, in that order.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.episodes.placeholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EpisodePlaceholderComponent$CoverPlaceHolder_ViewBinding implements Unbinder {
  private EpisodePlaceholderComponent.CoverPlaceHolder target;

  @UiThread
  public EpisodePlaceholderComponent$CoverPlaceHolder_ViewBinding(EpisodePlaceholderComponent.CoverPlaceHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws when an id is missing from the layout, so a layout lacking any of
    // the three views fails at bind time.
    target.placeholders = Utils.listFilteringNull(Utils.findRequiredView(source,
        R.id.iv_cover_placeholder, "field 'placeholders'"), Utils.findRequiredView(source, R.id.iv_first_line_placeholder, "field 'placeholders'"), Utils.findRequiredView(source, R.id.iv_second_line_placeholder, "field 'placeholders'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    EpisodePlaceholderComponent.CoverPlaceHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholders = null;
  }
}
