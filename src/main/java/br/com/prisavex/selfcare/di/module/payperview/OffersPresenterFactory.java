/*
 * Builds the offers presenter. providePresenter() takes one value from each of four providers and
 * hands them, with the OffersModule, to proxyProvidePresenter. That static method has the module
 * construct the presenter and turns a null result into a NullPointerException, so get() and
 * providePresenter() never return null.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.BillInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.AccountView;
import br.com.prisavex.selfcare.ui.view.OffersView;

public final class OffersPresenterFactory implements Factory {
  private OffersModule module;

  private javax.inject.Provider<OffersView> viewProvider;

  private javax.inject.Provider<BillInteractor> billInteractorProvider;

  private javax.inject.Provider<AccountInteractor> accountInteractorProvider;

  private javax.inject.Provider<SessionSettings> sessionSettingsProvider;

  @Override
  public Object get() {
    return providePresenter();
  }

  /**
   * Java evaluates the arguments left to right, so the view provider runs first. If any provider
   * throws, the later providers are not queried and no presenter is built.
   */
  public AccountView providePresenter() {
    return proxyProvidePresenter(
        module,
        viewProvider.get(),
        billInteractorProvider.get(),
        accountInteractorProvider.get(),
        sessionSettingsProvider.get());
  }

  public static AccountView proxyProvidePresenter(
      OffersModule module,
      OffersView view,
      BillInteractor billInteractor,
      AccountInteractor accountInteractor,
      SessionSettings sessionSettings) {
    return Preconditions.checkNotNull(
        module.providePresenter(view, billInteractor, accountInteractor, sessionSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
