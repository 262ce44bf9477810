/*
 * Assigns a PortraitViewHolder's list, title and subtitle from the given view by ID, throwing if
 * any of them is missing or of the wrong type. unbind nulls the three fields, and a second unbind
 * throws IllegalStateException.
 */
package br.com.prisavex.selfcare.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UpgradeCompareCurrentFragment$PortraitViewHolder_ViewBinding implements Unbinder {
  private UpgradeCompareCurrentFragment.PortraitViewHolder target;

  @UiThread
  public UpgradeCompareCurrentFragment$PortraitViewHolder_ViewBinding(UpgradeCompareCurrentFragment.PortraitViewHolder target,
      View source) {
    this.target = target;

    // The field recyclerView is bound to the ID recyclerView, and title and subtitle to IDs of the
    // same names.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeCompareCurrentFragment.PortraitViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.title = null;
    target.subtitle = null;
  }
}
