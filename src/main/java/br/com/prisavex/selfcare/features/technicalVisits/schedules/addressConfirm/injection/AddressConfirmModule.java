/*
 * Holds the address confirmation view and supplies it, plus a presenter built around it, to the
 * injection component.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.addressConfirm.injection;

import br.com.prisavex.selfcare.features.technicalVisits.schedules.addressConfirm.ConfirmAddressPresenter;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.addressConfirm.ConfirmAddressPresenterImpl;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.addressConfirm.ConfirmAddressView;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public class AddressConfirmModule {

    /**
     * Set once in the constructor; provideView returns it as given, so a null here makes the check
     * in AddressConfirmViewFactory throw.
     */
    private ConfirmAddressView view;

    public AddressConfirmModule(ConfirmAddressView view) {
        this.view = view;
    }

    public ConfirmAddressView provideView() {
        return view;
    }

    /**
     * Builds a new presenter on each call, using the view argument rather than the stored field.
     */
    public ConfirmAddressPresenter providePresenter(ConfirmAddressView view, SessionSettings interactor, RemoteConfigManager remoteConfigManager) {
        return new ConfirmAddressPresenterImpl(view, interactor, remoteConfigManager);
    }

}
