/*
 * Contract for turning an error code and an optional background image URL into a displayed error.
 */
package br.com.prisavex.skyplayer.player.error;

public interface ErrorHandler {
    void handleError(int errorType, String backgroundUrl);
}
