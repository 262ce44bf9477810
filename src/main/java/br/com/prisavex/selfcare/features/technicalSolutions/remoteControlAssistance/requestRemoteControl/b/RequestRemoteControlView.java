/*
 * Declares what the remote-control request screen asks of its presenter: load equipments, check a
 * serial number, submit the shipping address, test a decoder for support, and confirm a tracking
 * code.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.b;

import br.com.prisavex.selfcare.deprecated.model.DecoderInfo;

public interface RequestRemoteControlView {

    void loadEquipments();

    void requestRemoteAssistance(String rcType);

    void submitRequest(String zipCode, String address, String number, String additionalAddress,
                       String neighborhood, String city, String state, String email, String serialNumber);

    /**
     * Runs synchronously and returns a plain boolean, with no call to the view.
     */
    boolean isSupportedEquipment(DecoderInfo decoder);

    void confirmRemoteControl(String serialNumber);

}
