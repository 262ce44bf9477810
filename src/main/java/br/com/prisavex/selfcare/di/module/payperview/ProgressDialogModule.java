/*
 * Keeps the ProgressDialogView given at construction and builds an AccountUpdatePresenter from a
 * view and four collaborators, returned as ItemActionView.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.NotificationInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SessionStore;
import br.com.prisavex.selfcare.presentation.ItemActionView;
import br.com.prisavex.selfcare.presenter.AccountUpdatePresenter;
import br.com.prisavex.selfcare.ui.view.ProgressDialogView;

public class ProgressDialogModule {
  private ProgressDialogView view;
  
  public ProgressDialogModule(ProgressDialogView view) {
    this.view = view;
  }
  
  public ProgressDialogView getView() {
    return view;
  }
  
  /**
   * Forwards view, NotificationInteractor, AccountInteractor, SessionStore and SessionSettings to
   * the presenter constructor in that same order, creating a new presenter on each call.
   */
  public ItemActionView createPresenter(ProgressDialogView view, NotificationInteractor interactor, AccountInteractor accountInteractor, SessionStore sessionStore, SessionSettings sessionSettings) {
    return new AccountUpdatePresenter(view, interactor, accountInteractor, sessionStore, sessionSettings);
  }
}
