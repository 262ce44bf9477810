/*
 * Shows season labels as tabs in a RecyclerView and tracks which tab is highlighted. Creating a
 * holder inflates the tab layout and binds its views. Binding sets the label, stores the season
 * string as the item view's tag, and picks colors by comparing the position with selectedPosition.
 * A tap updates selectedPosition, rebinds every item and reports the tap to an optional
 * AdapterView.OnItemClickListener.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class SeasonsAdapter extends RecyclerView.Adapter {
    private AdapterView.OnItemClickListener itemClickListener;
    private List<String> seasons;
    /**
     * Starts at 0, so the first season is highlighted before any tap. A new adapter always starts
     * at 0 again.
     */
    private int selectedPosition = 0;
    private Context context;

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_tab)
        RelativeLayout rlTab;
        @BindView(R.id.tv_number_season)
        TextView tvNumberSeason;

        public CustomViewHolder(View itemView, SeasonsAdapter seasonsAdapter) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(v -> selectSeason(seasonsAdapter, v));
        }

        private void selectSeason(SeasonsAdapter seasonsAdapter, View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION while a layout is pending; then
            // no item matches and nothing is highlighted. The rebind must run before the listener
            // call so the highlight is updated first. With seasons "1", "2", "3", tapping the
            // second sets selectedPosition to 1, so after the rebind only "2" is coral.
            selectedPosition = getAdapterPosition();
            SeasonsAdapter.this.notifyDataSetChanged();
            seasonsAdapter.notifyItemClicked(this);
        }
    }

    public SeasonsAdapter(Context context, List<String> seasons) {
        this.seasons = seasons;
        this.context = context;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Notifies the item click listener about the ViewHolder selection
     */
    private void notifyItemClicked(CustomViewHolder viewHolder) {
        if (itemClickListener != null) {
            // The parent argument is null because there is no AdapterView. The id is whatever the
            // holder reports; this adapter does not enable stable ids.
            itemClickListener.onItemClick(null, viewHolder.itemView, viewHolder.getAdapterPosition(), viewHolder.getItemId());
        }
    }

    public CustomViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_tab_seasons, parent, false);
        return new CustomViewHolder(view, this);
    }

    public void bindSeason(final CustomViewHolder holder, int offsetPosition) {
        String season = seasons.get(offsetPosition);
        // The tag holds the season string so click handlers can read the season back from the view
        // alone.
        holder.itemView.setTag(season);

        holder.tvNumberSeason.setText(season);

        if(selectedPosition == offsetPosition) {
            holder.tvNumberSeason.setTextColor(ContextCompat.getColor(context, R.color.coral_two));
            holder.rlTab.setBackground(ContextCompat.getDrawable(context, R.drawable.background_tab_selected_seasons_component));
        } else {
            holder.tvNumberSeason.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_blue__32));
            holder.rlTab.setBackground(ContextCompat.getDrawable(context, R.drawable.background_tab_unselected_seasons_component));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCustomViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast is valid because onCreateViewHolder only ever creates CustomViewHolder
        // instances.
        bindSeason((CustomViewHolder) viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return seasons.size();
    }
}
