package br.com.prisavex.selfcare.pagination;

/**
 * Posted when the remote control could not send command on the decoder.
 */
public class RemoteControlSendCommandErrorEvent {
}
