/*
 * Wires the placeholder program holder's container and its two fading views to the views with
 * matching ids, and nulls all three on unbind.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GuideSchedulePlaceholderAdapter$PlaceholderProgramViewHolder_ViewBinding implements Unbinder {
  private GuideSchedulePlaceholderAdapter.PlaceholderProgramViewHolder target;

  @UiThread
  public GuideSchedulePlaceholderAdapter$PlaceholderProgramViewHolder_ViewBinding(
      GuideSchedulePlaceholderAdapter.PlaceholderProgramViewHolder target, View source) {
    this.target = target;

    // The two fading views only need to be View, so they use the untyped lookup, which still
    // throws if an id is missing.
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.llProgramItem = Utils.findRequiredViewAsType(source, R.id.ll_placeholder_program_item, "field 'llProgramItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideSchedulePlaceholderAdapter.PlaceholderProgramViewHolder target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewOne = null;
    target.viewTwo = null;
    target.llProgramItem = null;
  }
}
