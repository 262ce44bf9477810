package br.com.prisavex.selfcare.pagination;

/**
 * Posted on the default EventBus when a request answers 401. Carries no data.
 */
public class SessionExpiredEvent {
}
