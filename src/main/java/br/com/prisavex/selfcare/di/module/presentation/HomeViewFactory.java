/*
 * Typed Dagger factory that returns the BooleanView held by a HomeModule, read through getView. A
 * null stored view makes provideView throw NullPointerException with the Dagger message.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.ui.view.BooleanView;

public final class HomeViewFactory implements dagger.internal.Factory<BooleanView> {
  private HomeModule module;

  public HomeViewFactory(
      HomeModule module) {  
    this.module = module;
  }

  @Override
  public BooleanView get() {  
    return provideView(module);
  }

  public static BooleanView provideView(HomeModule viewModule) {  
    return dagger.internal.Preconditions.checkNotNull(
        viewModule.getView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
