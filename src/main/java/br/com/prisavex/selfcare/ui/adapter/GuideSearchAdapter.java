/*
 * Shows guide search results in a RecyclerView, mixing real result rows with blinking placeholder
 * rows. Each ContentDetails picks its own row type through isLoading(); onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder either fills in title, rating, channel,
 * description and cover, or drives the placeholder animation. showLoading flips a shared flag that
 * changes how every placeholder is rebound, and updateItems grows the list. Clicks on result rows
 * go from the holder's listener back through the adapter to the registered
 * AdapterView.OnItemClickListener.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.ContentDetails;
import br.com.prisavex.selfcare.ui.component.RatingView;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

public class GuideSearchAdapter extends RecyclerView.Adapter<GuideSearchAdapter.SearchViewHolder> {
    private Context context;
    /**
     * Backing list shared by getItemCount, getItemViewType and onBindViewHolder; it is the
     * caller's list object itself, so changes made elsewhere show up here after the next notify.
     */
    private List<ContentDetails> items;
    /**
     * Read on every placeholder bind; once set to true, nothing in this class resets it.
     */
    private boolean loading;
    private AdapterView.OnItemClickListener itemClickListener;

    public GuideSearchAdapter(final Context context, final List<ContentDetails> items) {
        this.context = context;
        this.items = items;
        this.loading = false;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    private void dispatchItemClick(final SearchViewHolder holder) {
        if (itemClickListener != null) {
            // The parent argument is always null, and the position comes from getAdapterPosition,
            // which can be RecyclerView.NO_POSITION (-1) if the row is clicked while an update is
            // pending.
            itemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
        }
    }

    // 0 = loading placeholder row, 1 = regular result row
    @Override
    public int getItemViewType(final int position) {
        return !items.get(position).isLoading() ? 1 : 0;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SearchViewHolder searchViewHolder;
        View view;
        switch (viewType) {
            // Any view type other than 0 falls through to the result row, so only an explicit 0
            // yields a placeholder.
            default:
            case 1:
                view = inflater.inflate(R.layout.view_guide_search_results_item, parent, false);
                searchViewHolder = new CustomViewHolder(view, this);
                break;
            case 0:
                view = inflater.inflate(R.layout.view_guide_search_loading, parent, false);
                searchViewHolder = new LoadingViewHolder(view);
                break;
        }
        return (SearchViewHolder) searchViewHolder;
    }

    @Override
    public void onBindViewHolder(final SearchViewHolder holder, final int position) {
        if (holder instanceof CustomViewHolder) {
            CustomViewHolder customHolder = (CustomViewHolder) holder;
            final ContentDetails item = items.get(position);

            customHolder.txtTitle.setText(item
                    .getTitle());
            customHolder.ratingView.setRating(item.getRating());
            customHolder.ratingView.setTextSize(9);
            customHolder.txtChannel.setText(item.getChannelName());
            customHolder.txtDescription.setText(item.getDescription());
            // Glide ties the request to the context and replaces any earlier load into this
            // recycled ImageView, so an old cover does not appear on a reused row.
            Glide.with(context)
                    .load(item.getImage())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(customHolder.imgCover);


        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingHolder = (LoadingViewHolder) holder;
            // the placeholder views are animated until the loading flag is set
            if (loading) {
                // After showLoading, the full rebind turns the blinking off on every placeholder
                // at once.
                UiUtils.stopAnimation(loadingHolder.view1);
                UiUtils.stopAnimation(loadingHolder.view2);
                UiUtils.stopAnimation(loadingHolder.view3);
                UiUtils.stopAnimation(loadingHolder.view4);
                UiUtils.stopAnimation(loadingHolder.view5);
            } else {
                UiUtils.startBlinking(context, loadingHolder.view1);
                UiUtils.startBlinking(context, loadingHolder.view2);
                UiUtils.startBlinking(context, loadingHolder.view3);
                UiUtils.startBlinking(context, loadingHolder.view4);
                UiUtils.startBlinking(context, loadingHolder.view5);
            }
        }
    }

    public void showLoading() {
        loading = true;
        // A full refresh is needed because the flag affects every placeholder row already on
        // screen, not a single position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void updateItems(List<ContentDetails> items) {
        // With an empty current list the adapter adopts the given list object outright, so later
        // appends write into that caller's list; otherwise the new items are appended, e.g. 10
        // items held and 5 passed gives 15 rows.
        if (this.items.isEmpty()) {
            this.items = items;
        } else {
            this.items.addAll(items);
        }


        super.notifyDataSetChanged();
    }

    /**
     * Common base type, so one adapter can hold both result and placeholder holders.
     */
    class SearchViewHolder extends RecyclerView.ViewHolder {
        public SearchViewHolder(View itemView) {
            super(itemView);
        }
    }

    class CustomViewHolder extends SearchViewHolder {
        @BindView(R.id.txt_channel)
        TextView txtChannel;

        @BindView(R.id.ratingView)
        RatingView ratingView;

        @BindView(R.id.txt_description)
        TextView txtDescription;

        @BindView(R.id.txtTitle)
        TextView txtTitle;

        @BindView(R.id.imgCover)
        ImageView imgCover;

        public CustomViewHolder(View itemView, final GuideSearchAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener forwards to the adapter, which reads the holder's position at click
            // time rather than the position it had when bound.
            itemView.setOnClickListener((v) -> handleClick(adapter, v));

        }

        private void handleClick(final GuideSearchAdapter adapter, final View view) {
            adapter.dispatchItemClick(this);
        }
    }

    class LoadingViewHolder extends SearchViewHolder {
        @BindView(R.id.view1)
        View view1;

        @BindView(R.id.view2)
        View view2;

        @BindView(R.id.view3)
        View view3;

        @BindView(R.id.view4)
        View view4;

        @BindView(R.id.view5)
        View view5;


        public LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
