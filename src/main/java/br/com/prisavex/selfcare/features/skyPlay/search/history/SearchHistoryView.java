/*
 * Callbacks that the search presenter uses to drive the history screen.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.history;

import java.util.List;

public interface SearchHistoryView {

    void showSearchResult(String query, boolean shouldTrack);

    void showHistory(List<String> hisoryList);

    void setupSearchListener();

}
