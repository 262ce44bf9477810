package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.data.model.CustomerContact;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.a.RemoteControlEquipment;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.a.RemoteControlResponse;
import br.com.prisavex.selfcare.model.DecoderDevice;

import java.util.List;

public interface RemoteControlInteractor {

    e.e_2<List<DecoderDevice>> listDevices(String userId);

    e.e_2<RemoteControlResponse> requestRemoteControl(String serviceId,
                                                      CustomerContact contact);

    /**
     * checkRemoteControl and getRemoteControlStatus both take contactId first.
     */
    e.e_2<RemoteControlEquipment> checkRemoteControl(String contactId,
                                                     String sourceId);

    /**
     * The status comes back as a plain String inside e.e_2, not as a model type.
     */
    e.e_2<String> getRemoteControlStatus(String contactId, String serialNumber);
}
