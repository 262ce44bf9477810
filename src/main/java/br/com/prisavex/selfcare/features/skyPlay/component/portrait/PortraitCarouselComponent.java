/*
 * Shows one titled horizontal carousel of portrait tiles as a row of an outer RecyclerView, with a
 * placeholder for an empty carousel. bind sets the title and hands the carousel to the injected
 * presenter, which calls back either showPlaceholder, or showContent followed by showItems.
 * showItems builds the adapter and list setup once and afterwards only swaps items. Taps and
 * scroll stops go to the playback listener, and page-load notices go to the optional upgrade
 * listener.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.portrait;

import android.content.Context;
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
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.component.SkyPlayViewHolder;
import br.com.prisavex.selfcare.features.skyPlay.component.PlaybackListener;
import br.com.prisavex.selfcare.features.skyPlay.component.portrait.di.PortraitComponentImpl;
import br.com.prisavex.selfcare.features.skyPlay.component.portrait.di.PortraitModule;
import br.com.prisavex.selfcare.features.skyPlay.component.portrait.placeholder.PortraitCarouselPlaceholderComponent;
import br.com.prisavex.selfcare.features.upgrade.callback.PageLoadListener;
import br.com.prisavex.selfcare.model.Carousel;
import br.com.prisavex.selfcare.model.Tile;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PortraitCarouselComponent extends SkyPlayViewHolder implements PortraitCarouselView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.placeholder)
    PortraitCarouselPlaceholderComponent placeholderComponent;

    PortraitCarouselPresenter presenter;

    private PortraitAdapter adapter;
    private PlaybackListener componentListener;
    private PageLoadListener upgradeListener;
    private Carousel currentCarousel;

    public static PortraitCarouselComponent create(final PlaybackListener componentListener, final PageLoadListener upgradeListener, final ViewGroup parent) {
        // The view is inflated with the parent for layout params but not attached, since the outer
        // RecyclerView attaches its item views itself.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_portrait_carroussel_component, parent, false);
        return new PortraitCarouselComponent(componentListener, upgradeListener, view);
    }

    private PortraitCarouselComponent(final PlaybackListener componentListener, final PageLoadListener upgradeListener, final View view) {
        super(view);
        this.componentListener = componentListener;
        this.upgradeListener = upgradeListener;
        // Views are bound and then dependencies injected; both must be done before bind runs,
        // because bind uses tvTitle and presenter.
        ButterKnife.bind(this, view);
        injectDependencies(App.getAppComponent(view.getContext()));
    }

    private void injectDependencies(final AppComponent appComponent) {
        // Builds a child component over the app component, with a module given this object, and
        // injects into this instance.
        PortraitComponentImpl.builder()
                .parentComponent(appComponent)
                .module(new PortraitModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void bind(final RecyclerView.ViewHolder viewHolder, final Carousel carousel) {
        // This context is used by showItems for the divider drawable and layout manager, but only
        // on the first call.
        final Context context = viewHolder.itemView.getContext();
        this.tvTitle.setText(carousel.getTitle());
        this.presenter.present(context, carousel);
    }

    @Override
    public void showContent() {
        placeholderComponent.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPlaceholder() {
        placeholderComponent.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showItems(Context context, final Carousel carousel) {
        // The adapter, divider, layout manager and scroll listener are set up only on the first
        // call. Later calls just swap the item list, so no second decoration or listener is added.
        // Both listeners read the carousel from the most recent call.
        currentCarousel = carousel;
        if (adapter == null) {
            adapter = new PortraitAdapter(carousel.getItems());
            // Taps from the adapter arrive here with the tapped row view, whose tag holds its
            // tile.
            adapter.setOnItemClickListener((parent, view, position, id) -> onItemClick(currentCarousel, parent, view, position, id));
            recyclerView.setAdapter(adapter);

            final DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.drawable_component_divider));

            final LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            // Six items are prefetched when this horizontal list comes into view while nested in
            // another RecyclerView.
            layoutManager.setInitialPrefetchItemCount(6);
            recyclerView.addItemDecoration(itemDecoration);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            // Nested scrolling is turned off so this horizontal list does not take part in an
            // enclosing scroll parent's nested scrolling.
            recyclerView.setNestedScrollingEnabled(false);
            // Sends a page-load notice with the first visible position right after setup. Both
            // call sites pass true for endOfFile.
            notifyVisibleItem(true, carousel, layoutManager.findFirstVisibleItemPosition());

            // Once scrolling stops, report the visible range and mark the items seen so far
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Only the idle state triggers reports, so one drag plus its fling yields a
                    // single report when motion stops.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        componentListener.onProgress(currentCarousel, layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition());
                        // Marks tiles from index 0, not from the first visible one, up to the last
                        // visible one. If that position is NO_POSITION (-1), nothing is marked.
                        adapter.unbindRange(0, layoutManager.findLastVisibleItemPosition());
                        notifyVisibleItem(true, currentCarousel, layoutManager.findFirstVisibleItemPosition());
                    }
                }

            });
        } else {
            // The adapter, decoration and listeners are kept; setItems ignores a null list.
            adapter.setItems(carousel.getItems());
        }
    }

    private void onItemClick(Carousel carousel, AdapterView parent, View view, int position, long id) {
        // The tile comes from the row's tag set in bindHolder rather than from the position. The
        // tap is reported with false as the second argument.
        Tile tile = (Tile) view.getTag();
        componentListener.onAction(position, false, carousel, tile);
    }

    private void notifyVisibleItem(final Boolean endOfFile, final Carousel carousel, final int position) {
        // The upgrade listener is optional; when it is null, page-load notices are skipped.
        if (upgradeListener != null) {
            upgradeListener.onPageLoaded(endOfFile, carousel, position);
        }
    }
}
