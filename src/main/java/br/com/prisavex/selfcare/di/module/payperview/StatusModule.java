/*
 * Keeps the StatusView given at construction and builds a BroadbandPresenter from a view, a
 * SupportInteractor, SessionSettings and a RemoteConfigRepository, returned as ValidationFormView.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SupportInteractor;
import br.com.prisavex.selfcare.presentation.ValidationFormView;
import br.com.prisavex.selfcare.presenter.BroadbandPresenter;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.view.StatusView;

public class StatusModule {
  private StatusView view;
  
  public StatusModule(StatusView view) {
    this.view = view;
  }
  
  public StatusView getView() {
    return view;
  }
  
  /**
   * The SessionSettings parameter is named thirdProvider; all four arguments go to a new presenter
   * in the same order.
   */
  public ValidationFormView createPresenter(StatusView view, SupportInteractor interactor, SessionSettings thirdProvider, RemoteConfigRepository configRepository) {
    return new BroadbandPresenter(view, interactor, thirdProvider, configRepository);
  }
}
