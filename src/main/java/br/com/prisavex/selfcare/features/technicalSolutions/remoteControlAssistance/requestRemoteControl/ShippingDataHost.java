/*
 * Callbacks that the activity hosting the shipping form must provide. ShippingDataFragment gets
 * this by casting its context in onAttach. Of these methods, it calls only getEventTracker,
 * showCep and submitShipping.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.deprecated.model.DecoderInfo;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.a.RemoteControlEquipment;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

public interface ShippingDataHost {
    void loadAddressByCep(String cep);

    void setTitleRes(int titleRes);

    void showFragment(BaseFragment fragment, boolean back);

    void clearState();

    void showProgress();

    void hideProgress();

    void showMessageRes(int messageRes);

    void showNotice(String message);

    void showFailure(DecoderInfo message);

    EventTracker getEventTracker();

    void showAddress(RemoteControlEquipment address);

    /**
     * Receives the form texts in this parameter order, as sent by ShippingDataFragment's
     * confirmation handler.
     */
    void submitShipping(String cep, String logradouro, String numeroSigla, String complemento, String bairro, String cidade, String estado, String email);

    void showCep(String cep);
}
