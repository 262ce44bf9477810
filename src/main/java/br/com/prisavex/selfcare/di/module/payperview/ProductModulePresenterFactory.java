/*
 * Supplies a ReceiptBundleView by resolving a ProductView, an AccountInteractor and a
 * RecommendationInteractor from three providers and passing them, with the ProductModule, to
 * createPresenter.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.RecommendationInteractor;
import br.com.prisavex.selfcare.presentation.ReceiptBundleView;
import br.com.prisavex.selfcare.ui.view.ProductView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductModulePresenterFactory implements Factory<ReceiptBundleView> {
  private ProductModule module;
  
  private Provider<ProductView> viewProvider;
  
  private Provider<AccountInteractor> interactorProvider;
  
  private Provider<RecommendationInteractor> useCaseProvider;
  
  @Override
  public ReceiptBundleView get() {
    // Providers are queried left to right, view, then interactor, then useCase, the order provide
    // expects.
    return provide(module, viewProvider.get(), interactorProvider.get(), useCaseProvider.get());
  }
  
  public static ReceiptBundleView provide(ProductModule instance, ProductView view, AccountInteractor interactor, RecommendationInteractor useCase) {
    // A null presenter is rejected with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.createPresenter(view, interactor, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
