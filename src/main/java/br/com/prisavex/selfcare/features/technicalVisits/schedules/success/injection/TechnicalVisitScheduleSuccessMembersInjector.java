/*
 * Declares the single entry point through which a schedule-success fragment receives its
 * dependencies; TechnicalVisitScheduleSuccessComponent implements it.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.success.injection;

import br.com.prisavex.selfcare.features.technicalVisits.schedules.success.TechnicalVisitScheduleSuccessFragment;

public interface TechnicalVisitScheduleSuccessMembersInjector {
  void injectMembers(TechnicalVisitScheduleSuccessFragment fragment);
}
