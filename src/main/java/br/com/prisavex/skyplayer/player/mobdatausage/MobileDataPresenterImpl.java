/*
 * Passes the connection label unchanged to the view given at construction; the snackbar fills its
 * text through it.
 */
package br.com.prisavex.skyplayer.player.mobdatausage;

public class MobileDataPresenterImpl implements MobileDataPresenter {

    private MobileDataView view;

    MobileDataPresenterImpl(MobileDataView view) {
        this.view = view;
    }

    @Override
    public void showWarning(String newConn) {
        view.showWarning(newConn);
    }
}
