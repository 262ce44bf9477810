/*
 * Binds TrailerActivity's title text view from the layout and sends clicks on the close image to
 * onClickClose. unbind clears both links, and it can run only once.
 */
package br.com.prisavex.selfcare.deprecated.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TrailerActivity_ViewBinding implements Unbinder {
  private TrailerActivity target;

  private View viewClose;

  @UiThread
  public TrailerActivity_ViewBinding(final TrailerActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or if the view found is not a TextView.
    target.tvTituloFilme = Utils.findRequiredViewAsType(source, R.id.tv_titulo_filme, "field 'tvTituloFilme'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickClose'");
    viewClose = view;
    // The click is debounced, so a quick double tap calls onClickClose only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrailerActivity target = this.target;
    // Calling unbind twice throws here, since target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTituloFilme = null;

    // The listener is cleared so the close view no longer holds the activity.
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
