/*
 * Lists guide channels in a RecyclerView and narrows them by a typed search. Each row is built
 * from the search-row layout and bound to the channel at the same position in filteredItems,
 * showing that channel's image, loaded by Glide, and its name. SearchFilter reads items and keeps
 * each channel whose name, number or keywords contain the query, ignoring case. On publish it
 * replaces filteredItems and redraws every row. A click on a row goes from its holder back to the
 * adapter, which passes it to itemClickListener when one is set.
 */
package br.com.prisavex.selfcare.features.zapper.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.GuideChannel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;
import java.util.List;

class ZapperSearchAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Source list that SearchFilter searches; the rows show filteredItems instead.
     */
    private List<GuideChannel> items = new ArrayList<>();
    /**
     * What the rows display; it starts empty, so getItemCount is 0 until a filter result is
     * published.
     */
    private List<GuideChannel> filteredItems = new ArrayList<>();
    private AdapterView.OnItemClickListener itemClickListener;
    private Context context;

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only for the position it was built for; inflateViewHolder ignores the type
        // otherwise.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }


    public void bindItem(ViewHolder holder, int position) {
        // Indexes filteredItems, not items, so positions agree with what getItemCount reports.
        GuideChannel channel = filteredItems.get(position);
        // Glide loads the channel image from its URL into the holder's image view with a
        // cross-fade.
        Glide.with(holder.itemView.getContext())
                .load(channel.getImageUrl())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.imgSearchItem);
        holder.txtSearch.setText(channel.getName());
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        return new SearchFilter();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are built for it.
        View view = inflater.inflate(R.layout.view_zapper_search, parent, false);
        return new ViewHolder(this, view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgSearchItem)
        ImageView imgSearchItem;

        @BindView(R.id.txtSearch)
        TextView txtSearch;

        public ViewHolder(ZapperSearchAdapter adapter, View view) {
            super(view);
            // Fills imgSearchItem and txtSearch through the generated binding; this must happen
            // before bindItem touches them.
            ButterKnife.bind(this, view);
            // Forwards clicks on the item to the adapter's listener
            view.setOnClickListener(clickedView -> onViewClicked(adapter, clickedView));
        }

        private void onViewClicked(ZapperSearchAdapter adapter, View view) {
            adapter.notifyItemClicked(this);
        }
    }

    private void notifyItemClicked(RecyclerView.ViewHolder holder) {
        if (itemClickListener != null) {
            // The listener gets null for the AdapterView because there is none here; the position
            // is the holder's current adapter position, which is NO_POSITION (-1) if the row has
            // already been removed.
            itemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
        }
    }

    private class SearchFilter extends Filter {
        @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {
            // constraint must be non-null or toString throws; an empty query keeps every channel,
            // since every string contains the empty string.
            String filterString = constraint.toString().toLowerCase();

            FilterResults results = new FilterResults();

            // Filter runs this on a worker thread, reading items as it stands at that moment.
            final List<GuideChannel> list = items;

            int count = list.size();
            // Sized to count, the largest number of matches possible.
            final ArrayList<GuideChannel> nlist = new ArrayList<>(count);

            int i = 0;
            for (; i < count; i++) {
                final GuideChannel filterableString = list.get(i);
                // The tests run in order and the first hit adds the channel, so a channel that
                // matches several fields is added once. For example, query "10" keeps a channel
                // numbered 110 even when its name lacks "10". String.valueOf turns a null name
                // into "null"; keywords must be non-null for any channel that reaches the third
                // test.
                if (String.valueOf(filterableString.getName()).toLowerCase()
                        .contains(filterString.toLowerCase())) {
                    nlist.add(filterableString);
                } else if (String.valueOf(filterableString.getNumber())
                        .contains(filterString.toLowerCase())) {
                    nlist.add(filterableString);
                } else if ((filterableString.getKeywords().toLowerCase()
                        .contains(filterString.toLowerCase()))) {
                    nlist.add(filterableString);
                }
            }

            results.values = nlist;
            results.count = nlist.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // publishResults runs on the UI thread, so the list is swapped there; clearing first
            // keeps earlier matches from lingering.
            filteredItems.clear();
            filteredItems.addAll((List<GuideChannel>) results.values);

            notifyDataSetChanged();  // notifies the data with new filtered values
        }
    }
}
