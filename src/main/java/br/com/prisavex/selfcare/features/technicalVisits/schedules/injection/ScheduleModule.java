/*
 * Supplies the schedule screen's view and builds its presenter. getService returns the view passed
 * to the constructor, and createPresenter makes a new SchedulePresenter on every call.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.injection;

import br.com.prisavex.selfcare.features.technicalVisits.schedules.ScheduleContract;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.ScheduleView;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.SchedulePresenter;
import br.com.prisavex.selfcare.interactor.AccountInteractor;

public class ScheduleModule {
    private ScheduleView service;

    public ScheduleModule(ScheduleView service) {
        this.service = service;
    }

    public ScheduleView getService() {
        return service;
    }

    /**
     * Uses its arguments, not the stored field, as the presenter's view and interactor.
     */
    public ScheduleContract createPresenter(ScheduleView service, AccountInteractor interactor) {
        return new SchedulePresenter(service, interactor);
    }
}
