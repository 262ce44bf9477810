/*
 * Asks the backend to run a maintenance action: the report id is wrapped in a ResultCode and sent
 * with the stored profile's selected signature id and access token, so a profile with a selected
 * signature must be saved first.
 */
package br.com.prisavex.selfcare.interactor.impl;

import br.com.prisavex.selfcare.data.model.ResultCode;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.interactor.ResetInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public class MaintenanceInteractor implements ResetInteractor {
    private Api api;
    private SessionSettings session;

    public MaintenanceInteractor(Api api, SessionSettings session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public rx.Observable<Void> resetById(int reportId) {
        ResultCode report = new ResultCode(reportId);
        return api.signalMaintenance(session.getCurrentProfile().getSelectedSignature().getId(), report, session.getCurrentProfile().getAccessToken());
    }
}
