package br.com.prisavex.selfcare.deprecated.event;

/**
 * Posted by MopProtocolInteractorImpl when the change to credit card succeeded. Carries no data.
 */
public class ChangeMopCreditSuccessEvent {
}
