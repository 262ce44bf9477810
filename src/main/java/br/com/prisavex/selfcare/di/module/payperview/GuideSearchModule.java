/*
 * Keeps the GuideSearchView given at construction and builds a SearchPresenterImpl from a
 * GuideSearchView and a GuideInteractor, returned as a SwitchView.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.GuideInteractor;
import br.com.prisavex.selfcare.presentation.SwitchView;
import br.com.prisavex.selfcare.presenter.SearchPresenterImpl;
import br.com.prisavex.selfcare.ui.view.GuideSearchView;

public class GuideSearchModule {
  private GuideSearchView view;
  
  public GuideSearchModule(GuideSearchView view) {
    this.view = view;
  }
  
  public GuideSearchView getView() {
    return view;
  }
  
  /**
   * Uses the view argument, not the stored field, and creates a new presenter on every call.
   */
  public SwitchView createPresenter(GuideSearchView view, GuideInteractor interactor) {
    return new SearchPresenterImpl(view, interactor);
  }
}
