package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.ui.view.TechnicalSolutionsView;

/**
 * Returns the TechnicalSolutionsView held by ChannelModule, the same instance on each call.
 */
public final class ChannelViewFactory implements a.a.b_2 {
  private ChannelModule module;

  public ChannelViewFactory(
      ChannelModule module) {  
    this.module = module;
  }

  @Override
  public Object b() {  
    return get();
  }

  public TechnicalSolutionsView get() {  
    return provideView(module);
  }

  public static TechnicalSolutionsView provideView(ChannelModule viewModule) {  
    return a.a.e_2.a(
        viewModule.getView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
