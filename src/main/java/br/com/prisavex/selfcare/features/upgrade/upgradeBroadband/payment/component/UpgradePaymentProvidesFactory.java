/*
 * Obtains a SuccessPresenter from SuccessModule's provideRatingPresenter using a SessionStore. get
 * reads the store from its provider on each call and hands it, with the stored module, to the
 * static provideSummary.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.payment.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.payment.SuccessPresenter;
import br.com.prisavex.selfcare.interactor.SessionStore;

/**
 * Builds the SuccessPresenter.
 */
public final class UpgradePaymentProvidesFactory implements Factory<SuccessPresenter> {
  private SuccessModule component;

  private javax.inject.Provider<SessionStore> sessionStoreProvider;

  @Override
  public SuccessPresenter get() {
    return provideSummary(component, sessionStoreProvider.get());
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static SuccessPresenter provideSummary(SuccessModule instance, SessionStore store) {
    return Preconditions.checkNotNull(instance.provideRatingPresenter(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
