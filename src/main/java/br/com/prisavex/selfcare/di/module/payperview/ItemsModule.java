/*
 * Keeps the ItemsView given at construction and builds a GuideCategoriesPresenter from an
 * ItemsView and a GuideInteractor, exposed as RefreshableView.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.GuideInteractor;
import br.com.prisavex.selfcare.presentation.RefreshableView;
import br.com.prisavex.selfcare.presenter.GuideCategoriesPresenter;
import br.com.prisavex.selfcare.ui.view.ItemsView;

public class ItemsModule {
  private ItemsView view;
  
  public ItemsModule(ItemsView view) {
    this.view = view;
  }
  
  public ItemsView getView() {
    return view;
  }
  
  /**
   * Each call creates a new presenter from its arguments.
   */
  public RefreshableView createPresenter(ItemsView view, GuideInteractor interactor) {
    return new GuideCategoriesPresenter(view, interactor);
  }
}
