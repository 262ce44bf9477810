/*
 * Entry point the schedule fragment uses to receive its dependencies in one inject call.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.injection;

import br.com.prisavex.selfcare.features.technicalVisits.schedules.TechnicalVisitScheduleFragment;

public interface ScheduleComponent {
    /**
     * Injects the {@link TechnicalVisitScheduleFragment} .
     */
    void inject(TechnicalVisitScheduleFragment scheduleFragment);
}
