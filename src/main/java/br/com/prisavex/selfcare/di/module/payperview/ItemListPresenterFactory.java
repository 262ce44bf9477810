/*
 * Builds the item list presenter. providePresenter() reads the view, ProductInteractor and
 * SessionSettings providers and passes their values, with the ItemListModule, to
 * proxyProvidePresenter. That method lets the module create a ContentListPresenter and throws a
 * NullPointerException if the module returns null. get() returns the same value as an Object.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.interactor.ProductInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.ItemListView;
import br.com.prisavex.selfcare.ui.view.PayperviewListView;

public final class ItemListPresenterFactory implements Factory {
  private ItemListModule module;

  private javax.inject.Provider<PayperviewListView> viewProvider;

  private javax.inject.Provider<ProductInteractor> productInteractorProvider;

  private javax.inject.Provider<SessionSettings> sessionSettingsProvider;

  @Override
  public Object get() {
    return providePresenter();
  }

  /**
   * Each call queries all three providers again, so this factory reuses nothing between
   * presenters.
   */
  public ItemListView providePresenter() {
    return proxyProvidePresenter(
        module, viewProvider.get(), productInteractorProvider.get(), sessionSettingsProvider.get());
  }

  public static ItemListView proxyProvidePresenter(
      ItemListModule module,
      PayperviewListView view,
      ProductInteractor productInteractor,
      SessionSettings sessionSettings) {
    return Preconditions.checkNotNull(
        module.providePresenter(view, productInteractor, sessionSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
