/*
 * Binds EquipmentFragment's list, loading panel, error panel and progress bar from the inflated
 * layout, and sends taps on the retry button to init through a debounced listener. unbind clears
 * those fields and the listener, and throws if it is called a second time.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EquipmentFragment_ViewBinding implements Unbinder {
  private EquipmentFragment fragment;

  /**
   * Held only so that unbind can remove the listener; the fragment has no field for this button.
   */
  private View retryButton;

  @UiThread
  public EquipmentFragment_ViewBinding(final EquipmentFragment target, View source) {
    this.fragment = target;

    // Each required lookup throws if the id is missing from source or the view has another type.
    target.rcvEquipments = Utils.findRequiredViewAsType(source, R.id.rcvEquipments, "field 'rcvEquipments'", RecyclerView.class);
    target.rlLoadingService = Utils.findRequiredViewAsType(source, R.id.rlLoadingService, "field 'rlLoadingService'", RelativeLayout.class);
    target.rlErrorContainer = Utils.findRequiredViewAsType(source, R.id.rl_error_container, "field 'rlErrorContainer'", RelativeLayout.class);
    target.progressBarLoadingService = Utils.findRequiredViewAsType(source, R.id.progressBarLoadingSerivce, "field 'progressBarLoadingService'", ProgressBar.class);
    View view = Utils.findRequiredView(source, R.id.bt_try_again, "method 'init'");
    retryButton = view;
    // The debouncing listener ignores repeat taps until the main thread re-enables it, so a double
    // tap starts one request instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.init();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment reference is the bound/unbound flag: null means unbind has already run.
    EquipmentFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.rcvEquipments = null;
    target.rlLoadingService = null;
    target.rlErrorContainer = null;
    target.progressBarLoadingService = null;

    retryButton.setOnClickListener(null);
    retryButton = null;
  }
}
