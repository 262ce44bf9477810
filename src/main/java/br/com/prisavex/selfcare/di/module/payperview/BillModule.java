/*
 * Supplies the BillView given at construction and builds a DataFormPresenter around whichever
 * BillView it is passed, typed as TextFieldView.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.presentation.TextFieldView;
import br.com.prisavex.selfcare.presenter.DataFormPresenter;
import br.com.prisavex.selfcare.ui.view.BillView;

public class BillModule {
  private BillView view;
  
  public BillModule(BillView view) {
    this.view = view;
  }
  
  public BillView getView() {
    return view;
  }
  
  /**
   * Builds from the view argument, not the stored field.
   */
  public TextFieldView createPresenter(BillView view) {
    return new DataFormPresenter(view);
  }
}
