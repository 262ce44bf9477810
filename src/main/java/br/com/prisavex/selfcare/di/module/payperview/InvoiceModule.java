/*
 * Keeps the InvoiceView given at construction and wraps a passed InvoiceView in a new
 * ProductOptionsPresenter, typed as ListDataView.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.presentation.ListDataView;
import br.com.prisavex.selfcare.presenter.ProductOptionsPresenter;
import br.com.prisavex.selfcare.ui.view.InvoiceView;

public class InvoiceModule {
  private InvoiceView view;
  
  public InvoiceModule(InvoiceView view) {
    this.view = view;
  }
  
  public InvoiceView getView() {
    return view;
  }
  
  /**
   * Builds from the parameter, not the field.
   */
  public ListDataView createPresenter(InvoiceView view) {
    return new ProductOptionsPresenter(view);
  }
}
