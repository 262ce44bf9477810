/*
 * Supplies a RefreshableView by resolving an ItemsView and a GuideInteractor from their providers
 * and passing both, with the ItemsModule, to createPresenter.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.GuideInteractor;
import br.com.prisavex.selfcare.presentation.RefreshableView;
import br.com.prisavex.selfcare.ui.view.ItemsView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemsModulePresenterFactory implements Factory<RefreshableView> {
  private ItemsModule module;
  
  private Provider<ItemsView> viewProvider;
  
  private Provider<GuideInteractor> interactorProvider;
  
  @Override
  public RefreshableView get() {
    // The view provider is queried before the interactor provider, following the parameter order
    // of provide.
    return provide(module, viewProvider.get(), interactorProvider.get());
  }
  
  public static RefreshableView provide(ItemsModule instance, ItemsView view, GuideInteractor interactor) {
    // Rejects a null presenter with NullPointerException.
    return Preconditions.checkNotNull(instance.createPresenter(view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
