/*
 * Dagger module that supplies the search-history view it was constructed with, and builds the
 * presenter from that view and a ChannelInteractor.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.history.injection;

import br.com.prisavex.selfcare.features.skyPlay.search.history.SearchHistoryPresenter;
import br.com.prisavex.selfcare.features.skyPlay.search.history.SearchHistoryView;
import br.com.prisavex.selfcare.features.skyPlay.search.history.SearchPresenter;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchHistoryModule {
    /**
     * Stored as given, even when null; SearchHistoryViewFactory rejects a null view when it is
     * provided.
     */
    private SearchHistoryView view;

    public SearchHistoryModule(SearchHistoryView view) {
        this.view = view;
    }

    @Provides
    public SearchHistoryView getView() {
        return view;
    }

    /**
     * Builds a new SearchHistoryPresenter on every call, with both arguments supplied from the
     * graph.
     */
    @Provides
    public SearchPresenter providePresenter(SearchHistoryView view, ChannelInteractor channelInteractor) {
        return new SearchHistoryPresenter(view, channelInteractor);
    }
}
