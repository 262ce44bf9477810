/*
 * Shows one explore category tab as a paged vertical list, driven by a presenter that loads pages
 * and calls back through ExploreDetailTabView. onCreateView binds the views, hands the category
 * and program type from the arguments to the presenter, and starts it. The presenter then calls
 * showCategory, which builds the adapter and the endless scroll listener before any page arrives.
 * The first page replaces the list through showPage, later pages append through showItems, and an
 * empty later page ends paging through start. A row click sends an analytics event and opens one
 * of two program sheet screens.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.detail.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.model.ActionShortcut;
import br.com.prisavex.selfcare.model.ProgramKind;
import br.com.prisavex.selfcare.model.SearchItem;
import br.com.prisavex.selfcare.model.SearchResults;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.programSheet.ProgramSheetActivity;
import br.com.prisavex.selfcare.features.skyPlay.SkyPlayVodFilter;
import br.com.prisavex.selfcare.features.skyPlay.error.SkyPlayErroView;
import br.com.prisavex.selfcare.features.skyPlay.explore.detail.tab.injection.DaggerExploreDetailTabComponent;
import br.com.prisavex.selfcare.features.skyPlay.explore.detail.tab.injection.ExploreDetailTabModule;
import br.com.prisavex.selfcare.ui.component.EndlessRecyclerScrollListener;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ExploreDetailTabFragment extends BaseFragment implements ExploreDetailTabView {

    private Unbinder unbinder;

    @Inject
    ExploreDetailTabPresenter presenter;
    @Inject
    EventTracker analytics;

    private ExploreDetailTabAdapter adapter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.erro_view)
    SkyPlayErroView erroView;

    private EndlessRecyclerScrollListener scrollListener;

    /**
     * Both values travel as Serializable arguments under the keys that onCreateView reads back.
     */
    public static ExploreDetailTabFragment newInstance(ActionShortcut category, SkyPlayVodFilter programType) {
        Bundle args = new Bundle();
        args.putSerializable("CATEGORY_PARAM", category);
        args.putSerializable("PROGRAM_TYPE_PARAM", programType);
        ExploreDetailTabFragment fragment = new ExploreDetailTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_explore_detail_tab, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The presenter sorts each argument by its type, so both calls share one setter. The
        // category has to be set before start, because loading reads its title.
        if (getArguments().containsKey("CATEGORY_PARAM")) {
            presenter.setArguments(getArguments().getSerializable("CATEGORY_PARAM"));
        }

        if (getArguments().containsKey("PROGRAM_TYPE_PARAM")) {
            presenter.setArguments(getArguments().getSerializable("PROGRAM_TYPE_PARAM"));
        }

        // start calls back into showCategory, so the adapter and scroll listener exist only after
        // this line.
        presenter.start();
        return view;
    }

    @Override
    protected void inject(AppComponent appComponent) {
        DaggerExploreDetailTabComponent.builder()
                .appComponent(appComponent)
                .exploreDetailTabModule(new ExploreDetailTabModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onDestroyView() {
        // Unbinding and stopping the presenter pair with the bind and start in onCreateView, so
        // the next view gets a fresh binding and a fresh request.
        unbinder.unbind();
        presenter.stop();
        super.onDestroyView();
    }

    @Override
    public void showCategory(ActionShortcut category) {
        // Each call builds a new adapter and scroll listener, replacing earlier ones. The listener
        // starts at page zero, matching the first page the presenter loads.
        adapter = new ExploreDetailTabAdapter(getContext());
        adapter.setOnItemClickListener(this::onExploreItemClick);

        scrollListener = new EndlessRecyclerScrollListener() {
            @Override
            public void onLoadMore(int page, boolean totalItemsCount) {
                presenter.loadPage(page);
                if (totalItemsCount) {
                    adapter.showPlaceholder();
                    recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                }
            }
        };

        scrollListener.setCurrentPage(0);
        recyclerView.addOnScrollListener(scrollListener);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    private void onExploreItemClick(AdapterView<?> parent, View view, int position, long id) {
        SearchItem item = (SearchItem) view.getTag();
        // Only the text after the currency sign is kept, and its decimal comma becomes a point.
        // For example, "R$ 19,90" becomes "19,90" and then 19.9. A null price, or one without the
        // sign, counts as "0,00", which is 0.0.
        String price = item.getPrice() == null || !item.getPrice().contains("R$") ? "0,00" : item.getPrice().replace("R$", "").trim();
        Bundle action = new Bundle();
        action.putString("item_id", item.getHashKey());
        action.putString("item_name", item.getTitle().toLowerCase(Locale.ROOT));
        action.putDouble("price", Double.valueOf(price.replace(",", ".")));
        action.putString("currency", "BRL");
        // The analytics index is one-based: the row at adapter position 0 is sent as 1.
        action.putLong("index", position + 1);

        analytics.putLowercaseString("hash", getString(R.string.gtm_skyplay_explore_item_click))
                .putBundle("items", action)
                .putStringParam(R.string.gtm_skyplay_nome_param, item.getLowerCaseTitle())
                .putLowercaseString("item_list", "explorar")
                .setCustomEvent("select_content").send();

        // Items flagged by getCvod, when the remote feature flag is on, open ProgramSheetActivity
        // with a series or guide flow chosen by search type. Every other item opens the other
        // program sheet screen with the same simple name, which takes the search type value and
        // the title instead.
        if (item.getCvod() && presenter.isFeatureEnabled()) {
            if (item.getSearchType().equals(ProgramKind.SERIE)) {
                ProgramSheetActivity.start(getContext(), item.getHashKey(), ProgramSheetActivity.SheetFlow.SERIE);
            } else {
                ProgramSheetActivity.start(getContext(), item.getHashKey(), ProgramSheetActivity.SheetFlow.GUIDE);
            }
        } else {
            br.com.prisavex.selfcare.features.skyPlay.programSheet.ProgramSheetActivity.start(getContext(),
                    item.getHashKey(), item.getSearchType().getValue(), item.getTitle());
        }
    }

    @Override
    public void showError(Throwable throwable) {
        erroView.showError(throwable);
        erroView.setOnActionButtonClick(this::openAction);
        erroView.setVisibility(View.VISIBLE);
    }

    /**
     * The error view is hidden first. TRY_AGAIN reloads from the first page, and GO_HOME acts as a
     * back press.
     */
    private void openAction(SkyPlayErroView.ActionType type) {
        erroView.setVisibility(View.GONE);
        switch (type) {
            case TRY_AGAIN:
                presenter.loadFirstPage();
                break;

            case GO_HOME:
                getActivity().onBackPressed();
                break;
        }
    }

    @Override
    public void showPage(SearchResults searchResults) {
        // A missing page count leaves the listener's previous total unchanged.
        if (searchResults.getPagecount() != null) {
            scrollListener.setTotalPages(searchResults.getPagecount());
        }
        // The first page replaces whatever the list held, so a retry does not duplicate rows.
        adapter.setItems(searchResults.getSkyPlaySearchItems());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showItems(List<SearchItem> items) {
        adapter.addItems(items);
        adapter.notifyDataSetChanged();
        // Marks the current load as done after the new items are in the list.
        scrollListener.finishLoading();
    }



    @Override
    public void start() {
        // Called when a later page comes back empty. The total page count is set to the page
        // reached so far, then the placeholder is shown and the list scrolls to its last row.
        scrollListener.setTotalPages(scrollListener.getCurrentPage());
        adapter.showPlaceholder();
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }


}
