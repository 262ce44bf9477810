/*
 * Holds the smart card view given at construction and creates the screen's presenter. getView
 * feeds SmartCardViewFactory, and providePresenter is reached through SmartCardPresenterFactory.
 * providePresenter builds a new SmartCardPresenter on each call from the arguments it is given,
 * not from the stored view.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.smartCard.di;

import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.smartCard.SmartCardPresenter;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.smartCard.SmartCardPresenterContract;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.smartCard.SmartCardView;
import br.com.prisavex.selfcare.interactor.OcrInteractor;
import br.com.prisavex.selfcare.interactor.AccountInteractor;

public class SmartCardModule {
    private SmartCardView view;

    public SmartCardModule(SmartCardView view) {
        this.view = view;
    }

    public SmartCardView getView() {
        return view;
    }

    public SmartCardPresenterContract providePresenter(SmartCardView view, AccountInteractor accountInteractor, OcrInteractor ocrInteractor) {
        return new SmartCardPresenter(view, accountInteractor, ocrInteractor);
    }
}
