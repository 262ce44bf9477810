/*
 * Holds the view passed in at construction and supplies the injection graph with it and with a new
 * presenter. ConfirmViewFactory reads getView, and ConfirmPresenterFactory calls providePresenter.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.confirmed.di;

import br.com.prisavex.selfcare.features.technicalVisits.schedules.confirmed.ConfirmView;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.confirmed.TechnicalVisitScheduleConfirmPresenter;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.confirmed.TechnicalVisitScheduleConfirmPresenterImpl;
import br.com.prisavex.selfcare.interactor.AccountInteractor;

public class ConfirmModule {
    private ConfirmView view;

    public ConfirmModule(ConfirmView confirmView) {
        this.view = confirmView;
    }

    public ConfirmView getView() {
        return this.view;
    }

    /**
     * Builds a new presenter on every call, so each injected fragment gets its own instance bound
     * to the given view and interactor.
     */
    public TechnicalVisitScheduleConfirmPresenter providePresenter(ConfirmView confirmView, AccountInteractor accountInteractor) {
        return new TechnicalVisitScheduleConfirmPresenterImpl(confirmView, accountInteractor);
    }
}
