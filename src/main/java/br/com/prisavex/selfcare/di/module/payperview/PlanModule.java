/*
 * Keeps the PlanView2 given at construction and wraps a passed PlanView2 in a new
 * ProductSchedulePresenter, typed as TotalsView.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.presentation.TotalsView;
import br.com.prisavex.selfcare.presenter.ProductSchedulePresenter;
import br.com.prisavex.selfcare.ui.view.PlanView2;

public class PlanModule {
  private PlanView2 view;
  
  public PlanModule(PlanView2 view) {
    this.view = view;
  }
  
  public PlanView2 getView() {
    return view;
  }
  
  /**
   * Builds from the argument, not the field.
   */
  public TotalsView createPresenter(PlanView2 view) {
    return new ProductSchedulePresenter(view);
  }
}
