/*
 * Holds the premium-assistance view given at construction and creates presenters. The component
 * reads the view through view() and passes it back into presenter(), so the presenter is tied to
 * this same view.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.premium.injection;

import br.com.prisavex.selfcare.features.technicalVisits.schedules.premium.PremiumPresenter;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.premium.TechnicalAssistancePremiumPresenterImpl;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.premium.TechnicalAssistancePremiumView;
import br.com.prisavex.selfcare.interactor.AccountInteractor;

public class PremiumPresenterModule {

    private TechnicalAssistancePremiumView view;

    public PremiumPresenterModule(TechnicalAssistancePremiumView view) {
        this.view = view;
    }

    public TechnicalAssistancePremiumView view() {
        return view;
    }

    /**
     * Uses the view argument rather than the stored field, and builds a new presenter on every
     * call.
     */
    public PremiumPresenter presenter(TechnicalAssistancePremiumView view, AccountInteractor interactor) {
        return new TechnicalAssistancePremiumPresenterImpl(view, interactor);
    }

}
