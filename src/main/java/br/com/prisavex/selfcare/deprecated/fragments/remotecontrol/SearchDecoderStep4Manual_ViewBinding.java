/*
 * Binds three TextViews of a SearchDecoderStep4Manual and routes clicks on one button to its
 * onContinueClick, keeping that button so unbind can remove the listener. A view missing from
 * source makes the constructor fail at once. unbind clears the fields and the listener and throws
 * if called a second time.
 */
package br.com.prisavex.selfcare.deprecated.fragments.remotecontrol;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class SearchDecoderStep4Manual_ViewBinding implements Unbinder {
  private SearchDecoderStep4Manual target;

  /**
   * Held only so unbind can detach the click listener set on it.
   */
  private View configureIpButtonView;

  @UiThread
  public SearchDecoderStep4Manual_ViewBinding(final SearchDecoderStep4Manual target, View source) {
    this.target = target;

    View view;
    target.remote_control_step4_desc_01 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.remote_control_step4_desc_01, "field 'remote_control_step4_desc_01'", TextView.class);
    target.remote_control_step4_desc_02 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.remote_control_step4_desc_02, "field 'remote_control_step4_desc_02'", TextView.class);
    target.remote_control_step4_desc_04 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.remote_control_step4_desc_04, "field 'remote_control_step4_desc_04'", TextView.class);
    // The button id bt_configure_ip maps to onContinueClick; the description string names that
    // method.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.bt_configure_ip, "method 'onContinueClick'");
    configureIpButtonView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDecoderStep4Manual target = this.target;
    // A repeated unbind throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remote_control_step4_desc_01 = null;
    target.remote_control_step4_desc_02 = null;
    target.remote_control_step4_desc_04 = null;

    // Detaching the listener releases the anonymous listener and, through it, the fragment.
    configureIpButtonView.setOnClickListener(null);
    configureIpButtonView = null;
  }
}
