/*
 * One void call that takes three Strings: s1, s2, then label.
 */
package br.com.prisavex.selfcare.interactor;

public interface TrackingEventSender {
    void sendEvent(String s1, String s2, String label);
}
