/*
 * Declares calls over rx.Observable that list DecoderDevice entries for a user, submit a request
 * with a CustomerContact, check equipment by contact and source id, and read a status.
 */
package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.data.model.CustomerContact;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.a.RemoteControlEquipment;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.a.RemoteControlResponse;
import br.com.prisavex.selfcare.model.DecoderDevice;

import java.util.List;

public interface RemoteControlInteractor {

    rx.Observable<List<DecoderDevice>> listDevices(String userId);

    /**
     * The results use RemoteControlResponse and RemoteControlEquipment from the
     * requestRemoteControl feature package, not the shared model packages.
     */
    rx.Observable<RemoteControlResponse> requestRemoteControl(String serviceId,
                                                      CustomerContact contact);

    rx.Observable<RemoteControlEquipment> checkRemoteControl(String contactId,
                                                     String sourceId);

    /**
     * The status comes back as a plain String inside rx.Observable, not as a model type.
     */
    rx.Observable<String> getRemoteControlStatus(String contactId, String serialNumber);
}
