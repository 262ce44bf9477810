package br.com.prisavex.selfcare.di.module.payperview;

import a.a.b_2;
import a.a.e_2;
import br.com.prisavex.selfcare.ui.view.CardView2;

public final class CardViewFactory implements b_2 {
  private CardModule module;

  @Override
  public Object b() {
    return provideView();
  }

  public CardView2 provideView() {
    return proxyProvideView(module);
  }

  /**
   * Returns the module's view as stored, with the message that null must not be returned.
   */
  public static CardView2 proxyProvideView(CardModule module) {
    return e_2.a(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
