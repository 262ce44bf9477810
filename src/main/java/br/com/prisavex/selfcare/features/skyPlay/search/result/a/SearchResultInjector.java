/*
 * Contract for filling a SearchResultFragment's dependencies; SearchResultComponent implements it.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.result.a;

import br.com.prisavex.selfcare.features.skyPlay.search.result.SearchResultFragment;

public interface SearchResultInjector {
  void inject(SearchResultFragment fragment);
}
