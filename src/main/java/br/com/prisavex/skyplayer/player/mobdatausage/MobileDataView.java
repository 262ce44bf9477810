/*
 * Callback that puts the mobile-data warning text for a connection label on screen.
 */
package br.com.prisavex.skyplayer.player.mobdatausage;

public interface MobileDataView {
    void showWarning(String newConn);
}
