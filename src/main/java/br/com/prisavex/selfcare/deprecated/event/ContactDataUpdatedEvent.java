package br.com.prisavex.selfcare.deprecated.event;

/**
 * Posted by ApiSkyClient once the contact data was updated.
 */
public class ContactDataUpdatedEvent {
}
