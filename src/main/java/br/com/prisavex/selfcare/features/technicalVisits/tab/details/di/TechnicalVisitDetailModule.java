/*
 * Holds the view the visit detail presenter will talk to and builds presenters bound to it. Each
 * createPresenter call returns a new TechnicalVisitDetailPresenterImpl that shares this one view
 * and uses the remote config passed in.
 */
package br.com.prisavex.selfcare.features.technicalVisits.tab.details.di;

import br.com.prisavex.selfcare.features.technicalVisits.tab.details.TechnicalVisitDetailPresenter;
import br.com.prisavex.selfcare.features.technicalVisits.tab.details.TechnicalVisitDetailPresenterImpl;
import br.com.prisavex.selfcare.features.technicalVisits.tab.details.TechnicalVisitDetailView;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;

public class TechnicalVisitDetailModule {

    private TechnicalVisitDetailView view;

    public TechnicalVisitDetailModule(TechnicalVisitDetailView view) {
        this.view = view;
    }

    public TechnicalVisitDetailPresenter createPresenter(RemoteConfigManager remoteConfig) {
        return new TechnicalVisitDetailPresenterImpl(this.view, remoteConfig);
    }

}
