/*
 * Contract the search tab fragment drives: supply parameters, start, rerun the search and stop.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.result.tab;

import java.io.Serializable;

public interface SearchTabResultPresenter {

  void start();

  void setSearchDto(Serializable serializable);

  void search();

  void stop();

}
