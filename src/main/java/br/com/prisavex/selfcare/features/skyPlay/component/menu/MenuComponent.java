/*
 * Carousel row that shows a Carousel's tiles as a vertical menu list and reports a tapped tile to
 * a PlaybackListener. create inflates the layout and binds recyclerView. The first bind builds the
 * MenuAdapter, the divider and the layout manager; later binds only swap the item list. Clicks
 * pass from MenuAdapter to onItemClick, which reads the Tile from the row's tag.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.skyPlay.component.PlaybackListener;
import br.com.prisavex.selfcare.features.skyPlay.component.SkyPlayViewHolder;
import br.com.prisavex.selfcare.model.Carousel;
import br.com.prisavex.selfcare.model.Tile;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MenuComponent extends SkyPlayViewHolder implements MenuItemClickListener {

    private PlaybackListener listener;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private MenuAdapter adapter;

    public static MenuComponent create(PlaybackListener listener, ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View itemView = inflater.inflate(R.layout.view_menu_component, parent, false);
        return new MenuComponent(listener, itemView);
    }

    private MenuComponent(PlaybackListener listener, View itemView) {
        super(itemView);
        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Carousel carousel) {
        // A null adapter marks the first bind, so the divider decoration is added only once.
        // addItemDecoration on every bind would stack a new divider each time.
        if (adapter == null) {
            final Context context = holder.itemView.getContext();
            // Items come from the carousel given on this first bind. They must not be null,
            // because MenuAdapter dereferences its list in getItemCount.
            adapter = new MenuAdapter(carousel.getItems());
            adapter.setItemClickListener(this);
            recyclerView.setAdapter(adapter);

            final DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.drawable_menu_component_divider));
            recyclerView.addItemDecoration(divider);

            final LinearLayoutManager layoutManager =
                    new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            // A fixed size lets RecyclerView skip relayout when the content changes. Turning off
            // nested scrolling keeps the list from scrolling on its own inside a scrolling parent.
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
        } else {
            // A null item list leaves the previous items on screen, because setItems ignores null.
            adapter.setItems(carousel.getItems());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tag was set in MenuAdapter.bindItem. position and id are not used, and parent is
        // always null from MenuAdapter.
        final Tile tile = (Tile) view.getTag();
        listener.onSelected(tile);
    }
}
