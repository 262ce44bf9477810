package br.com.prisavex.selfcare.deprecated.event;

/**
 * Posted when the scan of the local network found no decoder.
 */
public class NoDevicesFoundEvent {
}
