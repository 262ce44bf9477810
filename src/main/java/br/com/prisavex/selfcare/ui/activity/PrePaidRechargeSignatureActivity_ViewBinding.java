/*
 * Copies ten string resources from the context into the signature activity's fields when bound. It
 * binds no views and sets no listeners, so unbind has nothing to clear and can be called any
 * number of times. The View constructor only forwards the view's context to the Context
 * constructor.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class PrePaidRechargeSignatureActivity_ViewBinding implements Unbinder {
  @Deprecated
  @UiThread
  public PrePaidRechargeSignatureActivity_ViewBinding(PrePaidRechargeSignatureActivity target,
      View source) {
    this(target, source.getContext());
  }

  @UiThread
  public PrePaidRechargeSignatureActivity_ViewBinding(PrePaidRechargeSignatureActivity target,
      Context context) {
    // Strings are read once, at bind time, from the given context's resources.
    Resources res = context.getResources();
    target.messageBlackList = res.getString(R.string.message_recharge_blacklist);
    target.gaPrepaidCategory = res.getString(R.string.ga_prepaid_category);
    target.gaPrepaidRechargePackageScreen =
        res.getString(R.string.ga_screen_prepaid_recharge);
    target.gaLoginContinueEvent = res.getString(R.string.ga_event_login_continue);
    target.gaSignatureContinueEvent = res.getString(R.string.ga_event_signature_continue);
    target.gaLoginSuccessEvent = res.getString(R.string.ga_event_login_success);
    target.messageSkyLivre = res.getString(R.string.recarga_sky_livre_texto);
    target.gaRechargeEvent = res.getString(R.string.ga_event_recharge);
    target.gaRechargePopup = res.getString(R.string.ga_event_recharge_popup);
    target.gaRechargePopupCancel = res.getString(R.string.ga_event_recharge_popup_cancel);
  }

  @CallSuper
  @Override
  public void unbind() {
  }
}
