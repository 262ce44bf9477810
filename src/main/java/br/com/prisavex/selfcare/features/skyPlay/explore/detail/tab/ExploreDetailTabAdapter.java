/*
 * Feeds a vertical list of search results for one explore category, mixing real rows with
 * placeholder rows. EndlessPlaceholderAdapter decides the view type and the item count, and binds
 * non-item rows. The fragment fills the list through setItems or addItems and then calls
 * notifyDataSetChanged itself, since neither method notifies. Each bound row stores its SearchItem
 * as the row view's tag. A click on a row goes through the ViewHolder to notifyItemClick and on to
 * the listener, which reads that tag back.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.detail.tab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.SearchItem;
import br.com.prisavex.selfcare.features.skyPlay.util.TextFormatter;
import br.com.prisavex.selfcare.ui.component.EndlessPlaceholderAdapter;
import br.com.prisavex.selfcare.ui.component.RatingView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ExploreDetailTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Built with the placeholder layout, the number 4 and this adapter; it is consulted for the
     * view type, the row count and the binding of every non-item row.
     */
    private EndlessPlaceholderAdapter placeholderHelper;
    private List<SearchItem> items = new ArrayList<>();
    private Context context;
    private AdapterView.OnItemClickListener onItemClickListener;

    protected ExploreDetailTabAdapter(Context context) {
        this.context = context;
        placeholderHelper = new EndlessPlaceholderAdapter(R.layout.view_explore_detail_tab_placeholder,
                4,
                this);
    }

    public void showPlaceholder() {
        // Sets the helper's placeholder count to zero and redraws the whole list. The fragment
        // calls it while loading further pages and when a later page comes back empty.
        placeholderHelper.setPlaceholderCount(0);
        notifyDataSetChanged();
    }

    /**
     * Replaces the list with the given items; a null list leaves the current items as they are.
     */
    public void setItems(List<SearchItem> items) {

        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
        }
    }

    /**
     * Appends the next page after the existing items; null is ignored, and duplicate items are
     * kept.
     */
    public void addItems(List<SearchItem> items) {
        if (items != null) {
            this.items.addAll(items);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Placeholder view types get the helper's holder; any other type inflates a real row whose
        // clicks are routed back to this adapter.
        if (placeholderHelper.isPlaceholder(viewType)) {
            return placeholderHelper.createViewHolder(parent, viewType);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.view_explore_detail_tab_item, parent, false);
            return new ViewHolder(view, this);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            // Real rows index items directly by adapter position.
            SearchItem item = items.get(position);
            // The click handler reads the item back from this tag on the clicked view.
            holder.itemView.setTag(item);

            holder.tvTitle.setText(item.getTitle());
            holder.tvSynopsis.setText(item.getDescription());

            // Series get a season label built from first and last season years, year and season
            // count. Other items get a description that also uses duration and price, and it needs
            // the context.
            String description = item.isSeries() ?
                    TextFormatter.buildSeasonsLabel(item.getFirstSeasonYear(),
                            item.getLastSeasonYear(),
                            item.getYear(),
                            item.getSeasonCount())
                    : TextFormatter.buildDescription(context, item.getYear(),
                    item.getFirstSeasonYear(),
                    item.getLastSeasonYear(),
                    item.getDuration(),
                    item.getPrice(),
                    item.getSeasonCount());

            holder.tvSubtitle.setText(description);

            holder.ratingView.setRating(item.getParentalRating());
            // Text size 9 is applied again on every bind, after the rating.
            holder.ratingView.setTextSize(9);

            Glide.with(context)
                    .load(item.getVerticalCover())
                    .into(holder.ivCape);
        } else {
            placeholderHelper.bindViewHolder(viewHolder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return placeholderHelper.getItemViewType(position);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void notifyItemClick(ViewHolder holder) {
        if (onItemClickListener != null) {
            // The parent argument is null, and the position is the holder's current adapter
            // position. getItemId is not overridden here, so without stable ids it yields
            // RecyclerView.NO_ID.
            onItemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
        }
    }


    @Override
    public int getItemCount() {
        // The helper derives the row count from the real item count. The fragment uses this
        // result, not items.size(), when it scrolls to the last row.
        return placeholderHelper.getItemCount(items.size());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cape)
        ImageView ivCape;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_age_group)
        RatingView ratingView;
        @BindView(R.id.tv_subtitle)
        TextView tvSubtitle;
        @BindView(R.id.tv_synopsis)
        TextView tvSynopsis;

        public ViewHolder(View itemView, final ExploreDetailTabAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Clicks go to the adapter passed in, which onCreateViewHolder sets to this adapter.
            itemView.setOnClickListener(v -> dispatchItemClick(adapter, v));
        }

        private void dispatchItemClick(ExploreDetailTabAdapter adapter, View v) {
            adapter.notifyItemClick(this);
        }
    }

}
