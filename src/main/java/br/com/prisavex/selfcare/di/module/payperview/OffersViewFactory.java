package br.com.prisavex.selfcare.di.module.payperview;

import a.a.b_2;
import a.a.e_2;
import br.com.prisavex.selfcare.ui.view.OffersView;

public final class OffersViewFactory implements b_2 {
  private OffersModule module;

  @Override
  public Object b() {
    return provideView();
  }

  public OffersView provideView() {
    return proxyProvideView(module);
  }

  /**
   * Returns the module's view as stored, together with the message forbidding a null result.
   */
  public static OffersView proxyProvideView(OffersModule module) {
    return e_2.a(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
