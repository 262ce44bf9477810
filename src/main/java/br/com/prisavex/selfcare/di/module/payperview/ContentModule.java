/*
 * Keeps the ContentView handed to its constructor and builds a PlanDetailPresenter from a
 * ContentView and an AccountInteractor, exposing it as ComparisonView.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.presentation.ComparisonView;
import br.com.prisavex.selfcare.presenter.PlanDetailPresenter;
import br.com.prisavex.selfcare.ui.view.ContentView;

public class ContentModule {
  private ContentView view;
  
  public ContentModule(ContentView view) {
    this.view = view;
  }
  
  public ContentView getView() {
    return view;
  }
  
  /**
   * Each call constructs a new presenter from the two arguments.
   */
  public ComparisonView createPresenter(ContentView view, AccountInteractor interactor) {
    return new PlanDetailPresenter(view, interactor);
  }
}
