/*
 * One void call that takes a String content id and an int position.
 */
package br.com.prisavex.selfcare.interactor;

public interface PlaybackPositionStore {
    void savePosition(String contentId, int position);
}
