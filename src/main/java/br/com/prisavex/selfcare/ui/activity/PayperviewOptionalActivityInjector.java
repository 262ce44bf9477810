/*
 * Assigns an AccountView to the presenter field of a PayperviewOptionalActivity.
 */
package br.com.prisavex.selfcare.ui.activity;

import br.com.prisavex.selfcare.presentation.AccountView;

public final class PayperviewOptionalActivityInjector {
  public static void inject(PayperviewOptionalActivity target, AccountView presenter) {
    target.presenter = presenter;
  }
}
