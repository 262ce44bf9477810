/*
 * Supplies the view held by the OptionalPresenterFactory module. OptionalComponentImpl uses it as
 * the first argument when it builds the presenter.
 */
package br.com.prisavex.selfcare.features.optional.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.features.optional.OptionalView;

public final class OptionalViewFactory implements Factory<OptionalView> {
  private OptionalPresenterFactory module;

  @Override public OptionalView get() {
    return provideView(this.module);
  }

  public static OptionalView provideView(OptionalPresenterFactory instance) {
    // A null view throws NullPointerException here, so no presenter is ever created with one.
    return Preconditions.checkNotNull(instance.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
