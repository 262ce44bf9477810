package br.com.prisavex.selfcare.deprecated.event;

/**
 * Posted when the search for the decoder on the local network failed.
 */
public class SearchDecoderFailureEvent {
}
