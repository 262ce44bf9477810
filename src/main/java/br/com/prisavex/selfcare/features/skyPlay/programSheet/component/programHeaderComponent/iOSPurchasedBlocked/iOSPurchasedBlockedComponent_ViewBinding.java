/*
 * Connects the row's tvUnavailableDialog view to the component's click handler, keeping that view
 * so unbind can remove the listener again.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.programHeaderComponent.iOSPurchasedBlocked;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class iOSPurchasedBlockedComponent_ViewBinding implements Unbinder {
  private iOSPurchasedBlockedComponent target;

  private View messageView;

  @UiThread
  public iOSPurchasedBlockedComponent_ViewBinding(final iOSPurchasedBlockedComponent target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvUnavailableDialog, "method 'showUnavailableDialog'");
    messageView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // rapid taps open one dialog instead of several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.showUnavailableDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Checks the field directly instead of a local copy; the effect is the same, a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops its reference to the component.
    messageView.setOnClickListener(null);
    messageView = null;
  }
}
