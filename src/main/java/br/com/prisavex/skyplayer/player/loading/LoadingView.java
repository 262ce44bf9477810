/*
 * Callback the loading presenter uses to display an image address and a name.
 */
package br.com.prisavex.skyplayer.player.loading;

public interface LoadingView {
    void setMediaInfo(String imageUrl, String name);
}
