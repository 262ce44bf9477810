/*
 * Binds and clears AvailableDecodersListFragment's rcvEquipments: the constructor looks the view
 * up by id and assigns it to the fragment, and unbind nulls both that field and the stored target.
 */
package br.com.prisavex.selfcare.deprecated.fragments.remotecontrol;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class AvailableDecodersListFragment_ViewBinding implements Unbinder {
  private AvailableDecodersListFragment target;

  @UiThread
  public AvailableDecodersListFragment_ViewBinding(AvailableDecodersListFragment target,
      View source) {
    this.target = target;

    target.rcvEquipments = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rcvEquipments, "field 'rcvEquipments'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvailableDecodersListFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvEquipments = null;
  }
}
