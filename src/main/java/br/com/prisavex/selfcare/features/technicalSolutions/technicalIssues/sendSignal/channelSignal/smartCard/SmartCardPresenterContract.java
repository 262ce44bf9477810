/*
 * Operations SmartCardFragment calls on its presenter. start relies on the view's observeInput,
 * and stop ends open requests.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.smartCard;

import java.io.Serializable;

public interface SmartCardPresenterContract {
    void start();

    void setChannel(Serializable channel);

    void validateInput(CharSequence text);

    void fetchEquipment(String number);

    void stop();

    void uploadImage(String imageBase64);
}
