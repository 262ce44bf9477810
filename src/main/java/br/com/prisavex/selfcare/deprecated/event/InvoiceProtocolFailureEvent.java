/*
 * Declares an empty event class with only a no-argument constructor.
 */
package br.com.prisavex.selfcare.deprecated.event;

public class InvoiceProtocolFailureEvent {

    public InvoiceProtocolFailureEvent() {
    }

}
