/*
 * Binds ServiceErrorActivity to its layout. The toolbar field is looked up as a required view, the
 * open_chat and try_again views get debounced listeners that call openChat and tryAgain, and the
 * header title string is loaded into upgradeHeaderTitle, which onCreate then puts on the action
 * bar. unbind clears the toolbar field, detaches both listeners and clears target; calling it
 * twice throws IllegalStateException.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ServiceErrorActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which relies on the null value to reject a second call.
   */
  private ServiceErrorActivity target;

  private View openChatView;

  private View tryAgainView;

  @UiThread
  public ServiceErrorActivity_ViewBinding(final ServiceErrorActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Neither the chat nor the retry button has a field in the activity; each view is kept only so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.open_chat, "method 'openChat'");
    openChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.try_again, "method 'tryAgain'");
    tryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tryAgain();
      }
    });
    Resources res = source.getContext().getResources();
    target.upgradeHeaderTitle = res.getString(R.string.title_upgrade_package_header);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceErrorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    openChatView.setOnClickListener(null);
    openChatView = null;
    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
  }
}
