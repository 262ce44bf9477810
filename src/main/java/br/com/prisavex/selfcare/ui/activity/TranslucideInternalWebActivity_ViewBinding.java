/*
 * Looks up the web view, progress bar and toolbar of TranslucideInternalWebActivity as required
 * views, failing if any is missing or of another type, and clears the three fields on unbind; a
 * second unbind throws. The activity keeps this object as its unbinder and releases it in
 * onDestroy.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ui.component.ScrollableWebview;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TranslucideInternalWebActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind, so a repeated unbind can be detected.
   */
  private TranslucideInternalWebActivity target;

  @UiThread
  public TranslucideInternalWebActivity_ViewBinding(TranslucideInternalWebActivity target,
      View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ScrollableWebview.class);
    target.progBarChat = Utils.findRequiredViewAsType(source, R.id.progBarChat, "field 'progBarChat'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TranslucideInternalWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progBarChat = null;
    target.toolbar = null;
  }
}
