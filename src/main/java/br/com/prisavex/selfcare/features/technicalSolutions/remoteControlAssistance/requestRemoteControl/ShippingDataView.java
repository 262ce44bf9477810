/*
 * Operations a host can run on the shipping form: fill it from an equipment result, read the
 * digit-only CEP, or submit it.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl;

import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.a.RemoteControlEquipment;

public interface ShippingDataView {

    void fillAddress(RemoteControlEquipment remoteControlEquipment);

    String getCep();

    void submit();
}
