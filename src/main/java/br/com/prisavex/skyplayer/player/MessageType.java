package br.com.prisavex.skyplayer.player;

/**
 * What the player's message view shows (SkyPlayerMessageView). The order is that of the view's
 * message_type attribute.
 */
public enum MessageType {
    GENERIC_UNKNOW,
    GENERIC_ERROR,
    CONNECTION_ERROR,
    MOBILE_CONNECTION,
    CONCURRENCY_ERROR,
    ONLY_MESSAGE,
    GPS_DISABLED_MESSAGE,
    GPS_PERMISSION_DISABLED_MESSAGE,
    GPS_PERMISSION_MESSAGE
}
