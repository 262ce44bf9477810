/*
 * Looks up the four placeholder views of a CoverPlaceHolder under a source view and stores them as
 * its list, then drops that list on unbind; each binding object allows one unbind only.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.sheet.component.placeholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProgramPlaceholderComponent$CoverPlaceHolder_ViewBinding implements Unbinder {
  private ProgramPlaceholderComponent.CoverPlaceHolder target;

  @UiThread
  public ProgramPlaceholderComponent$CoverPlaceHolder_ViewBinding(ProgramPlaceholderComponent.CoverPlaceHolder target,
      View source) {
    this.target = target;

    // The list order is cover, then first, second and third line, and the fade index follows that
    // order. A missing id makes the lookup throw.
    target.placeholders = Utils.listFilteringNull(new View[]{
       Utils.findRequiredView(source, R.id.iv_cover_placeholder, "field 'placeholders'"),
       Utils.findRequiredView(source, R.id.iv_first_line_placeholder, "field 'placeholders'"),
       Utils.findRequiredView(source, R.id.iv_second_line_placeholder, "field 'placeholders'"),
       Utils.findRequiredView(source, R.id.iv_tirth_line_placeholder, "field 'placeholders'")});
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramPlaceholderComponent.CoverPlaceHolder target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholders = null;
  }
}
