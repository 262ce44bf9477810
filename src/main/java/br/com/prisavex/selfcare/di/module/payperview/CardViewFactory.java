/*
 * Hands out the CardView2 held by a CardModule. get() and provideView() both reach
 * module.getView() through proxyProvideView, which throws a NullPointerException rather than
 * return null.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.ui.view.CardView2;

public final class CardViewFactory implements Factory {
  private CardModule module;

  @Override
  public Object get() {
    return provideView();
  }

  public CardView2 provideView() {
    return proxyProvideView(module);
  }

  public static CardView2 proxyProvideView(CardModule module) {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
