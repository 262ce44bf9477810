/*
 * Builds the OptionalEventConfirmationPresenter through the presenter module from a view and
 * SessionSettings. The component calls the static method directly, passing a view from
 * ConfirmationDependencyProvider and the app component's session interactor.
 */
package br.com.prisavex.selfcare.features.optional.optionalEventConfirmation.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import br.com.prisavex.selfcare.features.optional.optionalEventConfirmation.OptionalEventConfirmationPresenter;
import br.com.prisavex.selfcare.features.optional.optionalEventConfirmation.OptionalEventConfirmationView;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public final class ConfirmationProvider implements Factory<OptionalEventConfirmationPresenter> {

  private ConfirmationPresenterModule presenterModule;

  private Provider<OptionalEventConfirmationView> viewProvider;

  private Provider<SessionSettings> sessionSettingsProvider;


  @Override
  public OptionalEventConfirmationPresenter get() {
    return provideConfirmationPresenter(presenterModule, viewProvider.get(), sessionSettingsProvider.get());

  }

  /**
   * Delegates to the module's providePresenter with the view and the session settings in that
   * order; a null presenter is turned into a NullPointerException.
   */
  public static OptionalEventConfirmationPresenter provideConfirmationPresenter(
      ConfirmationPresenterModule instance, OptionalEventConfirmationView view,
      SessionSettings sessionSettings) {
    return Preconditions.checkNotNull(instance.providePresenter(view, sessionSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
