/*
 * Builds the payment-method presenter from a PaymentMethodModule and six providers supplied
 * through the constructor. providePresenter() reads each provider once per call and passes the
 * values to the static proxyProvidePresenter. That method has the module construct a
 * RechargePresenter2 and throws a NullPointerException if the module returns null. get() exposes
 * the same result as an Object for the untyped Factory interface.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.RechargeInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.NavigationView;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.view.PaymentMethodView;

public final class PaymentMethodPresenterFactory implements Factory {
  private PaymentMethodModule module;

  private javax.inject.Provider<PaymentMethodView> viewProvider;

  private javax.inject.Provider<RechargeInteractor> rechargeInteractorProvider;

  private javax.inject.Provider<RemoteConfigManager> firebaseProvider;

  /**
   * This provider's value becomes the module's repository parameter.
   */
  private javax.inject.Provider<RemoteConfigRepository> remoteConfigProvider;

  private javax.inject.Provider<SessionSettings> sessionSettingsProvider;

  /**
   * Supplies the AppPreferences that is passed as the module's data argument.
   */
  private javax.inject.Provider<AppPreferences> dataProvider;

  /**
   * The constructor only stores its arguments and reads no provider. A provider that fails
   * therefore shows up only when a presenter is requested, not when the factory is constructed.
   */
  public PaymentMethodPresenterFactory(
      PaymentMethodModule module,
      javax.inject.Provider<PaymentMethodView> viewProvider,
      javax.inject.Provider<RechargeInteractor> rechargeInteractorProvider,
      javax.inject.Provider<RemoteConfigManager> firebaseProvider,
      javax.inject.Provider<RemoteConfigRepository> remoteConfigProvider,
      javax.inject.Provider<SessionSettings> sessionSettingsProvider,
      javax.inject.Provider<AppPreferences> dataProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.rechargeInteractorProvider = rechargeInteractorProvider;
    this.firebaseProvider = firebaseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.sessionSettingsProvider = sessionSettingsProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public Object get() {
    return providePresenter();
  }

  /**
   * Java evaluates the arguments left to right, so the providers run in field order. Each call
   * yields a new presenter because the module uses new every time.
   */
  public NavigationView providePresenter() {
    return proxyProvidePresenter(
        module,
        viewProvider.get(),
        rechargeInteractorProvider.get(),
        firebaseProvider.get(),
        remoteConfigProvider.get(),
        sessionSettingsProvider.get(),
        dataProvider.get());
  }

  public static NavigationView proxyProvidePresenter(
      PaymentMethodModule module,
      PaymentMethodView view,
      RechargeInteractor rechargeInteractor,
      RemoteConfigManager firebase,
      RemoteConfigRepository repository,
      SessionSettings sessionSettings,
      AppPreferences data) {
    return Preconditions.checkNotNull(
        module.providePresenter(view, rechargeInteractor, firebase, repository, sessionSettings, data),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
