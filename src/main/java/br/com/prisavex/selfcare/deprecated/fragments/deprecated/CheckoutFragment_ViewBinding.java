/*
 * Wires a CheckoutFragment to its inflated layout. The constructor looks up each required view by
 * id and casts it into the fragment's fields. It attaches debounced click listeners that call
 * onClickCopyCode and sendEmail, and resolves three colour resources into the fragment's int
 * fields. unbind reverses this wiring and can run only once per instance, because the stored
 * fragment reference also serves as the bound/unbound flag.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CheckoutFragment_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while the bindings are live; unbind sets it to null and uses that null to
   * detect a second call.
   */
  private CheckoutFragment fragment;

  /**
   * The same view as target.copyCodeButton, kept here because unbind nulls the fragment's field
   * before it removes this view's listener.
   */
  private View copyCodeView;

  /**
   * The fragment has no field for the send-email view, so this is the only reference unbind can
   * use to detach its listener.
   */
  private View sendEmailView;

  @UiThread
  public CheckoutFragment_ViewBinding(final CheckoutFragment target, View source) {
    this.fragment = target;

    // Each findRequiredViewAsType throws if the id is absent from source or the view has another
    // type; the quoted text names the field in that error.
    target.iconAlert = Utils.findRequiredViewAsType(source, R.id.icon_alert, "field 'iconAlert'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.tv_due_date, "field 'tvDueDate'", TextView.class);
    target.tvDueDateLabel = Utils.findRequiredViewAsType(source, R.id.tv_due_date_label, "field 'tvDueDateLabel'", TextView.class);
    target.tvPaymentCode = Utils.findRequiredViewAsType(source, R.id.tv_payment_code, "field 'tvPaymentCode'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // One lookup serves both the field and the click binding, so the description names both uses
    // for the error raised when the view is missing.
    View view = Utils.findRequiredView(source, R.id.bt_copy_code, "field 'copyCodeButton' and method 'onClickCopyCode'");
    target.copyCodeButton = Utils.castView(view, R.id.bt_copy_code, "field 'copyCodeButton'", Button.class);
    copyCodeView = view;
    // DebouncingOnClickListener ignores repeat taps that arrive before the main thread re-enables
    // it, so a quick double tap calls onClickCopyCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCopyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_send_email, "method 'sendEmail'");
    sendEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEmail();
      }
    });

    // Colours are resolved once at bind time; a later configuration change is not seen until the
    // fragment is bound again.
    Context context = source.getContext();
    target.colorGreen = ContextCompat.getColor(context, R.color.fatura_verde);
    target.colorBlue = ContextCompat.getColor(context, R.color.tealish);
    target.colorOrange = ContextCompat.getColor(context, R.color.fatura_laranja);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutFragment target = this.fragment;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.iconAlert = null;
    target.tvDate = null;
    target.tvYear = null;
    target.tvValue = null;
    target.tvStatus = null;
    target.tvDueDate = null;
    target.tvDueDateLabel = null;
    target.tvPaymentCode = null;
    target.tvMoney = null;
    target.copyCodeButton = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable; the int colour fields are left as they are.
    copyCodeView.setOnClickListener(null);
    copyCodeView = null;
    sendEmailView.setOnClickListener(null);
    sendEmailView = null;
  }
}
