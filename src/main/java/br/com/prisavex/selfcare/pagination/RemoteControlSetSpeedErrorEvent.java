package br.com.prisavex.selfcare.pagination;

/**
 * Posted when the remote control could not set speed on the decoder.
 */
public class RemoteControlSetSpeedErrorEvent {
}
