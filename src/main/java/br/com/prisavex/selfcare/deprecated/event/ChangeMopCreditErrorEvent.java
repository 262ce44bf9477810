package br.com.prisavex.selfcare.deprecated.event;

/**
 * Posted by MopProtocolInteractorImpl when the change to credit card failed. Carries no data.
 */
public class ChangeMopCreditErrorEvent {
}
