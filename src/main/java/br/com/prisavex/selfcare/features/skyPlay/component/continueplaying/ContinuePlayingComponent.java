/*
 * Shows a titled row of continue-watching tiles whose content is decided by a presenter. The
 * constructor binds the views and injects the presenter through Dagger, using a module built with
 * this component as the ContinuePlayingView. Each bind sets the title and calls presenter.load,
 * which calls back either showEmpty, or showContent followed by loadContent. Taps on a tile reach
 * the PlaybackListener through onSelectionChanged.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.continueplaying;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.Carousel;
import br.com.prisavex.selfcare.model.Tile;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.component.PlaybackListener;
import br.com.prisavex.selfcare.features.skyPlay.component.SkyPlayViewHolder;
import br.com.prisavex.selfcare.features.skyPlay.component.continueplaying.di.ContinuePlayingModule;
import br.com.prisavex.selfcare.features.skyPlay.component.continueplaying.di.DaggerContinuePlayingComponent;
import br.com.prisavex.selfcare.features.skyPlay.component.landscape.placeholder.LandscapeCarousePlaceholderComponent;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Objects;

import javax.inject.Inject;

public class ContinuePlayingComponent extends SkyPlayViewHolder implements ContinuePlayingView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.placeholder)
    LandscapeCarousePlaceholderComponent placeholder;

    /**
     * Filled by injectDependencies during construction, or replaced through PresenterBinder, which
     * writes this package-visible field directly.
     */
    @Inject
    ContinuePlayingPresenter presenter;

    private PlaybackListener listener;

    private ContinuePlayingAdapter adapter;

    public static ContinuePlayingComponent create(PlaybackListener listener, ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_continue_carroussel_component, parent, false);
        return new ContinuePlayingComponent(listener, v);
    }

    private ContinuePlayingComponent(PlaybackListener listener, View v) {
        super(v);
        this.listener = listener;
        ButterKnife.bind(this, v);
        // Injection runs right after binding, so the presenter is set before the first bind call.
        injectDependencies(App.getAppComponent(v.getContext()));
    }

    private void injectDependencies(AppComponent appComponent) {

        DaggerContinuePlayingComponent.builder()
                .appComponent(appComponent)
                .module(new ContinuePlayingModule(this))
                .build().inject(this);

    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Carousel item) {
        tvTitle.setText(item.getTitle());
        presenter.load(holder.itemView.getContext(), item);
    }

    @Override
    public void showContent() {
        placeholder.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadContent(Context context, Carousel item, boolean showSubtitle) {
        // The RecyclerView is configured only once; later loads reuse the adapter and swap its
        // list. The click lambda captures showSubtitle on that first load only, so later loads
        // keep the first value.
        if (adapter == null) {
            adapter = new ContinuePlayingAdapter(item.getItems());
            adapter.setListener((parent, v, position, id) -> onItemClick(showSubtitle, parent, v, position, id));

            DividerItemDecoration dividerItemDecoration =
                    new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.drawable_horizontal_divider);
            // requireNonNull fails fast with NullPointerException if the divider drawable cannot
            // be resolved.
            dividerItemDecoration.setDrawable(Objects.requireNonNull(drawable));

            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(dividerItemDecoration);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            // setHasFixedSize tells the RecyclerView that item changes do not alter its own size,
            // and nested scrolling is turned off so the row does not join a parent's nested
            // scroll.
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
        } else {
            adapter.setItems(item.getItems());
        }
    }

    private void onItemClick(boolean showSubtitle, AdapterView<?> parent, View v, int position, long id) {
        // Only the tile from the view tag and the subtitle flag are passed on; the parent,
        // position and id are ignored.
        Tile tile = (Tile) v.getTag();
        listener.onSelectionChanged(tile, showSubtitle);
    }

    @Override
    public void showEmpty() {
        // Hands the list and the placeholder to UiUtils.crossFade. If a later load finds items,
        // showContent hides the placeholder again.
        UiUtils.crossFade(recyclerView, placeholder);
    }
}
