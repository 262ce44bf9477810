/*
 * Presenter for the search-history screen. It reads the list from the channel interactor and sends
 * it to the view. Searches go to the interactor first and then to the view.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.history;

import br.com.prisavex.selfcare.interactor.ChannelInteractor;

public class SearchHistoryPresenter implements SearchPresenter {

    private SearchHistoryView view;
    private ChannelInteractor interactor;

    public SearchHistoryPresenter(SearchHistoryView view, ChannelInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void loadHistory() {
        // The input listener is set up before the list is shown, even when the list turns out to
        // be empty.
        view.setupSearchListener();
        // The interactor's getFavouriteIds result is used as the history list. A null or empty
        // value hides the list in the fragment.
        view.showHistory(interactor.getFavouriteIds());
    }

    @Override
    public void search(String query, boolean shouldTrack) {
        // The interactor gets the query before the view opens the results.
        interactor.stopPlayback(query);
        view.showSearchResult(query, shouldTrack);
    }
}
