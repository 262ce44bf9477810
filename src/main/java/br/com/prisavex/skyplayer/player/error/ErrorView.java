/*
 * Operations that an ErrorPresenter drives on the screen showing a playback error.
 */
package br.com.prisavex.skyplayer.player.error;

public interface ErrorView {
    void hideSystemUi();

    void showBackgroundImage(String backgroundUrl);

    void setErrorState(int type);
}
