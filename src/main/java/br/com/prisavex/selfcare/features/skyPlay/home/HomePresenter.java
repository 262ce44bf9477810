/*
 * Home screen presenter: start loads rows, stop cancels loading.
 */
package br.com.prisavex.selfcare.features.skyPlay.home;

public interface HomePresenter {

    void start();

    void loadItems();

    boolean isFeatureEnabled();

    void stop();

}
