package br.com.prisavex.selfcare.deprecated.event;

/**
 * Posted when the scan for decoders on the local network failed.
 */
public class ScanDecodersFailureEvent {
}
