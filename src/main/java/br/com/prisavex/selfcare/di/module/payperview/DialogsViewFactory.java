package br.com.prisavex.selfcare.di.module.payperview;

import a.a.b_2;
import a.a.e_2;
import br.com.prisavex.selfcare.ui.view.DialogsView;

public final class DialogsViewFactory implements b_2 {
  private DialogsModule module;

  @Override
  public Object b() {
    return provideView();
  }

  public DialogsView provideView() {
    return proxyProvideView(module);
  }

  /**
   * Returns the module's stored view unchanged, passed with a message saying null must not come
   * back.
   */
  public static DialogsView proxyProvideView(DialogsModule module) {
    return e_2.a(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
