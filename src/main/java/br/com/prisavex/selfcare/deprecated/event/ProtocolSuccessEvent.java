package br.com.prisavex.selfcare.deprecated.event;

/**
 * Posted by MopProtocolInteractorImpl when the protocol was sent. Carries no data.
 */
public class ProtocolSuccessEvent {
}
