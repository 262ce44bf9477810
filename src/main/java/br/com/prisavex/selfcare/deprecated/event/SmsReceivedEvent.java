/*
 * Declares a stateless event class whose sole member is a no-argument constructor.
 */
package br.com.prisavex.selfcare.deprecated.event;

public class SmsReceivedEvent {

    public SmsReceivedEvent() {
    }

}
