/*
 * Drives the remote-control request screen by turning each user action into one asynchronous
 * interactor call and routing the result back to the ShippingDataHost view. Every call reads the
 * selected signature id from the current session profile, clears the view's state first, and adds
 * its subscription to one shared list. Equipment listing filters devices to known models and opens
 * the selection fragment, the serial-number check shows the shipping address, submission builds a
 * customer contact from the form plus profile data, and the tracking-code check confirms the
 * status. All failures funnel through handleError, with a per-operation code that is reused for
 * unsuccessful responses.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.b;

import br.com.prisavex.selfcare.data.model.CustomerContact;
import br.com.prisavex.selfcare.deprecated.model.DecoderInfo;
import br.com.prisavex.selfcare.deprecated.model.Equipment;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.ShippingDataHost;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.SelectEquipmentFragment;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.a.RemoteControlEquipment;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.a.RemoteControlResponse;
import br.com.prisavex.selfcare.interactor.RemoteControlInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.DecoderDevice;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import rx.internal.util.SubscriptionList;

import rx.Subscriber;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter implements the interface named as a view, so the host calls these methods and
 * receives results through ShippingDataHost.
 */
public class RequestRemoteControlPresenter implements RequestRemoteControlView {

    private final ShippingDataHost view;
    private final RemoteControlInteractor remoteControlInteractor;
    /**
     * Shared by all four requests; each subscribe call adds its subscription here.
     */
    private final SubscriptionList subscriptions;
    /**
     * Source of the current profile, which must have a selected signature before any request
     * method runs.
     */
    private final SessionSettings sessionInteractor;

    public RequestRemoteControlPresenter(ShippingDataHost loadRemoteEquipmentHostView,
                                         RemoteControlInteractor remoteControlInteractor,
                                         SessionSettings accountInteractor) {

        this.view = loadRemoteEquipmentHostView;
        this.remoteControlInteractor = remoteControlInteractor;
        subscriptions = new SubscriptionList();
        this.sessionInteractor = accountInteractor;
    }

    // Keeps one entry per known equipment model; unknown devices are skipped.
    private DecoderInfo[] mapEquipments(List<DecoderDevice> equipments) {
        // Keyed by model, so a later device with the same model replaces the earlier one and at
        // most one entry per model survives.
        Map<String, DecoderInfo> supportedEquipments = new HashMap<>();
        Equipment.EquipmentType type;
        for (DecoderDevice equipment : equipments) {
            type = Equipment.EquipmentType.getEquipmentType(equipment.getSerialCode());
            if (type != null) {
                // The index is the map size before the put, so a replacement gets a new index:
                // devices of models X, Y, X give X index 0, Y index 1, then the second X index 2,
                // leaving indices 1 and 2.
                supportedEquipments.put(type.model, new DecoderInfo(supportedEquipments.size(), type.drawable, 0, 0, 0, type.model, equipment.getSerialNumber()));
            }
        }
        // HashMap order is unspecified, so the array order need not match the device list order.
        return supportedEquipments.values().toArray(new DecoderInfo[supportedEquipments.size()]);
    }

    @Override
    public void loadEquipments() {
        this.fetchEquipments();
    }

    @Override
    public void requestRemoteAssistance(String serialNumber) {
        // Each request resets the view before starting, so results from an earlier action are
        // cleared.
        view.clearState();
        subscriptions.add(remoteControlInteractor.checkRemoteControl(serialNumber,sessionInteractor.getCurrentProfile().getSelectedSignature().getId())
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new Subscriber<RemoteControlEquipment>() {

                    @Override
                    public void onNext(RemoteControlEquipment remoteControlEquipment) {
                        showAddress(remoteControlEquipment);
                    }

                    @Override
                    public void onCompleted() {
                        // Completion only hides the progress; the address is already shown by
                        // onNext.
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Code 1 identifies a failed serial-number check to handleError.
                        handleError(e, 1);
                    }

                    public void showAddress(RemoteControlEquipment remoteControlEquipment) {
                        view.showAddress(remoteControlEquipment);
                    }
                }));
    }

    @Override
    public void submitRequest(String zipCode, String address, String number, String additionalAddress,
                              String neighborhood, String city, String state, String email, String serialNumber) {
        // The address fields come from the form, while name, phones and document come from the
        // session profile.
        CustomerContact customerContact = new CustomerContact();
        customerContact.setZipcode(zipCode);
        customerContact.setStreetName(address);
        customerContact.setNumberStreet(number);
        customerContact.setAdditionalAddress(additionalAddress);
        customerContact.setNeighborhood(neighborhood);
        customerContact.setCity(city);
        customerContact.setState(state);
        customerContact.setEmail(email);
        customerContact.setSerialNumber(serialNumber);
        customerContact.setName(sessionInteractor.getCurrentProfile().getCustomerName());
        customerContact.setMobile(sessionInteractor.getCurrentProfile().getCustomer().getMobilePhone());
        // The home phone is filled from the profile's mobile phone.
        customerContact.setHomePhone(sessionInteractor.getCurrentProfile().getCustomer().getMobilePhone());
        customerContact.setDocument(sessionInteractor.getCurrentProfile().getCpf());
        view.clearState();
        subscriptions.add(remoteControlInteractor.requestRemoteControl(sessionInteractor.getCurrentProfile().getSelectedSignature().getId(),customerContact)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new Subscriber<RemoteControlResponse>() {

                    @Override
                    public void onNext(RemoteControlResponse remoteControlResponse) {
                        onResponse(remoteControlResponse);
                    }

                    @Override
                    public void onCompleted() {
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Code 2 is also used below when the response is not successful.
                        handleError(e, 2);
                    }

                    public void onResponse(RemoteControlResponse remoteControlResponse) {
                        // A null success counts as failure. On success, a true pending shows
                        // progress; false or null pending shows the server message as a notice.
                        if (Boolean.TRUE.equals(remoteControlResponse.getSuccess())) {
                            if (Boolean.TRUE.equals(remoteControlResponse.getPending())) {
                                view.showProgress();
                            } else {
                                view.showNotice(remoteControlResponse.getMessage());
                            }
                        } else {
                            view.showMessageRes(2);
                        }
                    }
                }));
    }

    @Override
    public boolean isSupportedEquipment (DecoderInfo decoder) {

        // The title is uppercased with the default locale, so "Media Center HD" and "Decoder Plus"
        // both match; a null title throws.
        return (decoder.getDecoderTitle().toUpperCase()).contains("PLUS") ||
                (decoder.getDecoderTitle().toUpperCase()).contains("MEDIA CENTER");
    }

    @Override
    public void confirmRemoteControl(String trackingCode) {
        view.clearState();
        subscriptions.add(remoteControlInteractor.getRemoteControlStatus(sessionInteractor.getCurrentProfile().getSelectedSignature().getId(),trackingCode)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onNext(String status) {
                        onStatus(status);
                    }

                    @Override
                    public void onCompleted() {
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e, 3);
                    }

                    public void onStatus(String status) {
                        // Exact, case-sensitive match: "SUCCESS" or null fall to the error branch
                        // with code 3.
                        if ("Success".equals(status)) {
                            view.showProgress();
                        } else {
                            view.showMessageRes(3);
                        }
                    }
                }));
    }

    private void fetchEquipments() {
        // Backs loadEquipments; code 0 marks a failed listing to handleError.
        view.clearState();
        subscriptions.add(remoteControlInteractor.listDevices(sessionInteractor.getCurrentProfile().getSelectedSignature().getId())
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new Subscriber<List<DecoderDevice>>() {
                    @Override
                    public void onNext(List<DecoderDevice> decoderInfos) {
                        onEquipments(decoderInfos);
                    }

                    @Override
                    public void onCompleted() {
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e, 0);
                    }

                    public void onEquipments(List<DecoderDevice> equipments) {
                        DecoderInfo[] supportedEquipments = mapEquipments(equipments);
                        // The selection fragment replaces the current one without a back-stack
                        // entry, and it only receives devices whose serial code maps to a known
                        // type.
                        view.showFragment(SelectEquipmentFragment.newInstance(supportedEquipments), false);
                    }
                }));
    }

    // Network failures and other failures are reported differently to the view.
    private void handleError(Throwable error, int messageRes) {
        // Under the Rx contract onCompleted is not called after onError, so progress must be
        // hidden here. An IOException sets the code as the title, and any other error shows it as
        // a message.
        view.hideProgress();
        if (error instanceof IOException) {
            view.setTitleRes(messageRes);
        } else {
            view.showMessageRes(messageRes);
        }
    }
}
