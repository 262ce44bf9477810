/*
 * Builds the optional-feature presenter by passing a view and four feature dependencies to the
 * OptionalPresenterFactory module's createPresenter, and it refuses a null result.
 * OptionalComponentImpl calls the static method directly with values from the module and the app
 * component. get() draws each argument from its own provider.
 */
package br.com.prisavex.selfcare.features.optional.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import br.com.prisavex.selfcare.features.optional.OptionalCallback;
import br.com.prisavex.selfcare.features.optional.OptionalRepository;
import br.com.prisavex.selfcare.features.optional.OptionalView;
import br.com.prisavex.selfcare.interactor.RechargeInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public final class OptionalPresenterFactory2 implements Factory<OptionalCallback> {
  private OptionalPresenterFactory module;

  private Provider<OptionalView> viewProvider;

  private Provider<SessionSettings> sessionSettingsProvider;

  private Provider<OptionalRepository> interactorProvider;

  private Provider<RechargeInteractor> rechargeInteractorProvider;

  private Provider<RemoteConfigRepository> remoteConfigProvider;

  /**
   * Each call pulls all five providers in argument order and caches nothing, so every call reaches
   * createPresenter again.
   */
  @Override public OptionalCallback get() {
    return providePresenter(this.module, this.viewProvider.get(), this.sessionSettingsProvider.get(),
        this.interactorProvider.get(), this.rechargeInteractorProvider.get(), this.remoteConfigProvider.get());
  }

  public static OptionalCallback providePresenter(OptionalPresenterFactory module,
      OptionalView view, SessionSettings sessionSettings, OptionalRepository interactor,
      RechargeInteractor rechargeInteractor, RemoteConfigRepository remoteConfig) {
    // A null presenter throws NullPointerException with this message, so it is never injected into
    // the activity.
    return Preconditions.checkNotNull(
        module.createPresenter(view, sessionSettings, interactor, rechargeInteractor, remoteConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
