/*
 * Supplies the FormView held by a FormModule. get() and provideView() both go through
 * proxyProvideView, which returns module.getView() and throws a NullPointerException when that
 * view is null.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.ui.view.FormView;

public final class FormViewFactory implements Factory {
  private FormModule module;

  @Override
  public Object get() {
    return provideView();
  }

  public FormView provideView() {
    return proxyProvideView(module);
  }

  public static FormView proxyProvideView(FormModule module) {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
