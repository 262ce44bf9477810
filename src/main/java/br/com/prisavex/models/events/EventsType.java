package br.com.prisavex.models.events;

/**
 * How an event row is shown (EventModel.viewType, parcelled by constant name): a match between two
 * players, or a single event.
 */
public enum EventsType {
    MATCH,
    EVENT
}
