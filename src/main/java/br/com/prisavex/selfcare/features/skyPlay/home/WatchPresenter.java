/*
 * Presenter for the watch screen, with a single start entry point.
 */
package br.com.prisavex.selfcare.features.skyPlay.home;

public interface WatchPresenter {

    void start();
}
