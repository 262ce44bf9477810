/*
 * Search screen that shows past queries and a text field. On view creation it binds views and asks
 * the presenter to load history; the presenter then calls back setupSearchListener and
 * showHistory. A typed query confirmed with the Done key, or a tapped history row, is sent to
 * analytics and passed to presenter.search, which calls back showSearchResult to open
 * SearchResultFragment. Typed searches pass shouldTrack as true, history taps pass false. Dagger
 * fills presenter and analytics in openAction, and onCreateView uses both.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.skyPlay.search.history.injection.DaggerSearchHistoryComponent;
import br.com.prisavex.selfcare.features.skyPlay.search.history.injection.SearchHistoryModule;
import br.com.prisavex.selfcare.features.skyPlay.search.result.SearchResultFragment;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.UiUtils;
import br.com.prisavex.selfcare.util.ViewUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class SearchHistoryFragment extends BaseFragment implements SearchHistoryView {

    @Inject
    SearchPresenter presenter;

    @Inject
    EventTracker analytics;

    @BindView(R.id.search_input_field)
    EditText etSearchInputField;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_title)
    TextView labelTitle;

    private SearchHistoryAdapter adapter;

    @NonNull
    public static SearchHistoryFragment newInstance() {
        return new SearchHistoryFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_history, container, false);
        ButterKnife.bind(this, view);
        // Must follow the bind call, because the presenter's callbacks use etSearchInputField,
        // recyclerView and labelTitle.
        presenter.loadHistory();
        etSearchInputField.requestFocus();
        UiUtils.toggleKeyboard(getActivity());
        // Sends a page event whose hash comes from the search page string resource.
        analytics.setHashFromResource(R.string.gtm_skyplay_search_page).send();
        ViewUtils.setupInputContainer(view.findViewById(R.id.text_input_container), getContext());
        return view;
    }

    @OnClick(R.id.ic_back)
    public void hideSearchField() {
        UiUtils.hideKeyboardFromActivity(getActivity());
        getFragmentController().goBack();
    }

    @Override
    public boolean canGoBack() {
        // The screen always handles back itself: it asks the controller to go back and reports the
        // event as consumed.
        getFragmentController().goBack();
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void openAction(AppComponent component) {
        // The module is given this fragment as the view, so the injected presenter reports back to
        // this instance.
        DaggerSearchHistoryComponent.builder()
                .setAppComponent(component)
                .setSearchHistoryModule(new SearchHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showSearchResult(String query, boolean shouldTrack) {
        getFragmentController().openAction(SearchResultFragment.newInstance(query, shouldTrack));
    }

    @Override
    public void setupSearchListener() {
        // Only IME_ACTION_DONE starts a search and consumes the event. Other actions return false,
        // so the field handles them as usual.
        etSearchInputField.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                performSearch(textView.getText().toString());
                return true;
            }
            return false;
        });
    }

    private void performSearch(String query) {
        // When StringUtils.isEmpty(query) is true, nothing is sent to analytics, no search runs and the
        // keyboard stays.
        if (!StringUtils.isEmpty(query)) {
            analytics.putLowercaseString("hash", getString(R.string.gtm_skyplay_search_action))
                    .putLowercaseString(getString(R.string.gtm_skyplay_search_text_param), query)
                    .send();
            // true marks a typed search for tracking in the result screen.
            presenter.search(query, true);
            UiUtils.hideKeyboardFromActivity(getActivity());
        }
    }

    private void performHistorySearch(String query) {
        if (!StringUtils.isEmpty(query)) {
            analytics.putLowercaseString("hash", getString(R.string.gtm_skyplay_search_action))
                    .putLowercaseString(getString(R.string.gtm_skyplay_search_text_param), query)
                    .send();
            // Same analytics event as a typed search, but shouldTrack is false for a query picked
            // from history.
            presenter.search(query, false);
            UiUtils.hideKeyboardFromActivity(getActivity());
        }
    }

    @Override
    public void showHistory(List<String> history) {
        // A null or empty list hides both the list and its title, and no adapter is created. Each
        // non-empty call replaces the adapter and layout manager.
        if (history != null && !history.isEmpty()) {
            adapter = new SearchHistoryAdapter(getContext(), history);
            adapter.setItemClickListener((adapterView, view, pos, id) -> onHistoryItemClick(adapterView, view, pos, id));
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        } else {
            recyclerView.setVisibility(View.GONE);
            labelTitle.setVisibility(View.GONE);
        }
    }

    private void onHistoryItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        // The query is the text stored as the row's tag in bindItemViewHolder. Position and id are
        // not used.
        performHistorySearch((String) view.getTag());
    }

}
