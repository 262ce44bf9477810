/*
 * Keeps the QrCodeView given at construction and wraps a passed QrCodeView in a new
 * ProductImagePresenter, typed as ContactInfoView.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.presentation.ContactInfoView;
import br.com.prisavex.selfcare.presenter.ProductImagePresenter;
import br.com.prisavex.selfcare.ui.view.QrCodeView;

public class QrCodeModule {
  private QrCodeView view;
  
  public QrCodeModule(QrCodeView view) {
    this.view = view;
  }
  
  public QrCodeView getView() {
    return view;
  }
  
  /**
   * Builds from the parameter, not the field.
   */
  public ContactInfoView createPresenter(QrCodeView view) {
    return new ProductImagePresenter(view);
  }
}
