package br.com.prisavex.selfcare.di.module.payperview;

import a.a.b_2;
import a.a.e_2;
import br.com.prisavex.selfcare.interactor.ProductInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.ItemListPresenter;
import br.com.prisavex.selfcare.ui.view.ItemListView;

public final class ItemListPresenterFactory implements b_2 {
  private ItemListModule module;

  private javax.a.a_2<ItemListView> viewProvider;

  private javax.a.a_2<ProductInteractor> productInteractorProvider;

  private javax.a.a_2<SessionSettings> sessionSettingsProvider;

  @Override
  public Object b() {
    return providePresenter();
  }

  /**
   * All three dependencies are obtained again on every call, so repeated calls produce separate
   * presenters.
   */
  public ItemListPresenter providePresenter() {
    return proxyProvidePresenter(
        module, viewProvider.b(), productInteractorProvider.b(), sessionSettingsProvider.b());
  }

  /**
   * Static and reads no field, so callers can supply their own module and dependency instances
   * directly.
   */
  public static ItemListPresenter proxyProvidePresenter(
      ItemListModule module,
      ItemListView view,
      ProductInteractor productInteractor,
      SessionSettings sessionSettings) {
    return e_2.a(
        module.providePresenter(view, productInteractor, sessionSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
