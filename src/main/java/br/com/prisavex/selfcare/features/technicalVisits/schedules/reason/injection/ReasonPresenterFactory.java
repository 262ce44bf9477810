/*
 * Factory that turns a ReasonPresenterModule and an AccountInteractor into a presenter; get
 * delegates to createPresenter, which reads the provider and calls the static providePresenter.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.reason.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.technicalVisits.schedules.reason.TechnicalVisitRescheduleReasonPresenter;
import br.com.prisavex.selfcare.interactor.AccountInteractor;

public final class ReasonPresenterFactory
    implements Factory<TechnicalVisitRescheduleReasonPresenter> {
  private ReasonPresenterModule module;

  private javax.inject.Provider<AccountInteractor> interactorProvider;

  @Override
  public TechnicalVisitRescheduleReasonPresenter get() {
    return createPresenter();
  }

  public TechnicalVisitRescheduleReasonPresenter createPresenter() {
    return providePresenter(module, interactorProvider.get());
  }

  /**
   * Static so that DaggerReasonComponent can call it without a factory instance; a null result
   * from the module throws NullPointerException.
   */
  public static TechnicalVisitRescheduleReasonPresenter providePresenter(
      ReasonPresenterModule instance, AccountInteractor interactor) {
    return Preconditions.checkNotNull(instance.providePresenter(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
