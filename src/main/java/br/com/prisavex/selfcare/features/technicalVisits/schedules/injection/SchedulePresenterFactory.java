/*
 * Builds the schedule presenter through ScheduleModule.createPresenter, throwing
 * NullPointerException if that returns null. DaggerScheduleComponent calls the static
 * providePresenter directly, while get draws the view and interactor from providers.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.injection;

import br.com.prisavex.selfcare.features.technicalVisits.schedules.ScheduleContract;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.ScheduleView;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulePresenterFactory implements Factory<ScheduleContract> {
  private ScheduleModule module;

  private javax.inject.Provider<ScheduleView> serviceProvider;

  private javax.inject.Provider<AccountInteractor> interactorProvider;

  public static ScheduleContract providePresenter(ScheduleModule instance, ScheduleView service,
      AccountInteractor interactor) {
    return Preconditions.checkNotNull(instance.createPresenter(service, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ScheduleContract get() {
    // Each call asks both providers again and builds a new presenter.
    return providePresenter(module, serviceProvider.get(), interactorProvider.get());
  }
}
