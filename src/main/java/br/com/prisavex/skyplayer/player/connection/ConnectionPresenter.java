/*
 * Forwards an already formatted message to a ConnectionView and holds no other state.
 */
package br.com.prisavex.skyplayer.player.connection;

public class ConnectionPresenter {
    private ConnectionView view;

    ConnectionPresenter(ConnectionView view) {this.view = view;}

    public void showMessage(String formatedMessage) {
        view.showMessage(formatedMessage);
    }
}
