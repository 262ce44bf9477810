/*
 * Keeps one ShippingDataHost from construction and builds a new RequestRemoteControlPresenter on
 * each newSession call from a host, a RemoteControlInteractor and SessionSettings.
 * RequestRemoteControlFactory reads the held host and RequestRemoteControlSessionFactory calls
 * newSession.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.di.module;

import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.ShippingDataHost;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.b.RequestRemoteControlPresenter;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.b.RequestRemoteControlView;
import br.com.prisavex.selfcare.interactor.RemoteControlInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public class RequestRemoteControlModule {
    private ShippingDataHost requestRemoteControl;

    public RequestRemoteControlModule(ShippingDataHost requestRemoteControl) {
        this.requestRemoteControl = requestRemoteControl;
    }

    public ShippingDataHost getRequestRemoteControl(){
        return requestRemoteControl;
    }
    /**
     * The declared return type is RequestRemoteControlView while the object made is a
     * RequestRemoteControlPresenter, so that class must be assignable to RequestRemoteControlView
     * for this to compile. The three arguments pass through in the order received, and the host
     * comes from the argument, not the field.
     */
    public RequestRemoteControlView newSession(ShippingDataHost requestRemoteControl, RemoteControlInteractor remoteControlInteractor, SessionSettings sessionSettings){
        return new RequestRemoteControlPresenter(requestRemoteControl, remoteControlInteractor, sessionSettings);
    }
}
