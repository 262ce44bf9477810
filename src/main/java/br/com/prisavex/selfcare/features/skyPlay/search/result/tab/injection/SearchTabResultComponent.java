/*
 * Declares the single injection entry point that DaggerSearchTabResultComponent implements for
 * SearchTabResultFragment.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.result.tab.injection;

import br.com.prisavex.selfcare.features.skyPlay.search.result.tab.SearchTabResultFragment;

public interface SearchTabResultComponent {
  void inject(SearchTabResultFragment fragment);
}
