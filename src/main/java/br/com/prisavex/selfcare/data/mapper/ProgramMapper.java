/*
 * Converts equipment and order responses used in the remote control request flow into model and
 * payload objects. toPrograms passes each EquipmentInfo, in order, through toProgram, giving
 * DecoderDevice objects with serial code, serial number, smart card, subcategory and technology.
 * toRemoteControlPayload fills a RemoteControlEquipment by copying nine Address2 getters into nine
 * equipment setters, and toRemoteControlDevice copies five OrderResponse getters into a
 * RemoteControlResponse. Each method builds a new object and keeps no state, so the methods can be
 * called in any order.
 */
package br.com.prisavex.selfcare.data.mapper;

import br.com.prisavex.selfcare.data.model.Address2;
import br.com.prisavex.selfcare.data.model.EquipmentInfo;
import br.com.prisavex.selfcare.data.model.OrderResponse;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.a.RemoteControlEquipment;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.a.RemoteControlResponse;
import br.com.prisavex.selfcare.model.DecoderDevice;

import java.util.ArrayList;
import java.util.List;

public class ProgramMapper {

    /**
     * Throws if source is null, since the loop uses it directly; an empty list gives an empty
     * result.
     */
    public List<DecoderDevice> toPrograms(List<EquipmentInfo> source) {
        List<DecoderDevice> decoderDevices = new ArrayList<>();
        for (EquipmentInfo item : source) {
            decoderDevices.add(toProgram(item));
        }
        return decoderDevices;
    }

    public DecoderDevice toProgram(EquipmentInfo source) {
        DecoderDevice decoderDevice = new DecoderDevice();
        decoderDevice.setSerialCode(source.getSerialCode());
        decoderDevice.setSerialNumber(source.getSerialNumber());
        decoderDevice.setSmartCard(source.getSmartCard());
        decoderDevice.setSubcategory(source.getSubcategory());
        decoderDevice.setTechnology(source.getTechnology());
        return decoderDevice;
    }

    /**
     * Values are passed straight from getter to setter with no conversion or checks, so the
     * pairing written on each line decides which address value lands in which equipment field.
     */
    public RemoteControlEquipment toRemoteControlPayload(
            Address2 subscriptionInfo) {
        RemoteControlEquipment remoteControlEquipment = new RemoteControlEquipment();
        remoteControlEquipment.setMacAddress(subscriptionInfo.getZipCode());
        remoteControlEquipment.setName(subscriptionInfo.getNeighborhood());
        remoteControlEquipment.setBrand(subscriptionInfo.getCity());
        remoteControlEquipment.setQuantity(subscriptionInfo.getStatusCode());
        remoteControlEquipment.setDescription(subscriptionInfo.getComplement());
        remoteControlEquipment.setType(subscriptionInfo.getState());
        remoteControlEquipment.setSerialNumber(subscriptionInfo.getStreet());
        remoteControlEquipment.setStatus(subscriptionInfo.getMessage());
        remoteControlEquipment.setModel(subscriptionInfo.getNumber());
        return remoteControlEquipment;
    }

	/**
	 * Each of the five response values is copied without checks, so whatever the order response's
	 * getters return is passed on unchanged.
	 */
	public RemoteControlResponse toRemoteControlDevice(OrderResponse orderResponse) {
		RemoteControlResponse remoteControlResponse = new RemoteControlResponse();
		remoteControlResponse.setCode(orderResponse.getGeneratedAt());
		remoteControlResponse.setMessage(orderResponse.getOrderId());
		remoteControlResponse.setDetail(orderResponse.getReturnedMessage());
		remoteControlResponse.setPending(orderResponse.getSendEmail());
		remoteControlResponse.setSuccess(orderResponse.getSuccess());
		return remoteControlResponse;
	}
}
