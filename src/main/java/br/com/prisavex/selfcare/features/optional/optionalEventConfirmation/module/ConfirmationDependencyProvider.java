/*
 * Asks the presenter module for the confirmation view; the component uses the static provideView
 * and passes its result to the presenter factory.
 */
package br.com.prisavex.selfcare.features.optional.optionalEventConfirmation.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.optional.optionalEventConfirmation.OptionalEventConfirmationView;

public final class ConfirmationDependencyProvider implements Factory<OptionalEventConfirmationView> {

  private ConfirmationPresenterModule presenterModule;


  @Override
  public OptionalEventConfirmationView get() {
    return provideView(presenterModule);

  }

  /**
   * A null view from the module causes a NullPointerException whose message cites the non-nullable
   * provides rule.
   */
  public static OptionalEventConfirmationView provideView(ConfirmationPresenterModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
