/*
 * Calls the screen makes: start loads, loadItems retries, stop cancels.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore;

public interface ExplorePresenter {
    void loadItems();
    void start();
    void stop();
}
