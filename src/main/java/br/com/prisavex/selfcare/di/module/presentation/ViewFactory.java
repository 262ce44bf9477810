/*
 * Typed Dagger factory that returns the CartView from HistoryModule.getView. provideView checks it
 * and throws NullPointerException with the Dagger message when getView returns null.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.ui.view.CartView;

public final class ViewFactory implements dagger.internal.Factory<CartView> {
  private HistoryModule module;

  public ViewFactory(
      HistoryModule module) {  
    this.module = module;
  }

  @Override
  public CartView get() {  
    return provideView(module);
  }

  public static CartView provideView(HistoryModule viewModule) {  
    return dagger.internal.Preconditions.checkNotNull(
        viewModule.getView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
