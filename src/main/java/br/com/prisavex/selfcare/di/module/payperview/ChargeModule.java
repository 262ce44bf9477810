/*
 * Keeps the ChargeView given at construction and wraps a passed ChargeView in a new
 * ProductTermsPresenter, returned as SummaryDataView.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.presentation.SummaryDataView;
import br.com.prisavex.selfcare.presenter.ProductTermsPresenter;
import br.com.prisavex.selfcare.ui.view.ChargeView;

public class ChargeModule {
  private ChargeView view;
  
  public ChargeModule(ChargeView view) {
    this.view = view;
  }
  
  public ChargeView getView() {
    return view;
  }
  
  /**
   * Builds from the parameter rather than the stored field.
   */
  public SummaryDataView createPresenter(ChargeView view) {
    return new ProductTermsPresenter(view);
  }
}
