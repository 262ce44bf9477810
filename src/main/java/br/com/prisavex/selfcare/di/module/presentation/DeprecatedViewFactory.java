/*
 * Typed Dagger factory that hands out the DetailView held by a DeprecatedModule. provideView reads
 * it with getView and throws NullPointerException with the Dagger message when the module holds
 * null.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.deprecated.view.DetailView;

public final class DeprecatedViewFactory implements dagger.internal.Factory<DetailView> {
  private DeprecatedModule module;

  public DeprecatedViewFactory(
      DeprecatedModule module) {  
    this.module = module;
  }

  @Override
  public DetailView get() {  
    return provideView(module);
  }

  public static DetailView provideView(DeprecatedModule viewModule) {  
    return dagger.internal.Preconditions.checkNotNull(
        viewModule.getView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
