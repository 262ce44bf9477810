/*
 * Turns remote-control assistance requests into Api calls: address lookup, the equipment list, the
 * remote-control order, and the confirmation email. Responses are mapped through ProgramMapper.
 * Every method subscribes on the io scheduler and delivers on the Android main thread. The class
 * implements the interface of the same simple name, which is why that interface is written fully
 * qualified.
 */
package br.com.prisavex.selfcare.interactor.impl;

import br.com.prisavex.selfcare.data.mapper.ProgramMapper;
import br.com.prisavex.selfcare.data.model.Address2;
import br.com.prisavex.selfcare.data.model.CustomerContact;
import br.com.prisavex.selfcare.data.model.OrderReference;
import br.com.prisavex.selfcare.data.model.OrderResponse;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.a.RemoteControlEquipment;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.a.RemoteControlResponse;
import br.com.prisavex.selfcare.model.DecoderDevice;

import java.util.List;

public class RemoteControlInteractor implements br.com.prisavex.selfcare.interactor.RemoteControlInteractor {
    private ProgramMapper mapper;
    private Api api;

    public RemoteControlInteractor(Api api, ProgramMapper mapper) {
        this.mapper = mapper;
        this.api = api;
    }

    @Override
    public rx.Observable<RemoteControlEquipment> checkRemoteControl(String id, String invoiceId) {
        // The parameter order is reversed here: invoiceId goes first and id second. The address
        // response is mapped to a RemoteControlEquipment.
        return api.getAddressByCep(invoiceId, id)
                .map(this::mapAddress)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    private RemoteControlEquipment mapAddress(Address2 response) {
        return mapper.toRemoteControlPayload(response);
    }

    @Override
    public rx.Observable<List<DecoderDevice>> listDevices(String id) {
        return api.getEquipments(id)
                .map(this::mapEquipments)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    private List<DecoderDevice> mapEquipments(List response) {
        // The raw List of equipment goes to ProgramMapper.toPrograms to produce DecoderDevice
        // entries.
        return mapper.toPrograms(response);
    }

    @Override
    public rx.Observable<RemoteControlResponse> requestRemoteControl(String id, CustomerContact customerContact) {
        return api.requestRemoteControl(id, customerContact)
                .map(this::mapRemoteControl)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    private RemoteControlResponse mapRemoteControl(OrderResponse response) {
        // The order response is mapped to a RemoteControlResponse.
        return mapper.toRemoteControlDevice(response);
    }

    @Override
    public rx.Observable<String> getRemoteControlStatus(String orderId, String id) {
        // Here the id parameter is placed in the body's orderId field, while the orderId parameter
        // is passed as the first request argument. The call emits the API's String directly,
        // without mapping.
        OrderReference orderReference = new OrderReference();
        orderReference.setOrderId(id);
        return api.sendRemoteControlEmail(orderId, orderReference)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
