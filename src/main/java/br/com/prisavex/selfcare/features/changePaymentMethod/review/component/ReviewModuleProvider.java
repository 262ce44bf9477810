/*
 * Creates a BankSelectionPresenter by passing session settings and an account interactor to
 * BankSelectionModule.createPresenter, and throws NullPointerException if that returns null.
 * ReviewComponentImpl calls the static form with values it fetched itself. The instance forms
 * instead pull their values from two javax.inject providers at each call.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.review.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import br.com.prisavex.selfcare.features.changePaymentMethod.presenter.BankSelectionPresenter;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public final class ReviewModuleProvider implements Factory {
  private Provider<SessionSettings> sessionSettingsProvider;

  private Provider<AccountInteractor> accountInteractorProvider;

  private BankSelectionModule module;

  @Override
  public Object get() {
  return provideReviewModule();
  }

  /**
   * Each call asks both providers for a value, session settings first, before the module runs.
   */
  public BankSelectionPresenter provideReviewModule() {
    return provideReviewModule(module, sessionSettingsProvider.get(), accountInteractorProvider.get());
  }

  public static BankSelectionPresenter provideReviewModule(BankSelectionModule module, SessionSettings sessionSettings, AccountInteractor accountInteractor) {
    return Preconditions.checkNotNull(module.createPresenter(sessionSettings, accountInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
