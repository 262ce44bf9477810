/*
 * RecyclerView adapter that shows tracks with single selection, drawing the selected one larger,
 * bold and with a check mark. A click on an item's container clears every track's selected flag,
 * marks the clicked one, rebinds the whole list, then reports the position to an optional
 * AdapterView listener. A list holding just one track with neither bitrate nor height is drawn as
 * a greyed, non-clickable "unavailable" entry.
 */
package br.com.prisavex.skyplayer.player.settings;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import br.com.prisavex.skyplayer.AppResources;
import br.com.prisavex.skyplayer.player.track.Track;

public class TrackAdapter extends RecyclerView.Adapter {

    /**
     * The Track objects are shared with the caller, and selection is stored in them, not in the
     * adapter.
     */
    private List<Track> tracks;
    private AdapterView.OnItemClickListener itemClickListener;

    TrackAdapter(List<Track> tracks){
        this.tracks = tracks;
    }

    public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * E.g. with A selected at 0 and B at 1, tapping B clears both, sets B, and the rebind draws B
     * at 20 sp bold with its check and A at 16 sp plain.
     */
    private void onItemSelected(TrackViewHolder view) {
        for(Track track : tracks) {
            track.setSelected(false);
        }
        int position = view.getAdapterPosition();
        tracks.get(position).setSelected(true);

        // Rebinds every row because the previously selected one may be anywhere in the list.
        notifyDataSetChanged();
        if (itemClickListener != null) {
            // The AdapterView argument is null since a RecyclerView is not one; getItemId yields
            // RecyclerView.NO_ID because this adapter sets up no stable ids.
            itemClickListener.onItemClick(null, view.itemView, position, view.getItemId());
        }
    }

    @Override
    public int getItemCount() {
        return tracks.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders come from inflateViewHolder, so the cast holds for every holder this adapter
        // created.
        bindItem((TrackViewHolder)holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @NonNull
    public TrackViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.Layout.view_sky_player_options_item, parent, false);
        return new TrackViewHolder(itemView, this);
    }

    public void bindItem(@NonNull TrackViewHolder holder, int position) {
        Integer total = tracks.size();
        Track track = tracks.get(position);
        holder.itemView.setTag(track);
        holder.textView.setText(track.getName());
        // Selected tracks get 20 sp bold text and a visible check; others get 16 sp normal text
        // and an invisible check that still keeps its space.
        holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, track.isSelected() ? 20 : 16);
        int style = track.isSelected() ? Typeface.BOLD : Typeface.NORMAL;
        // Builds the typeface from the current one so only the bold or normal style changes.
        holder.textView.setTypeface(Typeface.create(holder.textView.getTypeface(), style), style);
        holder.checkImage.setVisibility(track.isSelected() ? View.VISIBLE : View.INVISIBLE);

        // Applies only to a one-track list whose single track has both bitrate and height null;
        // its name is then replaced by the unavailable text.
        if (track.getBitrate() == null && track.getHeight() == null
                && total == 1) {
            holder.textView.setText(AppResources.Strings.unavailable);
            holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // #80ffffff is white with alpha 0x80, about half opacity.
            holder.textView.setTextColor(Color.parseColor("#80ffffff"));
            holder.textView.setChecked(false);
            holder.checkImage.setVisibility(View.INVISIBLE);
            holder.itemView.setClickable(false);
        }
    }

    /**
     * Holds the row's text, check image and container; the container, not the whole item view,
     * receives the click listener.
     */
    protected class TrackViewHolder extends RecyclerView.ViewHolder {
        private CheckedTextView textView;
        private ImageView checkImage;
        private LinearLayout container;

        private TrackViewHolder(View itemView, TrackAdapter adapter) {
            super(itemView);
            container = itemView.findViewById(AppResources.Id.container);
            // The click goes back to the adapter, which reads this holder's current adapter
            // position rather than the position it was bound at.
            container.setOnClickListener(view -> onContainerClick(adapter, view));
            checkImage = itemView.findViewById(AppResources.Id.checkimg);
            textView = itemView.findViewById(AppResources.Id.item);
        }

        private void onContainerClick(TrackAdapter adapter, View view) {
            adapter.onItemSelected(this);
        }
    }

}
