/*
 * Hands out the ScheduleView held by ScheduleModule, throwing NullPointerException if the module
 * holds null; DaggerScheduleComponent calls the static method directly.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.injection;

import br.com.prisavex.selfcare.features.technicalVisits.schedules.ScheduleView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleServiceFactory implements Factory<ScheduleView> {
  private ScheduleModule module;

  public static ScheduleView provideService(ScheduleModule instance) {
    return Preconditions.checkNotNull(instance.getService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ScheduleView get() {
    return provideService(module);
  }
}
