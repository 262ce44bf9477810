/*
 * Binds the trailer, record and remember buttons of a SecundaryButtonsView to the views in its
 * layout and releases them on unbind.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.secundaryButtons;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SecundaryButtonsView_ViewBinding implements Unbinder {
  private SecundaryButtonsView target;

  @UiThread
  public SecundaryButtonsView_ViewBinding(SecundaryButtonsView target, View source) {
    this.target = target;

    // Each lookup is required and typed, so the layout must hold a SecundaryButtonView under each
    // of the three ids or construction throws.
    target.trailerButton = Utils.findRequiredViewAsType(source, R.id.button_trailer, "field 'trailerButton'", SecundaryButtonView.class);
    target.recordButton = Utils.findRequiredViewAsType(source, R.id.button_record, "field 'recordButton'", SecundaryButtonView.class);
    target.rememberButton = Utils.findRequiredViewAsType(source, R.id.button_remember, "field 'rememberButton'", SecundaryButtonView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecundaryButtonsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail rather than run twice.
    this.target = null;

    target.trailerButton = null;
    target.recordButton = null;
    target.rememberButton = null;
  }
}
