/*
 * Exposes the view stored in the module as a Factory of ScheduleSuccessView.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.success.injection;

import br.com.prisavex.selfcare.features.technicalVisits.schedules.success.ScheduleSuccessView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TechnicalVisitScheduleSuccessPresenterProviderFactory implements Factory<ScheduleSuccessView> {
  private TechnicalVisitScheduleSuccessModule module;

  @Override
  public ScheduleSuccessView get() {
    return providePresenterDependency(module);
  }

  /**
   * Fails with NullPointerException when the module holds a null view, so createPresenter never
   * passes null on as the view.
   */
  public static ScheduleSuccessView providePresenterDependency(TechnicalVisitScheduleSuccessModule instance) {
    return Preconditions.checkNotNull(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
