/*
 * Keeps the ScheduleSuccessView given at construction and builds the success-screen presenter from
 * a view plus preference and session dependencies.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.success.injection;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.success.ScheduleSuccessPresenter;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.success.ScheduleSuccessPresenterImpl;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.success.ScheduleSuccessView;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SessionStore;

public class TechnicalVisitScheduleSuccessModule {
  /**
   * Holds the view, not a presenter; getPresenter returns it unchanged, including null if null was
   * passed in.
   */
  private ScheduleSuccessView presenter;

  public TechnicalVisitScheduleSuccessModule(ScheduleSuccessView presenterView) {
    this.presenter = presenterView;
  }

  /**
   * Returns a new ScheduleSuccessPresenterImpl on every call, so separate injections never share a
   * presenter.
   */
  public ScheduleSuccessPresenter providePresenter(ScheduleSuccessView view,
      AppPreferences preferences, SessionStore sessionStore, SessionSettings sessionSettings) {
    return new ScheduleSuccessPresenterImpl(view, preferences, sessionStore, sessionSettings);
  }

  public ScheduleSuccessView getPresenter() {
    return presenter;
  }
}
