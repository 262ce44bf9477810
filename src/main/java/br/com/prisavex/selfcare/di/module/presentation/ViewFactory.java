package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.ui.view.CartView;

/**
 * Returns whatever CartView HistoryModule.getView holds; no view is created here.
 */
public final class ViewFactory implements a.a.b_2 {
  private HistoryModule module;

  public ViewFactory(
      HistoryModule module) {  
    this.module = module;
  }

  @Override
  public Object b() {  
    return get();
  }

  public CartView get() {  
    return provideView(module);
  }

  public static CartView provideView(HistoryModule viewModule) {  
    return a.a.e_2.a(
        viewModule.getView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
