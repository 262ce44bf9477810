/*
 * Shows SkyPlay search results. It reads a query and a new-search flag from its arguments, runs
 * the search through the injected presenter, and renders what comes back. The presenter calls back
 * through SearchResultView to show placeholder rows, the first page, later pages or an empty
 * state, and the fragment sends analytics for each search and each tapped result. Tapping a result
 * opens a program sheet, runs the result's action, or starts ProgramActivity. The page counter and
 * the newSearch flag are shared between the initial search in onCreateView and later searches from
 * the keyboard's done action.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.result;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.programSheet.ProgramSheetActivity;
import br.com.prisavex.selfcare.features.skyPlay.search.result.a.SearchResultComponent;
import br.com.prisavex.selfcare.features.skyPlay.search.result.a.SearchResultModule;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.model.ContentDetails;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.ActionContextImpl;
import br.com.prisavex.selfcare.ui.util.ActionFactory;
import br.com.prisavex.selfcare.ui.activity.ProgramActivity;
import br.com.prisavex.selfcare.ui.adapter.GuideSearchAdapter;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.UiUtils;
import br.com.prisavex.selfcare.util.ViewUtils;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class SearchResultFragment extends BaseFragment implements SearchResultView {

    /**
     * Cached in onCreateView and used for the adapters, the layout manager and the action context.
     */
    private Activity activity;
    /**
     * This class only ever sets it to 0, so every result list reaches showInitialResults rather
     * than updateResults.
     */
    private int page;
    private GuideSearchAdapter adapter;
    /**
     * Labels the next tracked search. It stays false until the first onSearchStarted unless the
     * arguments set it, and is true after that.
     */
    private Boolean newSearch = false;

    @BindView(R.id.rcvSearchItens)
    RecyclerView rcvSearchItens;

    @BindView(R.id.containerPlayResult)
    RelativeLayout containerPlayResult;
    @BindView(R.id.containerEmptyResult)
    LinearLayout containerEmptyResult;
    @BindView(R.id.txtTextTyped)
    TextView txtTextTyped;
    @BindDrawable(R.drawable.back_button_android)
    Drawable redArrow;

    @BindString(R.string.guide_search_program_not_available)
    String programNotAvailable;
    @BindView(R.id.search_input_field)
    EditText searchInputField;

    @Inject
    SearchResultPresenter presenter;
    @Inject
    EventTracker analytics;
    @Inject
    RemoteConfigRepository remoteConfig;
    @Inject
    ActionFactory contentNavigator;
    @Inject
    RemoteConfigManager firebaseTracker;

    public SearchResultFragment() {
        // Required empty constructor
    }

    @Override
    protected void inject(AppComponent appComponent) {
        SearchResultComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new SearchResultModule(this))
                .build().inject(this);
    }

    /**
     * onCreateView reads the arguments back under the same keys. For example, newInstance("news",
     * false) searches "news" on creation and tracks it with type "ultimas-buscas".
     */
    public static SearchResultFragment newInstance(String query, boolean newSearch) {
        Bundle bundle = new Bundle();
        bundle.putString("QUERY_PARAM", query);
        bundle.putBoolean("NEW_SEARCH_PARAM", newSearch);
        SearchResultFragment frag = new SearchResultFragment();
        frag.setArguments(bundle);
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_search_result, container, false);
        ButterKnife.bind(this, root);
        activity = getActivity();
        // Reset to 0 so that the first search delivers through showInitialResults.
        page = 0;
        // Installs the done-key listener on the search field through setupSearchField.
        presenter.setupView();

        // Read before the initial search, so the value labels that tracked search.
        if (getArguments() != null && getArguments().containsKey("NEW_SEARCH_PARAM")) {
            newSearch = getArguments().getBoolean("NEW_SEARCH_PARAM");
        }

        if (getArguments() != null && getArguments().containsKey("QUERY_PARAM")) {
            String query = getArguments().getString("QUERY_PARAM");
            searchInputField.setText(query);
            // presenter.search calls onSearchStarted synchronously, so this search is tracked
            // with NEW_SEARCH_PARAM already read above.
            presenter.search(query, page);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rcvSearchItens.setLayoutManager(linearLayoutManager);
        ViewUtils.applyInputLayout(root.findViewById(R.id.text_input_container), getContext());

        return root;
    }

    /**
     * Ignores null or empty text. Otherwise it restarts at page 0 and hides the keyboard once the
     * search has started.
     */
    private void performSearch(String query) {
        if (!org.apache.commons.lang3.StringUtils.isEmpty(query)) {
            page = 0;
            presenter.search(query, page);
            UiUtils.hideKeyboardFromActivity(getActivity());
        }
    }

    /**
     * Sends one analytics event per search with the query and a type: "nova-busca" when newSearch
     * is true, "ultimas-buscas" otherwise. It then sets newSearch, so every later search in this
     * fragment is tracked as "nova-busca".
     */
    @Override
    public void onSearchStarted(String query) {
        analytics.putLowercaseString("hash", getString(R.string.gtm_skyplay_search_result_page))
                .putLowercaseString(getString(R.string.gtm_skyplay_search_text_param), query)
                .putLowercaseString(getString(R.string.gtm_skyplay_search_type_param), newSearch ? "nova-busca"
                        : "ultimas-buscas")
                .send();
        newSearch = true;
    }

    @OnClick
    public void hideSearchField() {
        getFragmentController().popBackStack();
    }

    /**
     * Needs an adapter already set by showInitialResults or showProgress2. An empty list hides the
     * result container but leaves the old items in the adapter.
     */
    @Override
    public void updateResults(List<ContentDetails> items) {
        if (items.size() != 0) {
            containerPlayResult.setVisibility(View.VISIBLE);
            adapter.updateItems(items);
        } else {
            containerPlayResult.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the placeholder adapter with one over the real items. The click listener captures
     * this same list, so a click position indexes straight into it.
     */
    @Override
    public void showInitialResults(List<ContentDetails> items) {
        adapter = new GuideSearchAdapter(activity, items);
        rcvSearchItens.setAdapter(adapter);
        rcvSearchItens.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        adapter.setOnItemClickListener((parent, view, position, id) -> openResult(items, parent, view, position, id));
    }

    private void openResult(List<ContentDetails> items, AdapterView<?> parent, View view, int position, long id) {
        ContentDetails contentDetails = items.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("item_id", contentDetails.getHashKey());
        bundle.putString("item_name", contentDetails.getTitle().toLowerCase());
        // The index is 1-based: the first row, at position 0, is sent as 1.
        bundle.putLong("index", position + 1);
        analytics.putLowercaseString("hash", getString(R.string.gtm_skyplay_search_result_search_interaction))
                .putBundle("items", bundle)
                .putLowercaseString(getString(R.string.gtm_skyplay_nome_param), contentDetails.getTitle().toLowerCase(Locale.ROOT))
                .putLowercaseString("item_list", "busca")
                .setCustomEvent("select_content")
                .send();

        ActionContextImpl actionContext = new ActionContextImpl(activity, null, null, null, analytics, firebaseTracker, new ActionFactory(remoteConfig), remoteConfig);
        // Only the two pay-per-view actions, compared ignoring case, map to a sheet flow; any
        // other action leaves flow null.
        ProgramSheetActivity.SheetFlow flow;
        if ("payperviewdetail".equalsIgnoreCase(contentDetails.getAction())) {
            flow = ProgramSheetActivity.SheetFlow.GUIDE;
        } else if ("payperviewseriedetail".equalsIgnoreCase(contentDetails.getAction())) {
            flow = ProgramSheetActivity.SheetFlow.SERIE;
        } else {
            flow = null;
        }
        // The program sheet opens only for CVOD content while the SkyPlay flag is on and a flow
        // was found. Otherwise the navigator executes a non-empty action, and content without an
        // action opens ProgramActivity by program id in a new task.
        if (contentDetails.isCvod() && remoteConfig.getFlags().isSkyPlayActive() && flow != null) {
            ProgramSheetActivity.start(this.getActivity(), contentDetails.getActionValue(), flow);
        } else if (contentDetails.getAction() != null && !contentDetails.getAction().isEmpty()) {
            contentNavigator.createAction(contentDetails.getAction(), null, contentDetails.getActionValue(), this.analytics, actionContext).execute();
        } else {
            Intent playIntent = new Intent(getActivity(), ProgramActivity.class);
            playIntent.putExtra("PROGRAM_ID", contentDetails.getProgramId());
            playIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(playIntent);
        }
    }

    @Override
    public void setupSearchField() {
        searchInputField.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    /**
     * Only the done action starts a search and is consumed. Returning false for any other action
     * leaves it to the default handling.
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            performSearch(view.getText().toString());
            return true;
        }
        return false;
    }

    /**
     * Shows eleven ContentDetails(true) entries in a fresh adapter before real results arrive. It
     * then fades the result container in, and the fade callback hides the empty-state container.
     */
    @Override
    public void showProgress2() {
        final List<ContentDetails> items = new ArrayList<>();

        items.add(new ContentDetails(true));
        items.add(new ContentDetails(true));
        items.add(new ContentDetails(true));
        items.add(new ContentDetails(true));
        items.add(new ContentDetails(true));
        items.add(new ContentDetails(true));
        items.add(new ContentDetails(true));
        items.add(new ContentDetails(true));
        items.add(new ContentDetails(true));
        items.add(new ContentDetails(true));
        items.add(new ContentDetails(true));
        adapter = new GuideSearchAdapter(activity, items);
        rcvSearchItens.setAdapter(adapter);
        UiUtils.fadeInWithListener(containerPlayResult, View.VISIBLE, animation -> hideEmptyContainer(animation));
    }

    private void hideEmptyContainer(Animator animation) {
        containerEmptyResult.setVisibility(View.GONE);
    }

    /**
     * Called when the search stream completes, after the results were delivered. The adapter
     * already exists by then because showProgress2 sets one when the subscription starts.
     */
    @Override
    public void clearResults() {
        adapter.showLoading();
    }

    /**
     * Posts the work to the UI thread, so a call from any thread is handled. Nothing happens once
     * the fragment has no activity.
     */
    @Override
    public void showEmptyResult(boolean newSearch, String query) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> showNoResultsMessage(newSearch, query));
        }
    }

    /**
     * The typed-query line is filled only when newSearch is false. The result container fades to
     * GONE, and the callback then shows the empty-state container.
     */
    private void showNoResultsMessage(boolean newSearch, String query) {
        if (!newSearch) {
            txtTextTyped.setText(String.format(getString(R.string.guide_search_typed), query));
        }
        UiUtils.fadeInWithListener(containerPlayResult, View.GONE, animation -> showEmptyContainer(animation));
    }

    private void showEmptyContainer(Animator animation) {
        containerEmptyResult.setVisibility(View.VISIBLE);
    }

    @OnClick
    public void onBack() {
        canGoBack();
    }

    /**
     * Hides the keyboard before the base class decides whether back navigation is handled.
     */
    @Override
    public boolean canGoBack() {
        UiUtils.hideKeyboardFromActivity(activity);
        return super.canGoBack();
    }

    /**
     * Detaching the presenter unsubscribes pending searches, so they stop calling back into this
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
