/*
 * Assigns a LoadingView to the presenter field of an InvoiceChangePaymentDateActivity.
 */
package br.com.prisavex.selfcare.ui.activity;

import br.com.prisavex.selfcare.presentation.LoadingView;

public final class InvoiceChangePaymentDateActivityInjector {
  public static void inject(InvoiceChangePaymentDateActivity target, LoadingView presenter) {
    target.presenter = presenter;
  }
}
