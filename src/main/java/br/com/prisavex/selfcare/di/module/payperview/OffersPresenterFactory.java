package br.com.prisavex.selfcare.di.module.payperview;

import a.a.b_2;
import a.a.e_2;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.BillInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.AccountView;
import br.com.prisavex.selfcare.ui.view.OffersView;

/**
 * One field per dependency. Each is read on every providePresenter call, so no presenter is
 * cached.
 */
public final class OffersPresenterFactory implements b_2 {
  private OffersModule module;

  private javax.a.a_2<OffersView> viewProvider;

  private javax.a.a_2<BillInteractor> billInteractorProvider;

  private javax.a.a_2<AccountInteractor> accountInteractorProvider;

  private javax.a.a_2<SessionSettings> sessionSettingsProvider;

  @Override
  public Object b() {
    return providePresenter();
  }

  public AccountView providePresenter() {
    // Evaluated left to right: view, bill, account, settings. Each call yields a distinct
    // presenter.
    return proxyProvidePresenter(
        module,
        viewProvider.b(),
        billInteractorProvider.b(),
        accountInteractorProvider.b(),
        sessionSettingsProvider.b());
  }

  /**
   * Static and field-free, so a caller holding the module and four dependencies can use it
   * directly.
   */
  public static AccountView proxyProvidePresenter(
      OffersModule module,
      OffersView view,
      BillInteractor billInteractor,
      AccountInteractor accountInteractor,
      SessionSettings sessionSettings) {
    return e_2.a(
        module.providePresenter(view, billInteractor, accountInteractor, sessionSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
