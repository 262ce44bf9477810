package br.com.prisavex.selfcare.deprecated.event;

/**
 * Posted by ApiSkyClient when the bank list could not be loaded.
 */
public class BankListFailedEvent {
}
