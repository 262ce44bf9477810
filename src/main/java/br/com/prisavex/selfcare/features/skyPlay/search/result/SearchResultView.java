/*
 * Callbacks the presenter uses to drive the search-result screen: field setup, placeholder rows,
 * results, the empty state and the search-start event.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.result;

import br.com.prisavex.selfcare.model.ContentDetails;

import java.util.List;

public interface SearchResultView {
    void setupSearchField();

    void updateResults(List<ContentDetails> items);

    void onSearchStarted(String query);

    void showEmptyResult(boolean newSearch, String query);

    void showInitialResults(List<ContentDetails> contents);

    void showProgress2();

    void clearResults();
}
