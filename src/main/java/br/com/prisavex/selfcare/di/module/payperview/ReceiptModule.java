/*
 * Keeps the ReceiptView given at construction and builds an UpgradeConfirmPresenter from a view, a
 * NotificationInteractor, an AccountInteractor and SessionSettings, returned as ToggleView.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.NotificationInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.ToggleView;
import br.com.prisavex.selfcare.presenter.UpgradeConfirmPresenter;
import br.com.prisavex.selfcare.ui.view.ReceiptView;

public class ReceiptModule {
  private ReceiptView view;
  
  public ReceiptModule(ReceiptView view) {
    this.view = view;
  }
  
  public ReceiptView getView() {
    return view;
  }
  
  /**
   * The AccountInteractor arrives as cases; all four arguments pass through in order to a new
   * presenter on each call.
   */
  public ToggleView createPresenter(ReceiptView view, NotificationInteractor interactor, AccountInteractor cases, SessionSettings sessionSettings) {
    return new UpgradeConfirmPresenter(view, interactor, cases, sessionSettings);
  }
}
