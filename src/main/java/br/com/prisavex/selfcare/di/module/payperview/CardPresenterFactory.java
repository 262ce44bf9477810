package br.com.prisavex.selfcare.di.module.payperview;

import a.a.b_2;
import a.a.e_2;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.RechargeInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.OpenCloseView;
import br.com.prisavex.selfcare.ui.view.CardView2;

/**
 * Four dependency fields, all read on every call. Here settings comes before firebase, unlike
 * PaymentPresenterFactory.
 */
public final class CardPresenterFactory implements b_2 {
  private CardModule module;

  private javax.a.a_2<CardView2> viewProvider;

  private javax.a.a_2<RechargeInteractor> rechargeInteractorProvider;

  private javax.a.a_2<SessionSettings> sessionSettingsProvider;

  private javax.a.a_2<RemoteConfigManager> firebaseProvider;

  @Override
  public Object b() {
    return providePresenter();
  }

  public OpenCloseView providePresenter() {
    // Evaluated left to right: view, recharge, settings, firebase. Each call yields a distinct
    // presenter.
    return proxyProvidePresenter(
        module,
        viewProvider.b(),
        rechargeInteractorProvider.b(),
        sessionSettingsProvider.b(),
        firebaseProvider.b());
  }

  /**
   * Static and field-free, so callers with ready instances can use it without a factory object.
   */
  public static OpenCloseView proxyProvidePresenter(
      CardModule module,
      CardView2 view,
      RechargeInteractor rechargeInteractor,
      SessionSettings sessionSettings,
      RemoteConfigManager firebase) {
    return e_2.a(
        module.providePresenter(view, rechargeInteractor, sessionSettings, firebase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
