package br.com.prisavex.selfcare.di.module.payperview;

import a.a.b_2;
import a.a.e_2;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.RechargeInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.NavigationView;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.view.PaymentMethodView;

/**
 * Six dependency fields. dataProvider supplies the AppPreferences argument, and
 * remoteConfigProvider supplies the repository argument.
 */
public final class PaymentMethodPresenterFactory implements b_2 {
  private PaymentMethodModule module;

  private javax.a.a_2<PaymentMethodView> viewProvider;

  private javax.a.a_2<RechargeInteractor> rechargeInteractorProvider;

  private javax.a.a_2<RemoteConfigManager> firebaseProvider;

  private javax.a.a_2<RemoteConfigRepository> remoteConfigProvider;

  private javax.a.a_2<SessionSettings> sessionSettingsProvider;

  private javax.a.a_2<AppPreferences> dataProvider;

  @Override
  public Object b() {
    return providePresenter();
  }

  public NavigationView providePresenter() {
    // Evaluated in order: view, recharge, firebase, remote config, settings, preferences. All six
    // are obtained again on every call.
    return proxyProvidePresenter(
        module,
        viewProvider.b(),
        rechargeInteractorProvider.b(),
        firebaseProvider.b(),
        remoteConfigProvider.b(),
        sessionSettingsProvider.b(),
        dataProvider.b());
  }

  /**
   * Static and reads no instance field, so the presenter can be built from ready instances without
   * this factory.
   */
  public static NavigationView proxyProvidePresenter(
      PaymentMethodModule module,
      PaymentMethodView view,
      RechargeInteractor rechargeInteractor,
      RemoteConfigManager firebase,
      RemoteConfigRepository repository,
      SessionSettings sessionSettings,
      AppPreferences data) {
    return e_2.a(
        module.providePresenter(view, rechargeInteractor, firebase, repository, sessionSettings, data),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
