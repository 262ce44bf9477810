/*
 * Shows a vertical list of shortcuts, one row per ActionShortcut with its title as the text. Each
 * holder forwards clicks back to the adapter, which reports them to one AdapterView-style listener
 * with the row's current position. The clicked shortcut travels as the row view's tag, which
 * bindItem sets.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.ActionShortcut;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class ExploreAdapter extends RecyclerView.Adapter<ExploreAdapter.ViewHolder> {

    /**
     * The list is kept by reference, so getItemCount and bindItem read whatever it holds when the
     * RecyclerView asks.
     */
    private List<ActionShortcut> items;
    private AdapterView.OnItemClickListener itemClickListener;
    
    public ExploreAdapter(List<ActionShortcut> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_menu_explorer_item, parent, false);

        return new ViewHolder(view, this);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(final View itemView, final ExploreAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Clicks on the row are forwarded to the adapter's item click listener
            itemView.setOnClickListener(view1 -> handleClick(adapter, view1));
        }

        private void handleClick(ExploreAdapter adapter, View view) {
            adapter.dispatchItemClick(this);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    private void dispatchItemClick(ExploreAdapter.ViewHolder holder) {
        if (itemClickListener != null) {
            // The AdapterView argument is always null, so listeners must not rely on it; the
            // position can be RecyclerView.NO_POSITION (-1) if the row is being removed.
            itemClickListener.onItemClick(null, holder.itemView,
                    holder.getAdapterPosition(), holder.getItemId());
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        bindItem(viewHolder, position);
    }

    public void bindItem(ViewHolder viewHolder, final int position) {
        viewHolder.tvName.setText(items.get(position).getTitle());
        // The tag carries the bound shortcut so the click handler can get it back from the view
        // alone.
        viewHolder.itemView.setTag(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
