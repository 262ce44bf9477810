/*
 * Injection entry point for the confirmation fragment; DaggerConfirmComponent implements inject by
 * setting the fragment's analytics, remote config and presenter.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.confirmed.di;

import br.com.prisavex.selfcare.features.technicalVisits.schedules.confirmed.TechnicalVisitScheduleConfirmFragment;

public interface ConfirmComponent {
    void inject(TechnicalVisitScheduleConfirmFragment technicalVisitScheduleConfirmFragment);
}
