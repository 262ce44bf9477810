/*
 * Actions the history screen asks for: load the history and run a search.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.history;

public interface SearchPresenter {

    void loadHistory();

    void search(String query, boolean shouldTrack);

}
