/*
 * Contract with one inject method taking a PrePaidRechargeSignatureActivity, for components to
 * implement it.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.activity.PrePaidRechargeSignatureActivity;

public interface PrePaidRechargeSignatureActivityInjector {
  void inject(PrePaidRechargeSignatureActivity prePaidRechargeSignatureActivity);
}
