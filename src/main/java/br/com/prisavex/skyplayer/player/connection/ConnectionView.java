/*
 * Lets a presenter push a connection message into whatever view displays it.
 */
package br.com.prisavex.skyplayer.player.connection;

public interface ConnectionView {
    void showMessage(String formatedMessage);
}
