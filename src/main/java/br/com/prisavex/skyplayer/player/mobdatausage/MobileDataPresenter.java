/*
 * Single call that asks for a mobile-data warning naming the new connection.
 */
package br.com.prisavex.skyplayer.player.mobdatausage;

public interface MobileDataPresenter {
    void showWarning(String newConn);
}
