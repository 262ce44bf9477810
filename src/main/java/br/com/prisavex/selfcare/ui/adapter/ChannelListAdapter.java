/*
 * Shows guide channels as rows with a name, new and old channel numbers and a logo, and narrows
 * them by a search text. The constructor copies the full list into originalChannels. ChannelFilter
 * always searches that copy and then rewrites the live channels list that getView reads, so a
 * later query can widen the results again. Tapping a row sends the channel's new number to the
 * SearchListener, asks it to collapse the panel and logs a select-content event.
 */
package br.com.prisavex.selfcare.ui.adapter;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.model.GuideChannel;
import br.com.prisavex.selfcare.ui.fragment.GuideFragment;

import java.util.ArrayList;
import java.util.List;

public class ChannelListAdapter extends ArrayAdapter<GuideChannel> implements Filterable {

    private List<GuideChannel> channels;
    /**
     * Filled once from the constructor's list and never changed by filtering, so every query
     * starts from the full set.
     */
    private List<GuideChannel> originalChannels;
    private GuideFragment.SearchListener listener;
    private EventTracker analytics;
    private Context context;

    public ChannelListAdapter(Context context, List<GuideChannel> channels, GuideFragment.SearchListener listener, EventTracker analytics) {
        super(context, -1, channels);
        this.channels = channels;
        this.originalChannels = new ArrayList<>();
        originalChannels.addAll(channels);
        this.analytics = analytics;
        this.context = context;
        this.listener = listener;
    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View rowView = convertView;
        if (rowView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // getView inflates view_old_vcs itself and reuses a recycled convertView as is, so
            // every view below is reset on each call.
            rowView = inflater.inflate(R.layout.view_old_vcs, parent, false);
        }

        GuideChannel channel = channels.get(position);

        TextView channelNew = (TextView) rowView.findViewById(R.id.channel_new);
        TextView channelOld = (TextView) rowView.findViewById(R.id.channel_old);
        TextView channelName = (TextView) rowView.findViewById(R.id.channel_name);
        ImageView channelImg = (ImageView) rowView.findViewById(R.id.channel_img);
        LinearLayout contentClick = (LinearLayout) rowView.findViewById(R.id.content_click);

        channelName.setText(channel.getName());

        // Both numbers get the prefix "Canal ", so new number 512 shows as "Canal 512".
        channelNew.setText(String.valueOf("Canal " + channel.getNewNumber()));
        channelOld.setText(String.valueOf("Canal " + channel.getOldNumber()));

        Glide.with(context).load(channel.getImageUrl())
                .apply(RequestOptions.centerInsideTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(channelImg);

        // A new listener is set on every call, so a recycled row reports the channel now at its
        // position and not the one it showed before.
        contentClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onChannelSelected(channel.getNewNumber());
                listener.collapsePanel();
                analytics.trackSelectContent("Mudança canais", "Home", "Canal");
            }
        });

        return rowView;
    }

    @Override
    public Filter getFilter() {
        return new ChannelFilter();
    }

    private class ChannelFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            constraint = constraint.toString().toLowerCase();
            FilterResults result = new FilterResults();

            List<GuideChannel> values = originalChannels;
            int count = values.size();
            ArrayList<GuideChannel> newValues = new ArrayList<>(count);

            for (int i = 0; i < count; i++) {
                GuideChannel item = values.get(i);
                // An item is kept if the query appears in its new number, its old number or its
                // lower-cased name, checked in that order and added at most once. Query "12" keeps
                // new number 112. An empty query is contained in every number, so it brings back
                // the whole list.
                if (String.valueOf(item.getNewNumber()).contains(constraint.toString().toLowerCase())){
                    newValues.add(item);
                } else if (String.valueOf(item.getOldNumber()).contains(constraint.toString().toLowerCase())){
                    newValues.add(item);
                } else if (item.getName().toLowerCase().contains(constraint.toString().toLowerCase())){
                    newValues.add(item);
                }
            }

            result.values = newValues;
            result.count = newValues.size();
            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The list is cleared and refilled in place because getView reads this same list
            // object; notifyDataSetChanged then redraws the rows.
            channels.clear();
            channels.addAll((List<GuideChannel>) results.values);
            notifyDataSetChanged();
        }
    }
}
