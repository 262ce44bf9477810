/*
 * Callbacks that put the search tab screen into loading, results, empty or error state;
 * showResults delivers the items that showContent then reveals.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.result.tab;

import br.com.prisavex.selfcare.model.SearchItem;

import java.util.List;

public interface SearchTabResultView {
  void showLoading();

  void showResults(List<SearchItem> data);

  void showEmpty(String query);

  void showError(Throwable error);

  void showContent();
}
