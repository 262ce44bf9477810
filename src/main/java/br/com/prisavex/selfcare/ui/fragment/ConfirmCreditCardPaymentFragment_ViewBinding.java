/*
 * Binds the CVV field and pay button of ConfirmCreditCardPaymentFragment by id, and resolves its
 * color and two strings from the source view's context. No click handling is set up here, since
 * the fragment sets its own listeners. unbind clears only the two views and fails if called a
 * second time.
 */
package br.com.prisavex.selfcare.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ui.view.CVVEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ConfirmCreditCardPaymentFragment_ViewBinding implements Unbinder {
  private ConfirmCreditCardPaymentFragment target;

  @UiThread
  public ConfirmCreditCardPaymentFragment_ViewBinding(ConfirmCreditCardPaymentFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, with the quoted field name in the message.
    target.cvvEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_cvv, "field 'cvvEditText'", CVVEditText.class);
    target.buttonEfetuarPagamento = Utils.findRequiredViewAsType(source, R.id.button_efetuar_pagamento, "field 'buttonEfetuarPagamento'", Button.class);

    Context context = source.getContext();
    Resources res = context.getResources();

    target.colorFaturaLaranja = ContextCompat.getColor(context,R.color.fatura_laranja);
    target.strErroCvv = res.getString(R.string.cvv_error_message);
    target.strCvv =res.getString(R.string.codigo_seguranca);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmCreditCardPaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvvEditText = null;
    target.buttonEfetuarPagamento = null;
  }
}
