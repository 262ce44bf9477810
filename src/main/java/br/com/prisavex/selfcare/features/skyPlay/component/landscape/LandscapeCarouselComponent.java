/*
 * A RecyclerView row that shows a titled, horizontally scrolling carousel of tiles, or a
 * placeholder in their place. After its views are bound and its presenter injected, bind sets the
 * title and hands the Carousel to the presenter. The presenter calls back into showContent or
 * showPlaceholder and bindItems. The first bindItems call builds the adapter and the scroll setup;
 * later calls only replace the item list. Clicks and idle-scroll events go to the
 * PlaybackListener, and both use the Carousel stored most recently.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.landscape;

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

import javax.inject.Inject;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.model.Carousel;
import br.com.prisavex.selfcare.model.Tile;
import br.com.prisavex.selfcare.features.skyPlay.component.PlaybackListener;
import br.com.prisavex.selfcare.features.skyPlay.component.SkyPlayViewHolder;
import br.com.prisavex.selfcare.features.skyPlay.component.landscape.di.CarouselModule;
import br.com.prisavex.selfcare.features.skyPlay.component.landscape.di.DaggerCarouselInjector;
import br.com.prisavex.selfcare.features.skyPlay.component.landscape.placeholder.LandscapeCarousePlaceholderComponent;

import butterknife.BindView;
import butterknife.ButterKnife;

public class LandscapeCarouselComponent extends SkyPlayViewHolder implements CarouselView {

    /**
     * Filled by the Dagger injector built in inject, using a CarouselModule that wraps this
     * instance.
     */
    @Inject
    CarouselListener presenter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.placeholder)
    LandscapeCarousePlaceholderComponent placeholder;
    private LandscapeAdapter adapter;
    private Carousel carousel;
    private PlaybackListener controller;

    /**
     * Inflates without attaching, as a RecyclerView requires for its item views.
     */
    public static LandscapeCarouselComponent create(PlaybackListener controller, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.view_landscape_carroussel_component, parent, false);
        return new LandscapeCarouselComponent(controller, view);
    }

    private LandscapeCarouselComponent(PlaybackListener controller, View itemView) {
        super(itemView);
        this.controller = controller;
        // Views are bound before injection, so they exist by the time the presenter is wired to
        // this view.
        ButterKnife.bind(this, itemView);

        inject(App.getAppComponent(itemView.getContext()));
    }

    private void inject(AppComponent appComponent) {
        DaggerCarouselInjector.builder()
                .setAppComponent(appComponent)
                .setCarouselModule(new CarouselModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Carousel component) {
        // The title is set on every bind. The presenter then chooses between placeholder and
        // items.
        tvTitle.setText(component.getTitle());
        presenter.bindItems(holder.itemView.getContext(), component);
    }

    @Override
    public void showContent() {
        placeholder.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPlaceholder() {
        placeholder.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void bindItems(Context context, Carousel component) {
        // The click and scroll listeners read the latest Carousel. Later calls only swap the item
        // list.
        carousel = component;
        if (adapter == null) {
            adapter = new LandscapeAdapter(component.getItems());
            // The lambda reads the carousel field, not the parameter, so a click reports the
            // Carousel from the latest bind.
            adapter.setOnItemClickListener((parent, view, position, id) -> onItemClick(carousel, parent, view, position, id));
            DividerItemDecoration itemDecorator = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
            itemDecorator.setDrawable(ContextCompat.getDrawable(context, R.drawable.drawable_component_divider));
            // Horizontal and not reversed, so position 0 is the leftmost tile.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(itemDecorator);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setHasFixedSize(true);
            // Turning off nested scrolling lets the horizontal list scroll without driving its
            // parent's scrolling.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Report the visible range once scrolling has settled
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        controller.onProgress(carousel, mLayoutManager.findFirstVisibleItemPosition(),
                                mLayoutManager.findLastVisibleItemPosition());
                        // Marks every tile from the start up to the last visible one, not just the
                        // visible range. For example, if positions 3 to 5 are visible, tiles 0
                        // through 5 are marked. When nothing is visible, the last position is
                        // NO_POSITION (-1), and the loop does nothing.
                        adapter.prefetchRange(0, mLayoutManager.findLastVisibleItemPosition());
                    }
                }
            });
        } else {
            adapter.setItems(component.getItems());
        }
    }

    private void onItemClick(Carousel component, AdapterView<?> parent, View view, int position, long id) {
        // The Tile comes from the tag set in onBindViewHolder, not from the position, so it
        // matches the view that was tapped.
        Tile tile = (Tile) view.getTag();
        controller.onAction(position, false, component, tile);
    }

}
