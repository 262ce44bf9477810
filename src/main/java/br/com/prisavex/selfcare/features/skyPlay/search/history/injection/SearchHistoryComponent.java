/*
 * Declares the single entry point that fills a SearchHistoryFragment's injected fields.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.history.injection;

import br.com.prisavex.selfcare.features.skyPlay.search.history.SearchHistoryFragment;

public interface SearchHistoryComponent {

  void inject(SearchHistoryFragment fragment);

}
