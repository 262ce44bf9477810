/*
 * Actions the search-result screen asks of its presenter: setup, a paged search, and teardown.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.result;

public interface SearchResultPresenter {
    void setupView();

    void search(String query, int page);

    void detachView();
}
