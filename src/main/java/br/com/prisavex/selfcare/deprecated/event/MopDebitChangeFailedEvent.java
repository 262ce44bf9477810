package br.com.prisavex.selfcare.deprecated.event;

/**
 * Posted by ApiSkyClient when the change to direct debit failed.
 */
public class MopDebitChangeFailedEvent {
}
