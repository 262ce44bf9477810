/*
 * Finds the sheet's title text view and schedule RecyclerView in the inflated layout and assigns
 * them to the fragment. Binding fails if either id is missing or has the wrong view type. unbind
 * nulls both fields and may be called only once.
 */
package br.com.prisavex.selfcare.features.zapper.detaildialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RememberSheetFragment_ViewBinding implements Unbinder {
  private RememberSheetFragment target;

  @UiThread
  public RememberSheetFragment_ViewBinding(RememberSheetFragment target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_info, "field 'titleTextView'", TextView.class);
    target.rvSchedules = Utils.findRequiredViewAsType(source, R.id.rvSchedules, "field 'rvSchedules'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RememberSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a repeated unbind hits the check
    // above rather than clearing again.
    this.target = null;

    target.titleTextView = null;
    target.rvSchedules = null;
  }
}
