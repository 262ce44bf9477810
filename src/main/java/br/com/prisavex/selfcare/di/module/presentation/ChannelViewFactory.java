/*
 * Typed Dagger factory that returns the TechnicalSolutionsView stored in a ChannelModule.
 * provideView reads it with getView and throws NullPointerException if the module was built with a
 * null view, so that failure shows at injection time.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.ui.view.TechnicalSolutionsView;

public final class ChannelViewFactory implements dagger.internal.Factory<TechnicalSolutionsView> {
  private ChannelModule module;

  public ChannelViewFactory(
      ChannelModule module) {  
    this.module = module;
  }

  @Override
  public TechnicalSolutionsView get() {  
    return provideView(module);
  }

  public static TechnicalSolutionsView provideView(ChannelModule viewModule) {  
    return dagger.internal.Preconditions.checkNotNull(
        viewModule.getView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
