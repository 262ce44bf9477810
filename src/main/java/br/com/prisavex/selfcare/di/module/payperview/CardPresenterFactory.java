/*
 * Builds the card presenter on demand. get() and providePresenter() take one value from each of
 * the four providers and pass them, with the CardModule, to proxyProvidePresenter. That static
 * method asks the module for the presenter and throws a NullPointerException with the @Provides
 * message if the module returns null, so callers of this factory never receive null.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.RechargeInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.OpenCloseView;
import br.com.prisavex.selfcare.ui.view.CardView2;

public final class CardPresenterFactory implements Factory {
  private CardModule module;

  private javax.inject.Provider<CardView2> viewProvider;

  private javax.inject.Provider<RechargeInteractor> rechargeInteractorProvider;

  private javax.inject.Provider<SessionSettings> sessionSettingsProvider;

  private javax.inject.Provider<RemoteConfigManager> firebaseProvider;

  @Override
  public Object get() {
    return providePresenter();
  }

  /**
   * Each call asks every provider again, so the presenter gets whatever each provider returns at
   * that moment.
   */
  public OpenCloseView providePresenter() {
    return proxyProvidePresenter(
        module,
        viewProvider.get(),
        rechargeInteractorProvider.get(),
        sessionSettingsProvider.get(),
        firebaseProvider.get());
  }

  public static OpenCloseView proxyProvidePresenter(
      CardModule module,
      CardView2 view,
      RechargeInteractor rechargeInteractor,
      SessionSettings sessionSettings,
      RemoteConfigManager firebase) {
    return Preconditions.checkNotNull(
        module.providePresenter(view, rechargeInteractor, sessionSettings, firebase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
