/*
 * Renders OptionItem entries as home-screen cells in a RecyclerView, each with a text, an optional
 * icon and an enabled or dimmed state. Holders are created with a click handler that calls back
 * into the adapter. The adapter then passes the holder's view and position to the listener set
 * through setOnItemClickListener. Count and binding read the constructor's list by position, so
 * that list backs every row.
 */
package br.com.prisavex.selfcare.deprecated.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.model.OptionItem;

import java.util.List;

public class HomeFeatureAdapter extends RecyclerView.Adapter {

    Context context;
    List<OptionItem> features;
    AdapterView.OnItemClickListener onItemClickListener;

    public HomeFeatureAdapter(Context context, List<OptionItem> features) {
        super();
        this.context = context;
        this.features = features;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private void notifyItemClick(HomeFeatureViewHolder viewHolder) {
        // Reads the field once into a local, so the null check and the call use the same
        // reference.
        AdapterView.OnItemClickListener listener = onItemClickListener;
        if (listener != null) {
            // Parent is null since no AdapterView exists; stable ids are not enabled here, so the
            // id is RecyclerView.NO_ID.
            listener.onItemClick(null, viewHolder.itemView, viewHolder.getAdapterPosition(), viewHolder.getItemId());
        }
    }

    public HomeFeatureViewHolder createFeatureViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null root, so layout_* attributes on the cell's root are dropped and
        // RecyclerView supplies default layout params.
        View cellView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_home, null);
        return new HomeFeatureViewHolder(cellView, this);
    }

    public void bindFeature(HomeFeatureViewHolder holder, int position) {
        OptionItem feature = features.get(position);
        holder.titleView.setText(feature.getText());

        // getCount is used as a drawable resource id here: a non-null value is set as the icon and
        // shown, while null hides the icon with GONE so it takes no space.
        if (feature.getCount() != null) {
            holder.iconView.setImageResource(feature.getCount());
            holder.iconView.setVisibility(View.VISIBLE);
        } else {
            holder.iconView.setVisibility(View.GONE);
        }

        // Both branches set enabled and alpha because holders are recycled; without the reset, a
        // holder first bound to a disabled item would stay dimmed at 0.7 and disabled for the next
        // item.
        if (!feature.isEnabled()) {
            holder.itemView.setEnabled(false);
            holder.itemView.setAlpha(0.7f);
        } else {
            holder.itemView.setEnabled(true);
            holder.itemView.setAlpha(1f);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFeature((HomeFeatureViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFeatureViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return features.size();
    }

    public class HomeFeatureViewHolder extends RecyclerView.ViewHolder {
        protected TextView titleView;
        protected ImageView iconView;

        public HomeFeatureViewHolder(View cellView, final HomeFeatureAdapter adapter) {
            super(cellView);
            titleView = (TextView) cellView.findViewById(R.id.homeFeatureTextView);
            iconView = (ImageView) cellView.findViewById(R.id.homeFeatureImageView);
            cellView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    adapter.notifyItemClick(HomeFeatureViewHolder.this);
                }

            });
        }

    }

}
