/*
 * Binds and releases the text view of a RememberSheetAdapter row holder. The constructor finds the
 * view with id txtTime in the row and stores it in the holder's txtItem field, and unbind nulls
 * that field again.
 */
package br.com.prisavex.selfcare.features.zapper.detaildialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RememberSheetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RememberSheetAdapter.ViewHolder target;

  @UiThread
  public RememberSheetAdapter$ViewHolder_ViewBinding(RememberSheetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtItem = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RememberSheetAdapter.ViewHolder target = this.target;
    // Clearing target makes unbind single-use, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtItem = null;
  }
}
