/*
 * Shows a titled list of release carousels loaded by the presenter, with a progress bar and an
 * error view. Once injection supplies the presenter and tracker, onCreateView binds the views and
 * starts loading. The presenter then calls back showProgress2, showReleases, refreshList,
 * hideLoading or showError. Tile clicks and visible tiles are sent as analytics events with a
 * parsed price. A click also opens a program sheet chosen by the tile and a remote flag.
 */
package br.com.prisavex.selfcare.features.skyPlay.releases;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.component.PlaybackListener;
import br.com.prisavex.selfcare.features.skyPlay.home.HomeAdapter;
import br.com.prisavex.selfcare.model.Carousel;
import br.com.prisavex.selfcare.model.Tile;
import br.com.prisavex.selfcare.features.programSheet.ProgramSheetActivity;
import br.com.prisavex.selfcare.features.skyPlay.error.SkyPlayErroView;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.ViewUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReleasesFragment extends BaseFragment implements PlaybackListener, ReleasesView {

    private Unbinder unbinder;
    @BindView(R.id.container)
    RecyclerView container;
    @BindView(R.id.erro_view)
    SkyPlayErroView errorView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * These fields are package-private so ReleasesFragmentInjector can set them, and both must be
     * set before onCreateView runs.
     */
    @Inject
    ReleasesPresenter presenter;
    @Inject
    EventTracker analytics;
    /**
     * Recreated by every showReleases call; refreshList relies on it existing.
     */
    private HomeAdapter adapter;

    /**
     * Passes the title through the arguments bundle; onCreateView reads it back under the same
     * "title" key, falling back to a default.
     */
    public static ReleasesFragment newInstance(String title) {
        ReleasesFragment fragment = new ReleasesFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_releases, container, false);
        String title = getArguments().getString("title", "Lançamentos");
        // Binding must happen before tvTitle is used and before start(), because start() leads to
        // callbacks that touch the bound views.
        unbinder = ButterKnife.bind(this, view);
        tvTitle.setText(title);
        presenter.start();

        analytics.setHashFromResource(R.string.gtm_skyplay_selections_screen)
                .putLowercaseString("v_nome_lista", "lancamentos")
                .send();

        ViewUtils.applyStatusBarOffset(view.findViewById(R.id.appbar), getContext());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        presenter.stop();
    }

    @Override
    protected void inject(final AppComponent component) {
        DaggerReleasesComponent.builder()
                .appComponent(component)
                .releasesModule(new ReleasesModule(this))
                .build().inject(this);
    }

    @Override
    public void onAction(final int position, final boolean highlight, final Carousel carousel, final Tile tile) {

        // INDEX is 1-based, so the tile at position 0 is reported as 1.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, tile.getHashKey());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, tile.getTitle().toLowerCase());
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "BRL");
        bundle.putLong(FirebaseAnalytics.Param.INDEX, position + 1);
        // PRICE is added only when the tile has a subtitle; without one, the bundle has no price
        // key.
        if (tile.getSubtitle() != null) {
            double valor;
            String valorStr = "0,00";
            if (tile.getSubtitle().contains("R$")) {
                valorStr = tile.getSubtitle().replace("R$", "").trim();
            }
            // Converts Brazilian number format for Double. For example, "R$ 1.234,56" becomes
            // "1.234,56", then "1234,56", then "1234.56", giving 1234.56. A subtitle without "R$"
            // keeps the default "0,00", which becomes "0.00" and so 0.0.
            valorStr = valorStr.replace(".", "").replace(",", ".");
            try {
                valor = Double.valueOf(valorStr);
            } catch (NumberFormatException e) {
                valor = 0.0;
            }
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, valor);
        }

        // Highlight clicks use a different event hash and the fixed list name
        // "highlight-selecoes". Other clicks use the carousel's lowercase title.
        analytics
                .putLowercaseString("hash", getString(highlight ? R.string.gtm_skyplay_selections_highlight_click : R.string.gtm_skyplay_selections_click))
                .putBundle("items", bundle)
                .putLowercaseString("item_list", highlight ? "highlight-selecoes" : carousel.getLowerCaseTitle())
                .putStringParam(R.string.gtm_skyplay_nome_param, tile.getLowerCaseTitle())
                .putLowercaseString("v_nome_lista", "lancamentos")
                .setCustomEvent("select_content")
                .send();

        // A CVOD tile opens the SERIE flow (program type exactly "Serie") or the GUIDE flow, but
        // only while the remote flag is on. Any other tile, or any tile with the flag off, opens
        // the SkyPlay program sheet with its hash, type and title.
        if (tile.getCvod() && presenter.isFeatureEnabled()) {
            if (tile.getProgramType().equals("Serie")) {
                ProgramSheetActivity.start(getContext(), tile.getHashKey(), ProgramSheetActivity.SheetFlow.SERIE);
            } else {
                ProgramSheetActivity.start(getContext(), tile.getHashKey(), ProgramSheetActivity.SheetFlow.GUIDE);
            }
        } else {
            br.com.prisavex.selfcare.features.skyPlay.programSheet.ProgramSheetActivity.start(
                    getContext(),
                    tile.getHashKey(),
                    tile.getProgramType(),
                    tile.getTitle());
        }
    }

    /**
     * Scans indexes 0 through last, not first through last, so with first=3 and last=5 tiles 0 to
     * 5 are checked. Tiles already marked as analytics-fired are skipped. The event is sent only
     * if at least one bundle was built.
     */
    @Override
    public void onProgress(final Carousel carousel, final int first, final int last) {
        ArrayList<Bundle> items = new ArrayList<>();
        for (int i = 0; i <= last; i++) {
            Tile tile = null;
            // An index past the end of the items throws; the exception is swallowed, so that
            // position is skipped.
            try {
                tile = carousel.getItems().get(i);
            } catch (Exception e) {
            }
            if (tile != null && !tile.getAnalyticsFired()) {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, tile.getHashKey());
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, tile.getTitle().toLowerCase());
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, "BRL");
                bundle.putLong(FirebaseAnalytics.Param.INDEX, i + 1);
                // Uses the same price parsing as onAction: no subtitle gives no PRICE, no "R$"
                // gives 0.0, and unparseable text gives 0.0.
                if (tile.getSubtitle() != null) {
                    double valor;
                    String valorStr = "0,00";
                    if (tile.getSubtitle().contains("R$")) {
                        valorStr = tile.getSubtitle().replace("R$", "").trim();
                    }
                    valorStr = valorStr.replace(".", "").replace(",", ".");
                    try {
                        valor = Double.valueOf(valorStr);
                    } catch (NumberFormatException e) {
                        valor = 0.0;
                    }
                    bundle.putDouble(FirebaseAnalytics.Param.PRICE, valor);
                }
                items.add(bundle);
            }
        }

        if (!items.isEmpty()) {
            // v_qtd_lista is the carousel's total item count, not the number of bundles reported
            // here.
            boolean highlight = carousel.getType() == Carousel.CarouselType.HIGHLIGHT || carousel.getType() == Carousel.CarouselType.CARD_HIGHLIGHT;
            analytics
                    .putLowercaseString("hash", getString(R.string.gtm_skyplay_selections_visible_product))
                    .putParcelableList("items", items)
                    .putLowercaseValue("v_qtd_lista", String.valueOf(carousel.getItems().size()), 6)
                    .putLowercaseString("v_nome_lista", "lancamentos")
                    .putLowercaseString("item_list", highlight ? "highlight-selecoes" : carousel.getLowerCaseTitle())
                    .setCustomEvent("view_item_list")
                    .send();
        }
    }

    @Override
    public void onSelected(final Tile tile) {
    }

    @Override
    public void onSelectionChanged(final Tile tile, final boolean selected) {
    }

    @Override
    public void showError(final Throwable throwable) {
        errorView.showError(throwable);
        errorView.setOnActionButtonClick(this::openAction);
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the error view first. TRY_AGAIN reloads through the presenter, which shows progress
     * again. GO_HOME uses the activity's back handling. Any other type only hides the view.
     */
    private void openAction(final SkyPlayErroView.ActionType type) {
        errorView.setVisibility(View.GONE);
        switch (type) {
            case TRY_AGAIN:
                presenter.loadReleases();
                break;
            case GO_HOME:
                getActivity().onBackPressed();
                break;
        }
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showProgress2() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showReleases(final List<Carousel> channelList) {
        container.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new HomeAdapter(this, channelList);
        container.setNestedScrollingEnabled(false);
        container.setAdapter(adapter);
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.img_back_button)
    public void onBackButton() {
        getFragmentController().goBack();
    }

    @Override
    public boolean canGoBack() {
        getFragmentController().goBack();
        return true;
    }
}
