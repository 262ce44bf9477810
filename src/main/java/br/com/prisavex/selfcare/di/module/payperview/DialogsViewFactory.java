/*
 * Supplies the DialogsView held by a DialogsModule. Every path goes through proxyProvideView,
 * which returns module.getView() or throws a NullPointerException when that view is null.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.ui.view.DialogsView;

public final class DialogsViewFactory implements Factory {
  private DialogsModule module;

  @Override
  public Object get() {
    return provideView();
  }

  public DialogsView provideView() {
    return proxyProvideView(module);
  }

  public static DialogsView proxyProvideView(DialogsModule module) {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
