/*
 * Sets a PageActivity's presenter from a ReceiptView and its interactor from SessionSettings, one
 * field per overload selected by argument type.
 */
package br.com.prisavex.selfcare.ui.activity;

import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.ReceiptView;

public final class PageActivityInjector {
  public static void inject(PageActivity target, ReceiptView presenter) {
    target.presenter = presenter;
  }

  public static void inject(PageActivity target, SessionSettings interactor) {
    target.interactor = interactor;
  }
}
