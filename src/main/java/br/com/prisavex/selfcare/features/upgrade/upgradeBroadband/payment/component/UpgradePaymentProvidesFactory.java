package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.payment.component;

import a.a.b_2;
import a.a.e_2;

import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.payment.SuccessPresenter;
import br.com.prisavex.selfcare.interactor.SessionStore;

/**
 * Builds the SuccessPresenter. b() forwards to get().
 */
public final class UpgradePaymentProvidesFactory implements b_2 {
  private SuccessModule component;

  private javax.a.a_2<SessionStore> sessionStoreProvider;

  @Override
  public Object b() {
    return get();
  }

  public SuccessPresenter get() {
    return provideSummary(component, sessionStoreProvider.b());
  }

  /**
   * The presenter comes from the module's provideRatingPresenter, which is called again on every
   * call.
   */
  public static SuccessPresenter provideSummary(SuccessModule instance, SessionStore store) {
    return e_2.a(instance.provideRatingPresenter(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
