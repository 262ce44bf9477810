/*
 * Provider-style factory for the presenter: get and getPresenter pull the view, interactor and
 * preferences from their providers and pass them, with the module, to the static providePresenter.
 * DaggerRememberComponent calls that static method directly with values it resolves itself.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.remember.a;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.remember.RememberPresenter;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.remember.RememberView;
import br.com.prisavex.selfcare.interactor.NotificationInteractor;

public final class PresenterFactory implements Factory {
  private RememberModule module;

  private Provider<RememberView> viewProvider;

  private Provider<NotificationInteractor> interactorProvider;

  private Provider<AppPreferences> repositoryProvider;

  @Override
  public Object get() {
    return getPresenter();
  }

  public RememberPresenter getPresenter() {
    return providePresenter(module, viewProvider.get(), interactorProvider.get(), repositoryProvider.get());
  }

  public static RememberPresenter providePresenter(RememberModule instance, RememberView view,
      NotificationInteractor interactor, AppPreferences repository) {
    // Throws NullPointerException with this message if the module's providePresenter returns null.
    return Preconditions.checkNotNull(instance.providePresenter(view, interactor, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
