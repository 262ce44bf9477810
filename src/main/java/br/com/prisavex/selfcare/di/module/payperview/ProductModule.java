/*
 * Keeps the ProductView given at construction and builds an UpgradeHomePresenter from a
 * ProductView, an AccountInteractor and a RecommendationInteractor, returned as ReceiptBundleView.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.RecommendationInteractor;
import br.com.prisavex.selfcare.presentation.ReceiptBundleView;
import br.com.prisavex.selfcare.presenter.UpgradeHomePresenter;
import br.com.prisavex.selfcare.ui.view.ProductView;

public class ProductModule {
  private ProductView view;
  
  public ProductModule(ProductView view) {
    this.view = view;
  }
  
  public ProductView getView() {
    return view;
  }
  
  /**
   * Arguments reach the presenter constructor in the same order, and each call makes a new one.
   */
  public ReceiptBundleView createPresenter(ProductView view, AccountInteractor interactor, RecommendationInteractor useCase) {
    return new UpgradeHomePresenter(view, interactor, useCase);
  }
}
