/*
 * Captures the reason view at construction and builds a new TechnicalVisitReschedulePresenter
 * bound to that view for each providePresenter call.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.reason.injection;

import br.com.prisavex.selfcare.features.technicalVisits.schedules.reason.ReasonView;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.reason.TechnicalVisitRescheduleReasonPresenter;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.reason.TechnicalVisitReschedulePresenter;
import br.com.prisavex.selfcare.interactor.AccountInteractor;

public class ReasonPresenterModule {
  ReasonView view;

  public ReasonPresenterModule(ReasonView view) {
    this.view = view;
  }

  /**
   * Every presenter made by one module shares the same view but keeps its own order and flow.
   */
  public TechnicalVisitRescheduleReasonPresenter providePresenter(AccountInteractor interactor) {
    return new TechnicalVisitReschedulePresenter(view, interactor);
  }
}
