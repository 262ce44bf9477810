/*
 * RecyclerView adapter that shows each Tile's title in a row and passes row clicks to an
 * AdapterView.OnItemClickListener. createItemViewHolder inflates the rows, and bindItem fills them
 * and tags each row view with its Tile. clearItem empties them when they are recycled. A click
 * goes from the holder's click listener through notifyItemClick to the registered listener.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.Tile;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter {
    /**
     * Must be non-null from construction on, because getItemCount and bindItem dereference it and
     * setItems never replaces it with null.
     */
    private List<Tile> items;
    private AdapterView.OnItemClickListener itemClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder only ever creates CustomViewHolder
        // instances.
        bindItem((CustomViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        clearItem((CustomViewHolder) holder);
    }

    public MenuAdapter(List<Tile> items) {
        this.items = items;
    }

    /**
     * A null list is ignored: the current items stay in place and no refresh is sent.
     */
    public void setItems(List<Tile> items) {
        if (items != null) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void notifyItemClick(CustomViewHolder holder) {
        if (itemClickListener != null) {
            // The AdapterView argument is always null, so listeners must use view (its tag holds
            // the Tile) or position. getAdapterPosition returns RecyclerView.NO_POSITION (-1) if
            // the row has left the adapter before the click is handled.
            itemClickListener.onItemClick(null, holder.itemView,
                    holder.getAdapterPosition(), holder.getItemId());
        }
    }

    public MenuAdapter.CustomViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.view_menu_component_item, parent, false);
        return new MenuAdapter.CustomViewHolder(view, this);
    }

    public void bindItem(MenuAdapter.CustomViewHolder customViewHolder, int position) {
        final Tile item = items.get(position);
        // The tag lets click listeners recover the Tile from the clicked view, as
        // MenuComponent.onItemClick does.
        customViewHolder.itemView.setTag(item);

        customViewHolder.tvName.setText(item.getTitle());
    }

    public void clearItem(MenuAdapter.CustomViewHolder customViewHolder) {
        super.onViewRecycled(customViewHolder);
        // Clearing the text and the tag means a recycled row carries no stale title or Tile into
        // its next use.
        customViewHolder.tvName.setText(null);

        customViewHolder.itemView.setTag(null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        public CustomViewHolder(View itemView, MenuAdapter menuAdapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder captures the adapter it was created by, so clicks always report to that
            // adapter's current listener.
            itemView.setOnClickListener(view -> onItemClicked(menuAdapter, view));
        }

        private void onItemClicked(MenuAdapter menuAdapter, View view) {
            menuAdapter.notifyItemClick(CustomViewHolder.this);
        }
    }
}
