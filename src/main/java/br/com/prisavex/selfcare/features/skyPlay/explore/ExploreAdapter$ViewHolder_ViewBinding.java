/*
 * Wires a list row holder to its layout. The constructor finds the name label in the row view and
 * stores it on the holder. unbind clears that field and this binding's link to the holder.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExploreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExploreAdapter.ViewHolder target;

  @UiThread
  public ExploreAdapter$ViewHolder_ViewBinding(ExploreAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExploreAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
