/*
 * Shows the home screen as a vertical RecyclerView of carousels driven by HomePresenter and turns
 * tile interactions into navigation and analytics events. setupComponent injects the presenter and
 * tracker. onCreateView binds the views, starts the presenter and sends a page-view event, and the
 * presenter reports back through showItems, refresh and showError. The fragment is passed to
 * HomeAdapter as its listener; each PlaybackListener method sends an analytics event before it
 * navigates, and onProgress gathers newly visible tiles into a single list-view event.
 */
package br.com.prisavex.selfcare.features.skyPlay.home;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.model.Carousel;
import br.com.prisavex.selfcare.model.Tile;
import br.com.prisavex.selfcare.features.programSheet.ProgramSheetActivity;
import br.com.prisavex.selfcare.features.skyPlay.channels.ChannelFragment;
import br.com.prisavex.selfcare.features.skyPlay.component.PlaybackListener;
import br.com.prisavex.selfcare.features.skyPlay.error.SkyPlayErroView;
import br.com.prisavex.selfcare.features.skyPlay.explore.ExploreFragment;
import br.com.prisavex.selfcare.features.skyPlay.di.DaggerSkyPlayFragmentComponent;
import br.com.prisavex.selfcare.features.skyPlay.di.SkyPlayModule;
import br.com.prisavex.selfcare.features.skyPlay.player.SkyPlayerActivity;
import br.com.prisavex.selfcare.features.skyPlay.releases.ReleasesFragment;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class SkyPlayFragment extends BaseFragment
        implements PlaybackListener, HomeView {

    /**
     * Set through DaggerSkyPlayFragmentComponent in setupComponent; it must be non-null before
     * onCreateView calls start().
     */
    HomePresenter presenter;
    EventTracker analytics;
    @BindView(R.id.container)
    RecyclerView recyclerView;
    @BindView(R.id.loading_indicator)
    ProgressBar loadingIndicator;
    @BindView(R.id.erro_view)
    SkyPlayErroView erroView;

    private HomeAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_sky_play, container, false);
        // Views are bound before presenter.start, so any view callback the presenter makes finds
        // these fields set.
        ButterKnife.bind(this, root);

        presenter.start();
        analytics
                .setHashFromResource(R.string.gtm_skyplay_home_page)
                .send();

        return root;
    }

    @Override
    public void showError(Throwable throwable) {
        erroView.setShowButtonBackToHome(false);
        erroView.showError(throwable);
        // The listener is set again on every error, replacing the previous one.
        erroView.setOnActionButtonClick(this::openAction);
        erroView.setVisibility(View.VISIBLE);
    }

    private void openAction(SkyPlayErroView.ActionType action) {
        // The error view is hidden for every action, but only TRY_AGAIN triggers a new load; any
        // other action just dismisses it.
        erroView.setVisibility(View.GONE);
        switch (action) {
            case TRY_AGAIN:
                presenter.loadItems();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSelected(Tile tile) {
        // The tile's action string picks the section. A category outside the four cases below
        // opens nothing, although the menu-click event is still sent.
        Tile.TileCategory category = Tile.TileCategory.fromString(tile.getAction());
        analytics
                .putLowercaseString("hash", getString(R.string.gtm_skyplay_menu_click))
                .putStringParam(R.string.gtm_skyplay_menu_name_param, tile.getTitle().toLowerCase())
                .send();

        switch (category) {
            case EXPLORE:
                getFragmentController().addFragment(ExploreFragment.newInstance(tile.getTitle()));
                break;

            case CHANNELS:
                getFragmentController().addFragment(ChannelFragment.newInstance());
                break;

            case RELEASES:
                getFragmentController().addFragment(ReleasesFragment.newInstance(tile.getTitle()));
                break;

            case LIVE:
                // LIVE opens the same ChannelFragment as CHANNELS but passes true.
                getFragmentController().addFragment(ChannelFragment.newInstance(true));
                break;
        }

    }

    @Override
    public void onAction(int pos, boolean isHighlight, Carousel carousel, Tile tile) {
        // The price text is taken from the subtitle only when it contains "R$"; a null subtitle or
        // one without "R$" defaults to "0,00". For example, "R$ 1.234,56" becomes "1.234,56".
        String price = (tile.getSubtitle() != null) ? tile.getSubtitle().contains("R$")?
                tile.getSubtitle().replace("R$", "").trim() : "0,00" : "0,00";
        final Bundle item = new Bundle();
        item.putString(FirebaseAnalytics.Param.ITEM_ID, tile.getHashKey());
        item.putString(FirebaseAnalytics.Param.ITEM_NAME, tile.getTitle().toLowerCase());
        double value;
        try {
            // Converts Brazilian number format to a Java double by dropping the thousands dots and
            // turning the decimal comma into a point: "1.234,56" becomes "1234.56", which parses
            // to 1234.56. Text that still isn't numeric falls back to 0.0.
            value = Double.valueOf(price.replace(".", "").replace(",", "."));
        } catch (NumberFormatException e) {
            value = 0.0;
        }
        item.putDouble(FirebaseAnalytics.Param.PRICE, value);
        item.putString(FirebaseAnalytics.Param.CURRENCY, "BRL");
        // INDEX is one-based, so the tile at pos 0 is reported as 1.
        item.putLong(FirebaseAnalytics.Param.INDEX, pos + 1);

        analytics
                .putLowercaseString("hash", getString(isHighlight?
                        R.string.gtm_skyplay_home_highlight_click :
                        R.string.gtm_skyplay_home_program_click))
                .putBundle(FirebaseAnalytics.Param.ITEMS, item)
                .putLowercaseString(FirebaseAnalytics.Param.ITEM_LIST, carousel.getLowerCaseTitle())
                .putStringParam(R.string.gtm_skyplay_nome_param, tile.getLowerCaseTitle())
                .setCustomEvent(FirebaseAnalytics.Event.SELECT_CONTENT)
                .send();

        // A tile without the cvod flag, or any tile while the presenter reports the feature
        // disabled, opens the programSheet ProgramSheetActivity in the skyPlay package with type
        // and title. Otherwise the imported ProgramSheetActivity opens in SERIE flow when the
        // program type is exactly "Serie" and in GUIDE flow for anything else.
        if (!tile.getCvod() || !presenter.isFeatureEnabled()) {
            br.com.prisavex.selfcare.features.skyPlay.programSheet.ProgramSheetActivity.start(getContext(), tile.getHashKey(), tile.getProgramType(), tile.getTitle());
        } else {
            // equals is case-sensitive, and getProgramType must be non-null here or this line
            // throws.
            if (tile.getProgramType().equals("Serie")) {
                ProgramSheetActivity.start(getContext(), tile.getHashKey(), ProgramSheetActivity.SheetFlow.SERIE);
            } else {
                ProgramSheetActivity.start(getContext(), tile.getHashKey(), ProgramSheetActivity.SheetFlow.GUIDE);
            }
        }
    }

    @Override
    public void onSelectionChanged(Tile tile, boolean isSelected) {
        // Only a selection starts playback, resuming from the tile's current player position; a
        // deselection does nothing.
        if (isSelected) {
            SkyPlayerActivity.start(getActivity(), tile.getHashKey(), tile.getCurrentPositionPlayer(), tile.getTitle(), null,
                    tile.getPrimaryCover(), null, "sem-detalhe", 0);
        }
    }

    @Override
    public void onProgress(Carousel carousel, int firstPos, int lastPos) {
        // Gathers one bundle for each tile from index 0 through lastPos inclusive whose analytics
        // flag is not yet set.
        ArrayList<Parcelable> objects = new ArrayList<>();

        for (int i = 0; i <= lastPos; i++) {

            // An exception for a single tile, such as an index past the end of the list, a null
            // subtitle or a price that doesn't parse, drops only that tile and the loop carries
            // on.
            try {
                Tile tile = carousel.getItems().get(i);
                if (!tile.getAnalyticsFired()) {
                    String price = tile.getSubtitle().contains("R$")?
                            tile.getSubtitle().replace("R$", "").trim() : "0,00";
                    final Bundle item = new Bundle();
                    item.putString(FirebaseAnalytics.Param.ITEM_ID, tile.getHashKey());
                    item.putString(FirebaseAnalytics.Param.ITEM_NAME, tile.getTitle().toLowerCase());
                    item.putDouble(FirebaseAnalytics.Param.PRICE, Double.valueOf(price.replace(".", "").replace(",", ".")));
                    item.putString(FirebaseAnalytics.Param.CURRENCY, "BRL");
                    item.putLong(FirebaseAnalytics.Param.INDEX, i + 1);
                    objects.add(item);

                }
            } catch (Exception ignored) {}

        }
        // An event is sent only when at least one tile was gathered. v_qtd_lista carries the
        // carousel's total item count, not the number gathered.
        if (!objects.isEmpty()) {
            analytics
                    .putLowercaseString("hash", getString(R.string.gtm_skyplay_home_scroll_visible))
                    .putParcelableList(FirebaseAnalytics.Param.ITEMS, objects)
                    .putLowercaseValue("v_qtd_lista", String.valueOf(carousel.getItems().size()), 6)
                    .putLowercaseString(FirebaseAnalytics.Param.ITEM_LIST, carousel.getLowerCaseTitle())
                    .setCustomEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST)
                    .send();

        }
    }

    @Override
    public void showItems(List<Carousel> carousels) {
        // Each call installs a new layout manager and a new HomeAdapter over the given list, so
        // later refresh calls work on that list.
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        llm.setInitialPrefetchItemCount(2);
        recyclerView.setLayoutManager(llm);
        adapter = new HomeAdapter(this, carousels);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void refresh() {
        // showItems must have run first; before that, adapter is null and this throws
        // NullPointerException.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
    }

    @Override
    public void showLoading() {
        loadingIndicator.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingIndicator.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Fills presenter and analytics, passing this fragment to SkyPlayModule; it must run
        // before onCreateView uses them.
        DaggerSkyPlayFragmentComponent.builder().appComponent(appComponent).module(new SkyPlayModule(this)).build().inject(this);
    }
}
