/*
 * Typed Dagger factory that returns the GuideView stored in a GuideModule, read through getView. A
 * null view causes NullPointerException with the Dagger message.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.ui.view.GuideView;

public final class GuideViewFactory implements dagger.internal.Factory<GuideView> {
  private GuideModule module;

  public GuideViewFactory(
      GuideModule module) {  
    this.module = module;
  }

  @Override
  public GuideView get() {  
    return provideView(module);
  }

  public static GuideView provideView(GuideModule viewModule) {  
    return dagger.internal.Preconditions.checkNotNull(
        viewModule.getView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
