/*
 * Entry point that fills the injected fields of a TechnicalVisitRescheduleReasonFragment;
 * DaggerReasonComponent implements it.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.reason.injection;

import br.com.prisavex.selfcare.features.technicalVisits.schedules.reason.TechnicalVisitRescheduleReasonFragment;

public interface ReasonComponent {
  void inject(TechnicalVisitRescheduleReasonFragment technicalVisitRescheduleReasonFragment);
}
