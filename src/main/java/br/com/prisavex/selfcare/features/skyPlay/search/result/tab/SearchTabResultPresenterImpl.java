/*
 * Runs a search request for the tab and maps its outcome onto the view. setSearchDto must be given
 * a SearchParams before start, because start simply calls search, which reads the query. search
 * calls showLoading when the request is subscribed, then sends results to showResults and
 * showContent or to showEmpty, and failures to showError; the one request kept in subscription is
 * what stop cancels.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.result.tab;

import android.util.Log;

import br.com.prisavex.selfcare.features.skyPlay.search.result.SearchParams;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.SearchResults;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import rx.Subscription;

import java.io.Serializable;

public class SearchTabResultPresenterImpl implements SearchTabResultPresenter {

  private SearchTabResultView view;
  private ChannelInteractor searchInteractor;
  private SessionSettings userInteractor;
  private Subscription subscription;
  private SearchParams searchDto;

  public SearchTabResultPresenterImpl(SearchTabResultView view,
                                      ChannelInteractor searchInteractor,
                                      SessionSettings userInteractor) {
    this.view = view;
    this.searchInteractor = searchInteractor;
    this.userInteractor = userInteractor;
  }

  @Override
  public void setSearchDto(Serializable serializable) {
    // Null or any other type is ignored and leaves the earlier parameters in place.
    if (serializable instanceof SearchParams) {
      this.searchDto = (SearchParams) serializable;
    }
  }

  @Override
  public void start() {
    search();
  }

  @Override
  public void search() {
    // A null or empty query makes search do nothing, so the view keeps its current state and no
    // loading is shown.
    if (!org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) searchDto.getQuery())) {
      // The product type is only sent while a trial is active
      String productType = null;
      if (userInteractor.isTrialActive()) {
        productType = userInteractor.getCurrentProfile().getSelectedSignature().getType();
      }

      // Each call unsubscribes the earlier search before replacing subscription, so stop
      // cancels the only search still running.
      if (subscription != null && !subscription.isUnsubscribed()) {
        subscription.unsubscribe();
      }
      subscription = searchInteractor.loadFilteredSheet(searchDto.getQuery(), productType, searchDto.getSource())
              .compose(SchedulerProvider.applySchedulers())
              .doOnSubscribe((rx.functions.Action0) view::showLoading)
              .subscribe(
                      this::onResultsLoaded,
                      this::onLoadError
              );
    }
  }

  private void onResultsLoaded(SearchResults results) {
    // A null result and a result with no items both lead to the empty state, showing the query
    // that was searched.
    if (results == null || results.isSearchItemsEmpty()) {
      view.showEmpty(searchDto.getQuery());
    } else {
      // The items are handed over before showContent, so the list already has its adapter when it
      // fades in.
      view.showResults(results.getSkyPlaySearchItems());
      view.showContent();
    }
  }

  private void onLoadError(Throwable throwable) {
    view.showError(throwable);
    Log.e("SearchResult", "Presenter", throwable);
  }

  @Override
  public void stop() {
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }
}
