/*
 * Builds the payment presenter. providePresenter() reads five providers and passes their values,
 * with the PaymentModule, to proxyProvidePresenter. That method asks the module for the presenter
 * and throws a NullPointerException carrying the @Provides message if it gets null. get() routes
 * to the same method, so both entry points behave alike.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.RechargeInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.ItemModelView;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.view.PaymentView;

public final class PaymentPresenterFactory implements Factory {
  private PaymentModule module;

  private javax.inject.Provider<PaymentView> viewProvider;

  private javax.inject.Provider<RechargeInteractor> rechargeInteractorProvider;

  private javax.inject.Provider<RemoteConfigManager> firebaseProvider;

  private javax.inject.Provider<RemoteConfigRepository> remoteConfigProvider;

  private javax.inject.Provider<SessionSettings> sessionSettingsProvider;

  @Override
  public Object get() {
    return providePresenter();
  }

  /**
   * Every call reads every provider again, and the remoteConfigProvider value becomes the module's
   * repository argument.
   */
  public ItemModelView providePresenter() {
    return proxyProvidePresenter(
        module,
        viewProvider.get(),
        rechargeInteractorProvider.get(),
        firebaseProvider.get(),
        remoteConfigProvider.get(),
        sessionSettingsProvider.get());
  }

  /**
   * Because this method is static, a presenter can be built from explicit values without any
   * provider.
   */
  public static ItemModelView proxyProvidePresenter(
      PaymentModule module,
      PaymentView view,
      RechargeInteractor rechargeInteractor,
      RemoteConfigManager firebase,
      RemoteConfigRepository repository,
      SessionSettings sessionSettings) {
    return Preconditions.checkNotNull(
        module.providePresenter(view, rechargeInteractor, firebase, repository, sessionSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
