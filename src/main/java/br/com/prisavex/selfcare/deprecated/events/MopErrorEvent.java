package br.com.prisavex.selfcare.deprecated.events;

/**
 * Posted by MopInteractor when the payment-method request failed. Carries no data.
 */
public class MopErrorEvent {
}
