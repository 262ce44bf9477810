/*
 * Provides the module's view: provideView throws NullPointerException with its message when the
 * module holds null, and get and getView delegate to it.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.remember.a;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.remember.RememberView;

public final class ViewFactory implements Factory {
  private RememberModule module;

  @Override
  public Object get() {
    return getView();
  }

  public RememberView getView() {
    return provideView(module);
  }

  public static RememberView provideView(RememberModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
