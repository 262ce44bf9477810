/*
 * Connects FailureTransactionDialog's fields and two click handlers to the views under a root
 * view. The constructor fills the title, subtitle, image and back-button fields, and installs
 * debounced listeners that call backToOnlineShopping and close. unbind clears the fields, detaches
 * both listeners, and refuses to run twice.
 */
package br.com.prisavex.selfcare.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FailureTransactionDialog_ViewBinding implements Unbinder {
  private FailureTransactionDialog target;

  private View backButtonView;

  private View closeButtonView;

  @UiThread
  public FailureTransactionDialog_ViewBinding(FailureTransactionDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout and the
    // field types must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_failure_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_failure_subtitle, "field 'tvSubtitle'", TextView.class);
    target.ivFailureBackground = Utils.findRequiredViewAsType(source, R.id.img_failure_background, "field 'ivFailureBackground'", ImageView.class);
    // The back button is both a field and a click target, so it is found once and then cast,
    // instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.bt_failure_back_online_shopping, "field 'btBackToEntratainment' and method 'backToOnlineShopping'");
    target.btBackToEntratainment = Utils.castView(view, R.id.bt_failure_back_online_shopping, "field 'btBackToEntratainment'", Button.class);
    backButtonView = view;
    // Debouncing drops further clicks until the main thread has handled the current one, so a
    // double tap cannot finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.backToOnlineShopping();
      }
    });
    // Only the listener holder keeps the close button, since the dialog has no field for it.
    view = Utils.findRequiredView(source, R.id.bt_close, "method 'close'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FailureTransactionDialog target = this.target;
    // A second call fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubtitle = null;
    target.ivFailureBackground = null;
    target.btBackToEntratainment = null;

    // Listeners are removed before the holders are cleared, so the views stop referencing the
    // dialog through them.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
