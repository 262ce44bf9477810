/*
 * Connects RegisterFragment's ten bound fields and its two click handlers to views in the inflated
 * layout, and releases them on unbind. The constructor looks up each view as required, so a
 * missing view or a view of the wrong type throws. The change-data and try-again buttons get
 * debounced listeners that call onBtnChangeDataClick and onPressedTryAgain. Both button views are
 * kept so unbind can detach their listeners after nulling the fragment's fields. A second unbind
 * throws IllegalStateException.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as released.
   */
  private RegisterFragment target;

  /**
   * The two button views are kept only so unbind can remove their listeners.
   */
  private View viewChangeData;

  private View viewTryAgain;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtDocument = Utils.findRequiredViewAsType(source, R.id.txtDocument, "field 'txtDocument'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextView.class);
    target.txtCellphone = Utils.findRequiredViewAsType(source, R.id.txtCellphone, "field 'txtCellphone'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.rlLoadingService = Utils.findRequiredViewAsType(source, R.id.rlLoadingService, "field 'rlLoadingService'", RelativeLayout.class);
    target.rlErrorContainer = Utils.findRequiredViewAsType(source, R.id.rl_error_container, "field 'rlErrorContainer'", RelativeLayout.class);
    target.progressBarLoadingService = Utils.findRequiredViewAsType(source, R.id.progressBarLoadingSerivce, "field 'progressBarLoadingService'", ProgressBar.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    // btnChangeData is both a field and a click target, so it is found once and castView checks
    // that it is a Button before the field is set.
    view = Utils.findRequiredView(source, R.id.btnChangeData, "field 'btnChangeData' and method 'onBtnChangeDataClick'");
    target.btnChangeData = Utils.castView(view, R.id.btnChangeData, "field 'btnChangeData'", Button.class);
    viewChangeData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnChangeDataClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_try_again, "method 'onPressedTryAgain'");
    viewTryAgain = view;
    // The debounced listener drops rapid repeat taps, so a double tap sends only one retry
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPressedTryAgain();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // A second unbind call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtDocument = null;
    target.txtEmail = null;
    target.txtCellphone = null;
    target.txtPhone = null;
    target.rlLoadingService = null;
    target.rlErrorContainer = null;
    target.progressBarLoadingService = null;
    target.contentLayout = null;
    target.btnChangeData = null;

    viewChangeData.setOnClickListener(null);
    viewChangeData = null;
    viewTryAgain.setOnClickListener(null);
    viewTryAgain = null;
  }
}
