/*
 * Shows a horizontal row of season tabs inside a container and reports taps to an
 * OnSeasonSelectedListener. The constructor injects a SeasonsRefresher from the AppComponent.
 * inflateInto inflates the layout, binds rvSeasons, asks the refresher to refresh and then adds
 * the view. onRefresh rebuilds the list's adapter, layout manager and divider. A tap reads the
 * season from the tapped view's tag and passes it to the listener, while selectSeason notifies the
 * listener and also records selectedSeason.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons.injection.SeasonsInjectorComponent;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons.injection.SeasonsModule;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class SeasonsComponent implements SeasonsRefreshCallback {
    @BindView(R.id.rv_seasons)
    RecyclerView rvSeasons;

    private OnSeasonSelectedListener listener;
    private List<String> seasons;
    private Context context;
    private String selectedSeason;
    /**
     * Package-private so SeasonsComponentInjector can set it; it is null until inject runs in the
     * constructor.
     */
    SeasonsRefresher refresher;

    public SeasonsComponent(Context context, List<String> seasons) {
        this.context = context;
        this.seasons = seasons;
        AppComponent appComponent = App.getAppComponent(context);
        inject(appComponent);
    }

    public interface OnSeasonSelectedListener {
        void onSeasonSelected(final String season);
    }

    @Override
    public void onRefresh() {
        // A new adapter on each refresh resets the highlight to the first season and picks up the
        // current seasons list.
        SeasonsAdapter seasonsAdapter = new SeasonsAdapter(context, seasons);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

        rvSeasons.setLayoutManager(layoutManager);
        rvSeasons.setAdapter(seasonsAdapter);
        rvSeasons.setNestedScrollingEnabled(false);

        seasonsAdapter.setOnItemClickListener((adapterView, view, clickedPosition, id) -> onSeasonItemSelected(adapterView, view, clickedPosition, id));

        // The orientation value 1 is DividerItemDecoration.VERTICAL, which draws dividers between
        // items along a vertical list.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, 1);
        Drawable verticalDivider = ContextCompat.getDrawable(context, R.drawable.drawable_placeholder_vertical_divider);

        dividerItemDecoration.setDrawable(verticalDivider);
        // Removes every existing decoration first so that repeated refreshes do not stack
        // dividers.
        while (rvSeasons.getItemDecorationCount() > 0) {
            rvSeasons.removeItemDecorationAt(0);
        }
        rvSeasons.addItemDecoration(dividerItemDecoration);
    }

    private void onSeasonItemSelected(AdapterView<?> adapterView, View view, int clickedPosition, long id) {
        if (listener != null) {
            // The tag is the season string that SeasonsAdapter.bindSeason stored. A tap does not
            // change selectedSeason.
            String season = (String) view.getTag();

            listener.onSeasonSelected(season);
        }
    }

    public void inject(AppComponent appComponent) {
        SeasonsInjectorComponent.builder()
            .setAppComponent(appComponent)
            .setModule(new SeasonsModule(this))
            .build()
            .injectMembers(this);
    }

    public void inflateInto(ViewGroup container) {
        View view = LayoutInflater.from(container.getContext())
            .inflate(R.layout.view_seasons_component, container, false);

        // Binding must come before refresh, because the refresh path uses rvSeasons.
        ButterKnife.bind(this, view);

        refresher.refresh();

        container.addView(view);
    }

    public String getFirstSeason() {
        // Returns null for a null or empty list instead of throwing.
        return seasons != null && !seasons.isEmpty() ? seasons.get(0) : null;
    }

    public String getSelectedSeason() {
        return selectedSeason;
    }

    public void selectSeason(final String season) {
        // The listener is called before selectedSeason is stored and must already have been set
        // through setListener.
        listener.onSeasonSelected(season);
        selectedSeason = season;
    }

    public void setListener(OnSeasonSelectedListener listener) {
        this.listener = listener;
    }
}
