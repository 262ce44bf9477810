package br.com.prisavex.selfcare.pagination;

/**
 * Posted when the remote control could not change channel on the decoder.
 */
public class RemoteControlChangeChannelErrorEvent {
}
