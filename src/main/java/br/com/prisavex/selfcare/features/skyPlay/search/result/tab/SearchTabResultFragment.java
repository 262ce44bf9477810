/*
 * Shows one tab of search results and opens a program sheet for a tapped result. setupInjection
 * fills presenter and analytics, and presenter must be set before onCreateView runs; onCreateView
 * binds the views, hands the optional SEARCH_DTO_PARAM argument to the presenter and starts it,
 * and onDestroy stops it. The presenter then drives the screen through the SearchTabResultView
 * callbacks, which switch between loading, results, empty and error states by fading the progress
 * container, list and empty view.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.result.tab;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.error.SkyPlayErroView;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.ProgramSheetActivity;
import br.com.prisavex.selfcare.features.skyPlay.search.empty.SearchEmptyView;
import br.com.prisavex.selfcare.features.skyPlay.search.result.tab.injection.DaggerSearchTabResultComponent;
import br.com.prisavex.selfcare.features.skyPlay.search.result.tab.injection.SearchTabResultModule;
import br.com.prisavex.selfcare.model.SearchItem;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class SearchTabResultFragment extends BaseFragment implements SearchTabResultView {

  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.progress_container) LinearLayout progressContainer;
  @BindView(R.id.erro_view) SkyPlayErroView erroView;
  @BindView(R.id.search_empty_view) SearchEmptyView searchEmptyView;

  /**
   * Package-private so SearchTabResultInjections can assign it from the same package.
   */
  SearchTabResultPresenter presenter;

  EventTracker analytics;

  private SearchTabResultAdapter adapter;

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_search_tab_result, container, false);
    ButterKnife.bind(this, view);

    Bundle args = getArguments();
    // The argument is read only when present and passed on untyped; the presenter keeps it only if
    // it is a SearchParams.
    if (args.containsKey("SEARCH_DTO_PARAM")) {
      presenter.setSearchDto(args.getSerializable("SEARCH_DTO_PARAM"));
    }

    // start runs the first search at once, so showLoading can be called before this method returns
    // the view.
    presenter.start();
    return view;
  }

  @Override
  protected void setupInjection(AppComponent appComponent) {
    // The module receives this fragment as its view, so the presenter's callbacks land here.
    DaggerSearchTabResultComponent.builder().setAppComponent(appComponent).setModule(new SearchTabResultModule(this)).build().inject(this);
  }

  @Override
  public void showResults(List<SearchItem> results) {
    // A new adapter is built for each result list, so a repeated search replaces the earlier rows
    // instead of merging with them.
    adapter = new SearchTabResultAdapter(getContext(), results);
    adapter.setOnItemClickListener(this::onResultClicked);
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
  }

  /**
   * The item comes from the row tag set in onBindViewHolder; the position, id and AdapterView
   * arguments are ignored.
   */
  private void onResultClicked(AdapterView<?> adapterView, View view, int i, long l) {
    SearchItem searchItem = (SearchItem) view.getTag();
    ProgramSheetActivity.start(
        getContext(),
        searchItem.getHashKey(),
        searchItem.getSearchType().getValue(),
        searchItem.getTitle());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unsubscribing the running search stops its callbacks from reaching this fragment's views
    // after destruction.
    presenter.stop();
  }

  @Override
  public void showError(Throwable error) {
    erroView.showError(error);
    erroView.setOnActionButtonClick(this::openAction);
    erroView.setVisibility(View.VISIBLE);
  }

  private void openAction(SkyPlayErroView.ActionType actionType) {
    // The error view is hidden first; TRY_AGAIN reruns the current query through the presenter,
    // while GO_HOME acts as a back press on the hosting activity.
    erroView.setVisibility(View.GONE);
    switch (actionType) {
      case TRY_AGAIN:
        presenter.search();
        break;

      case GO_HOME:
        getActivity().onBackPressed();
        break;
    }
  }

  @Override
  public void showLoading() {
    UiUtils.fadeIn(searchEmptyView, View.GONE);
    // hideRecyclerView is passed as the listener of the progress fade, so the list is hidden from
    // that callback rather than at once.
    UiUtils.fadeInWithListener(progressContainer, View.VISIBLE, this::hideRecyclerView);
    erroView.setVisibility(View.GONE);
  }

  private void hideRecyclerView(Animator animation) {
    UiUtils.fadeIn(recyclerView, View.GONE);
  }

  @Override
  public void showContent() {
    erroView.setVisibility(View.GONE);
    UiUtils.fadeIn(searchEmptyView, View.GONE);
    // Mirror of showLoading: the list is revealed from the callback of the progress fade instead
    // of immediately.
    UiUtils.fadeInWithListener(progressContainer, View.GONE, this::showRecyclerView);
  }

  private void showRecyclerView(Animator animation) {
    UiUtils.fadeIn(recyclerView, View.VISIBLE);
  }

  @Override
  public void showEmpty(String query) {
    // The query is set before the fade so the empty view already shows the searched text when it
    // appears.
    searchEmptyView.setSearchQuery(query);
    UiUtils.fadeIn(searchEmptyView, View.VISIBLE);
    UiUtils.fadeIn(recyclerView, View.GONE);
    UiUtils.fadeIn(progressContainer, View.GONE);
  }

}
