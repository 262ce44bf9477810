package br.com.prisavex.selfcare.di.module.payperview;

import a.a.b_2;
import a.a.e_2;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.RechargeInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.ItemModelView;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.view.PaymentView;

/**
 * Five dependency fields. remoteConfigProvider feeds the repository parameter, and
 * firebaseProvider feeds the RemoteConfigManager parameter.
 */
public final class PaymentPresenterFactory implements b_2 {
  private PaymentModule module;

  private javax.a.a_2<PaymentView> viewProvider;

  private javax.a.a_2<RechargeInteractor> rechargeInteractorProvider;

  private javax.a.a_2<RemoteConfigManager> firebaseProvider;

  private javax.a.a_2<RemoteConfigRepository> remoteConfigProvider;

  private javax.a.a_2<SessionSettings> sessionSettingsProvider;

  @Override
  public Object b() {
    return providePresenter();
  }

  public ItemModelView providePresenter() {
    // Evaluated in order: view, recharge, firebase, remote config, settings. This matches the
    // module's parameter order, and no presenter is reused.
    return proxyProvidePresenter(
        module,
        viewProvider.b(),
        rechargeInteractorProvider.b(),
        firebaseProvider.b(),
        remoteConfigProvider.b(),
        sessionSettingsProvider.b());
  }

  /**
   * Static and reads no instance state, so callers holding all five values can build the presenter
   * without this factory.
   */
  public static ItemModelView proxyProvidePresenter(
      PaymentModule module,
      PaymentView view,
      RechargeInteractor rechargeInteractor,
      RemoteConfigManager firebase,
      RemoteConfigRepository repository,
      SessionSettings sessionSettings) {
    return e_2.a(
        module.providePresenter(view, rechargeInteractor, firebase, repository, sessionSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
