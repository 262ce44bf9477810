/*
 * Wires the placeholder row holder's single list field to the view with the matching id and nulls
 * it on unbind. The lookup throws if the id is missing or the view is not a RecyclerView, and a
 * second unbind throws because the target is already cleared.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GuidePlaceholderAdapter$PlaceholderViewHolder_ViewBinding implements Unbinder {
  private GuidePlaceholderAdapter.PlaceholderViewHolder target;

  @UiThread
  public GuidePlaceholderAdapter$PlaceholderViewHolder_ViewBinding(
      GuidePlaceholderAdapter.PlaceholderViewHolder target, View source) {
    this.target = target;

    target.rvPlaceholderProgram = Utils.findRequiredViewAsType(source, R.id.rv_placeholder_program, "field 'rvPlaceholderProgram'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidePlaceholderAdapter.PlaceholderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPlaceholderProgram = null;
  }
}
