/*
 * Connects the fragment's annotated fields and click methods to the views of an inflated layout,
 * and disconnects them again. The constructor looks up each id in the source view, checks the
 * view's type and stores it in the fragment's field. Three clickable views are wired to fragment
 * methods through debouncing listeners and kept in fields here so unbind can detach them. unbind
 * may run only once.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InvoiceChangePaymentDateFragment_ViewBinding implements Unbinder {
  private InvoiceChangePaymentDateFragment target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View viewConfirmAlterButton;

  private View viewMessageRemember;

  private View viewTryAgain;

  @UiThread
  public InvoiceChangePaymentDateFragment_ViewBinding(final InvoiceChangePaymentDateFragment target,
      View source) {
    this.target = target;

    View view;
    target.gridNewPaymentDay = Utils.findRequiredViewAsType(source, R.id.gridNewPaymentDay, "field 'gridNewPaymentDay'", RecyclerView.class);
    // One lookup serves both the button field and the click handler; the description names both so
    // a missing view produces a clear error.
    view = Utils.findRequiredView(source, R.id.confirmAlterButton, "field 'alterPaymentDateButton' and method 'onConfirmAlertButton'");
    target.alterPaymentDateButton = Utils.castView(view, R.id.confirmAlterButton, "field 'alterPaymentDateButton'", Button.class);
    viewConfirmAlterButton = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmAlertButton();
      }
    });
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.rememberMessage = Utils.findRequiredViewAsType(source, R.id.rememberMessage, "field 'rememberMessage'", TextView.class);
    target.rlLoadingService = Utils.findRequiredViewAsType(source, R.id.rlLoadingService, "field 'rlLoadingService'", RelativeLayout.class);
    target.rlErrorContainer = Utils.findRequiredViewAsType(source, R.id.rl_error_container, "field 'rlErrorContainer'", RelativeLayout.class);
    target.progressBarLoadingService = Utils.findRequiredViewAsType(source, R.id.progressBarLoadingSerivce, "field 'progressBarLoadingService'", ProgressBar.class);
    // This view is bound only for its click, so no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.messageRemember, "method 'onClickRememberMessage'");
    viewMessageRemember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRememberMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_try_again, "method 'onPressedTryAgain'");
    viewTryAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPressedTryAgain();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceChangePaymentDateFragment target = this.target;
    // A null target marks bindings already cleared, so a second call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridNewPaymentDay = null;
    target.alterPaymentDateButton = null;
    target.contentLayout = null;
    target.tvValue = null;
    target.rememberMessage = null;
    target.rlLoadingService = null;
    target.rlErrorContainer = null;
    target.progressBarLoadingService = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes.
    viewConfirmAlterButton.setOnClickListener(null);
    viewConfirmAlterButton = null;
    viewMessageRemember.setOnClickListener(null);
    viewMessageRemember = null;
    viewTryAgain.setOnClickListener(null);
    viewTryAgain = null;
  }
}
