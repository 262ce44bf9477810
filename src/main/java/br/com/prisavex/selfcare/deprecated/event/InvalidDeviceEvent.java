package br.com.prisavex.selfcare.deprecated.event;

/**
 * Posted when the checked address answered as no decoder.
 */
public class InvalidDeviceEvent {
}
