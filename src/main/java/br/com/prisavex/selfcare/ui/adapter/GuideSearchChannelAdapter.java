/*
 * Lists guide channels that match a text query in a RecyclerView. The full channel set is copied
 * once into allChannels. Either filterChannels, on the calling thread, or the Filter from
 * getFilter scans that copy, keeps channels whose label, secondary label or name contains the
 * lowercased query, and writes the matches into filteredChannels. Binding, item count and click
 * positions all refer to filteredChannels, so no rows show until one of the two filters has run.
 * Clicks are forwarded to the registered AdapterView.OnItemClickListener.
 */
package br.com.prisavex.selfcare.ui.adapter;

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

public class GuideSearchChannelAdapter extends RecyclerView.Adapter<GuideSearchChannelAdapter.CustomViewHolder> implements Filterable {
    private Context context;
    private AdapterView.OnItemClickListener itemClickListener;
    /**
     * Rows currently displayed; both writers update it in place with clear and addAll, so the same
     * list object stays valid for getFilteredChannels callers.
     */
    private List<GuideChannel> filteredChannels;
    /**
     * Snapshot of the constructor's channels that every filter searches; nothing in this class
     * changes it afterward.
     */
    private List<GuideChannel> allChannels;

    public GuideSearchChannelAdapter(final Context context, final List<GuideChannel> channels) {
        this.context = context;
        filteredChannels = new ArrayList<>();
        allChannels = new ArrayList<>();
        allChannels.addAll(channels);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    private void dispatchItemClick(final CustomViewHolder holder) {
        if (itemClickListener != null) {
            // The position passed on indexes filteredChannels, not allChannels, and may be -1 if
            // the row is clicked while an update is pending.
            itemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
        }
    }
    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_guide_search_channels_results_item, parent, false);

        return new CustomViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {

        final GuideChannel channel = filteredChannels.get(position);
        Glide.with(context)
                .load(channel.getImageUrl())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.image);

        holder.text.setText(channel.getLabel());
    }

    public boolean filterChannels(String query) {
        // The query, label, secondary label and name are all lowercased before comparing.
        // A null label becomes the text "null" and is matched as such. getName() must not
        // return null.
        query = query.toString().toLowerCase();


        final List<GuideChannel> orignalList = allChannels;
        final List<GuideChannel> filteredList = new ArrayList<>(orignalList.size());

        for (int i = 0; i < orignalList.size(); i++) {
            final GuideChannel text = orignalList.get(i);
            final String label = String.valueOf(text.getLabel()).toLowerCase();
            final String secondaryLabel = String.valueOf(text.getSecondaryLabel()).toLowerCase();
            final String name = text.getName().toLowerCase();
            // The else-if chain adds each channel at most once, even when several fields match.
            // Example: query "Sport" becomes "sport"; label "Live Sports" lowercases to "live
            // sports", which contains it, so the channel is kept without checking the other
            // fields. An empty query matches every channel.
            if (label.contains(query.toLowerCase())) {

                filteredList.add(text);
            } else if (secondaryLabel.contains(query.toLowerCase())) {

                filteredList.add(text);
            } else if (name.contains(query.toLowerCase())) {

                filteredList.add(text);
            }
        }
        filteredChannels.clear();
        filteredChannels.addAll(filteredList);
        notifyDataSetChanged();

        // Returns false when no channel matched, and the list on screen is then empty.
        return filteredList.size() > 0;
    }

    @Override
    public int getItemCount() {
        return filteredChannels.size();
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new filter object; Android's Filter runs performFiltering on a
        // worker thread and publishResults on the main thread.
        return new ChannelFilter();
    }

    public List<GuideChannel> getFilteredChannels() {
        // Returns the live internal list, so it reflects later filters, and changes made through
        // it bypass notifyDataSetChanged.
        return filteredChannels;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        ImageView image;
        @BindView(R.id.text)
        TextView text;


        public CustomViewHolder(View itemView, final GuideSearchChannelAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener((v) -> handleClick(adapter, v));
        }

        private void handleClick(final GuideSearchChannelAdapter adapter, final View view) {
            adapter.dispatchItemClick(this);
        }
    }

    private class ChannelFilter extends Filter {
        @Override
        protected FilterResults performFiltering(final CharSequence query) {
            // Applies the same lowercased label, secondary label and name test as filterChannels,
            // but builds a new list so filteredChannels stays untouched until publishResults.
            final String filterString = query.toString().toLowerCase();
            final FilterResults results = new FilterResults();
            final List<GuideChannel> list = allChannels;
            final int count = list.size();
            final List<GuideChannel> newList = new ArrayList<>(count);
            GuideChannel filterableString;
            for (int i = 0; i < count; i++) {
                filterableString = list.get(i);
                if (String.valueOf(filterableString.getLabel()).toLowerCase().contains(filterString.toLowerCase())) {

                    newList.add(filterableString);
                } else if (String.valueOf(filterableString.getSecondaryLabel()).toLowerCase().contains(filterString.toLowerCase())) {

                    newList.add(filterableString);
                } else if (filterableString.getName().toLowerCase().contains(filterString.toLowerCase())) {

                    newList.add(filterableString);
                }
            }
            results.values = newList;
            results.count = newList.size();
            return results;
        }

        @Override
        protected void publishResults(final CharSequence query, final FilterResults results) {
            filteredChannels.clear();
            // The cast holds because performFiltering always stores a List<GuideChannel> in
            // values.
            filteredChannels.addAll((List<GuideChannel>)results.values);
            notifyDataSetChanged();
        }
    }
}
