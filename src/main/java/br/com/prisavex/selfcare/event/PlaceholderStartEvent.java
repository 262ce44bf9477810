package br.com.prisavex.selfcare.event;

/**
 * Posted on the default EventBus; carries no data.
 */
public class PlaceholderStartEvent {
}
