/*
 * Relays media info unchanged to the view passed at construction, so the loading dialog fills
 * itself through this presenter.
 */
package br.com.prisavex.skyplayer.player.loading;

public class LoadingPresenterImpl implements LoadingPresenter {

    private LoadingView view;

    LoadingPresenterImpl(LoadingView view) {
        this.view = view;
    }

    @Override
    public void setMediaInfo(String imageUrl, String name) {
        view.setMediaInfo(imageUrl, name);
    }
}
