/*
 * Builds a DecoderTokenPresenter by handing a LoginInteractor and a RemoteConfigManager to
 * NumberPresenterModule.createPresenter, and throws NullPointerException if the module returns
 * null. get() routes through createPresenter(), which reads both providers on each call.
 * PresenterInjector uses the static providePresenter directly.
 */
package br.com.prisavex.selfcare.features.login.stepper.presenter.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import br.com.prisavex.selfcare.features.login.stepper.token.DecoderTokenPresenter;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.LoginInteractor;

public final class PresenterFactory implements Factory {

  private NumberPresenterModule module;

  private Provider<LoginInteractor> interactorProvider;

  private Provider<RemoteConfigManager> firebaseProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * The interactor provider is read before the remote config provider, matching the order of the
   * module's parameters.
   */
  public DecoderTokenPresenter createPresenter() {
    return providePresenter(module, interactorProvider.get(), firebaseProvider.get());
  }

  public static DecoderTokenPresenter providePresenter(NumberPresenterModule module,
                                                       LoginInteractor interactor,
                                                       RemoteConfigManager remoteConfigManager) {
    return Preconditions.checkNotNull(
        module.createPresenter(interactor, remoteConfigManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
