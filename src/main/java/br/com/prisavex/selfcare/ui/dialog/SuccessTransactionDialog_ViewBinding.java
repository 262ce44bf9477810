/*
 * Connects SuccessTransactionDialog's fields and two click handlers to the views under a root
 * view. The constructor fills the title, message, caption, image and back-button fields, and
 * installs debounced listeners that call backToOnlineShopping and close. unbind clears the fields,
 * detaches both listeners, and throws if called again.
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

public class SuccessTransactionDialog_ViewBinding implements Unbinder {
  private SuccessTransactionDialog target;

  private View backButtonView;

  private View closeButtonView;

  @UiThread
  public SuccessTransactionDialog_ViewBinding(SuccessTransactionDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, so the layout must
    // define all of these.
    target.tvSuccessTitle = Utils.findRequiredViewAsType(source, R.id.tv_success_title, "field 'tvSuccessTitle'", TextView.class);
    target.tvSuccessMessage = Utils.findRequiredViewAsType(source, R.id.tv_success_message, "field 'tvSuccessMessage'", TextView.class);
    target.tvSuccessCap = Utils.findRequiredViewAsType(source, R.id.tv_success_caption, "field 'tvSuccessCap'", TextView.class);
    target.ivSuccessBackground = Utils.findRequiredViewAsType(source, R.id.iv_success_background, "field 'ivSuccessBackground'", ImageView.class);
    // The back button is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.bt_back_to_entretainment, "field 'btBackToEntratainment' and method 'backToOnlineShopping'");
    target.btBackToEntratainment = Utils.castView(view, R.id.bt_back_to_entretainment, "field 'btBackToEntratainment'", Button.class);
    backButtonView = view;
    // Debouncing drops further clicks until the main thread has handled the current one, so a
    // double tap cannot send the event or finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.backToOnlineShopping();
      }
    });
    // The close button has no dialog field, so this holder is its only reference for unbind.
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
    SuccessTransactionDialog target = this.target;
    // Nulling target on the first call makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's view fields are cleared, and any later use of them throws a
    // NullPointerException.
    target.tvSuccessTitle = null;
    target.tvSuccessMessage = null;
    target.tvSuccessCap = null;
    target.ivSuccessBackground = null;
    target.btBackToEntratainment = null;

    // Listeners go before the holders are cleared, so the views stop pointing back at the dialog.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
