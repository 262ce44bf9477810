/*
 * Holds the RemoteControlAssistanceView passed at construction and makes a new
 * RemoteControlAssistancePresenterImpl on every newSession call. RemoteControlAssistanceFactory
 * exposes the held view, and RemoteControlSessionFactory calls newSession with a view from its
 * provider.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.di.module;

import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.RemoteControlAssistanceView;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.presenter.RemoteControlAssistancePresenter;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.presenter.RemoteControlAssistancePresenterImpl;

public class RemoteControlAssistanceModule {
    private RemoteControlAssistanceView remoteControlAssistance;

    public RemoteControlAssistanceModule(RemoteControlAssistanceView remoteControlAssistance) {
        this.remoteControlAssistance = remoteControlAssistance;
    }

    public RemoteControlAssistanceView getRemoteControlAssistance(){
        return remoteControlAssistance;
    }
    /**
     * The parameter shadows the field of the same name, so the presenter is built from the
     * argument, not from the stored view.
     */
    public RemoteControlAssistancePresenter newSession(RemoteControlAssistanceView remoteControlAssistance){
        return new RemoteControlAssistancePresenterImpl(remoteControlAssistance);
    }
}
