/*
 * Wires the two buttons of the second search step to the fragment's handlers and detaches them
 * again. The constructor finds each view by id, stores it and sets a debounced listener. unbind
 * removes both listeners, drops the views and may run only once.
 */
package br.com.prisavex.selfcare.deprecated.fragments.remotecontrol;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchDecoderStep2CompatibleDecoders_ViewBinding implements Unbinder {
  private SearchDecoderStep2CompatibleDecoders target;

  private View viewSearchAgain;

  private View viewManualConfiguration;

  @UiThread
  public SearchDecoderStep2CompatibleDecoders_ViewBinding(
      final SearchDecoderStep2CompatibleDecoders target, View source) {
    this.target = target;

    View view;
    // A layout without this id throws here, and the message carries the quoted method name.
    view = Utils.findRequiredView(source, R.id.bt_search_again, "method 'onSearchAgainClick'");
    viewSearchAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the final parameter, so clicks do not depend on the target field that
        // unbind clears.
        target.onSearchAgainClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_manual_configuration, "method 'onManualConfigurationClick'");
    viewManualConfiguration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onManualConfigurationClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDecoderStep2CompatibleDecoders target = this.target;
    // A second call throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewSearchAgain.setOnClickListener(null);
    viewSearchAgain = null;
    viewManualConfiguration.setOnClickListener(null);
    viewManualConfiguration = null;
  }
}
