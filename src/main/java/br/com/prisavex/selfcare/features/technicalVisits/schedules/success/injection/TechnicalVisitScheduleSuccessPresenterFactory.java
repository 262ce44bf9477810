/*
 * Turns the module's providePresenter into a Factory of ScheduleSuccessPresenter, either per
 * instance through four providers or through the static method the component calls directly.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.success.injection;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.success.ScheduleSuccessPresenter;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.success.ScheduleSuccessView;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SessionStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TechnicalVisitScheduleSuccessPresenterFactory implements Factory<ScheduleSuccessPresenter> {
  private Provider<ScheduleSuccessView> presenterProvider;

  private Provider<AppPreferences> dataProvider;

  private Provider<SessionStore> sessionStoreProvider;

  private Provider<SessionSettings> sessionSettingsProvider;

  private TechnicalVisitScheduleSuccessModule module;

  @Override
  public ScheduleSuccessPresenter get() {
    // Pulls one value from each provider in this order, so a provider that throws stops the call
    // before the module is reached.
    return providePresenter(module, presenterProvider.get(), dataProvider.get(), sessionStoreProvider.get(), sessionSettingsProvider.get());
  }

  /**
   * Wraps the module call so a null result fails at once with NullPointerException and a fixed
   * message instead of reaching the fragment.
   */
  public static ScheduleSuccessPresenter providePresenter(TechnicalVisitScheduleSuccessModule instance, ScheduleSuccessView view, AppPreferences preferences, SessionStore sessionStore, SessionSettings sessionSettings) {
    return Preconditions.checkNotNull(instance.providePresenter(view, preferences, sessionStore, sessionSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
