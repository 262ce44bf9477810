package br.com.prisavex.selfcare.deprecated.event;

/**
 * Posted by ApiSkyClient when the equipment list could not be loaded.
 */
public class EquipmentsFailedEvent {
}
