/*
 * Two void calls that pass a String payload, either alone or with three more Strings.
 */
package br.com.prisavex.selfcare.interactor;

public interface PlayerEventSender {
    void sendPlayerEvent(String payload);

    void sendPlayerDetails(String deviceId,
                           String payload,
                           String status,
                           String name);
}
