/*
 * Fills the four view fields of the first search step from its layout and clears them again in
 * unbind. Each lookup is required and typed, so a missing id or a view of another class throws in
 * the constructor.
 */
package br.com.prisavex.selfcare.deprecated.fragments.remotecontrol;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchDecoderStep1SetupWifiConnection_ViewBinding implements Unbinder {
  private SearchDecoderStep1SetupWifiConnection target;

  @UiThread
  public SearchDecoderStep1SetupWifiConnection_ViewBinding(
      SearchDecoderStep1SetupWifiConnection target, View source) {
    this.target = target;

    target.rlLoadingService = Utils.findRequiredViewAsType(source, R.id.rlLoadingService, "field 'rlLoadingService'", LinearLayout.class);
    target.progressBarLoadingService = Utils.findRequiredViewAsType(source, R.id.progressBarLoadingSerivce, "field 'progressBarLoadingService'", ProgressBar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loadingText, "field 'loadingText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDecoderStep1SetupWifiConnection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field first makes a second unbind throw above instead of running again.
    this.target = null;

    // Once these are null, hideLoading does nothing, since it checks each field for null.
    target.rlLoadingService = null;
    target.progressBarLoadingService = null;
    target.container = null;
    target.loadingText = null;
  }
}
