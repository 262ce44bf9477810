package br.com.prisavex.selfcare.di.module.payperview;

import a.a.b_2;
import a.a.e_2;
import br.com.prisavex.selfcare.ui.view.FormView;

public final class FormViewFactory implements b_2 {
  private FormModule module;

  @Override
  public Object b() {
    return provideView();
  }

  public FormView provideView() {
    return proxyProvideView(module);
  }

  /**
   * Returns the module's stored view with the message that null must not be returned.
   */
  public static FormView proxyProvideView(FormModule module) {
    return e_2.a(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
