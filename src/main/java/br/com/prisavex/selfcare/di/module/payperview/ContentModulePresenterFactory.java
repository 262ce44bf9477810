/*
 * Supplies a ComparisonView by resolving a ContentView and an AccountInteractor from their
 * providers and passing both, with the ContentModule, to createPresenter.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.presentation.ComparisonView;
import br.com.prisavex.selfcare.ui.view.ContentView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContentModulePresenterFactory implements Factory<ComparisonView> {
  private ContentModule module;
  
  private Provider<ContentView> viewProvider;
  
  private Provider<AccountInteractor> interactorProvider;
  
  @Override
  public ComparisonView get() {
    // Java evaluates arguments left to right, so the view provider is resolved before the
    // interactor provider, matching provide's parameter order.
    return provide(module, viewProvider.get(), interactorProvider.get());
  }
  
  public static ComparisonView provide(ContentModule instance, ContentView view, AccountInteractor interactor) {
    // A null presenter is rejected with NullPointerException.
    return Preconditions.checkNotNull(instance.createPresenter(view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
