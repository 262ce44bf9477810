/*
 * Single call that passes a background image address and media name onward.
 */
package br.com.prisavex.skyplayer.player.loading;

public interface LoadingPresenter {
    void setMediaInfo(String imageUrl, String name);
}
