package br.com.prisavex.selfcare.deprecated.event;

/**
 * Posted by ApiSkyClient when the contact data could not be updated.
 */
public class ContactDataUpdateFailedEvent {
}
