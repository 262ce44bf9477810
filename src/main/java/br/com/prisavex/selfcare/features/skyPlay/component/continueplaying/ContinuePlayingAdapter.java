/*
 * Feeds a horizontal RecyclerView with tiles that show a cover, title, subtitle and
 * watched-progress bar. onCreateViewHolder and onBindViewHolder delegate to the public
 * inflateViewHolder and bindItem. onViewRecycled delegates to unbindItem, which releases the Glide
 * request and clears the texts and the tag so a reused holder starts empty. Each holder forwards
 * taps to dispatchItemClick, which calls the AdapterView.OnItemClickListener if one is set.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.continueplaying;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.Tile;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

public class ContinuePlayingAdapter extends RecyclerView.Adapter<ContinuePlayingAdapter.CustomViewHolder> {


    private List<Tile> items;
    private AdapterView.OnItemClickListener listener;

    public ContinuePlayingAdapter(List<Tile> items) {
        this.items = items;
    }

    public void setItems(List<Tile> items) {
        if (items != null) {
            this.items = items;
            this.notifyDataSetChanged();
        }
    }

    public void setListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }

    private void dispatchItemClick(CustomViewHolder viewHolder) {
        if (listener != null) {
            // No AdapterView exists here, so the parent argument is null. getAdapterPosition can
            // be RecyclerView.NO_POSITION if the tap lands while an update is pending, and since
            // this adapter sets no stable ids the id is RecyclerView.NO_ID.
            listener.onItemClick(null, viewHolder.itemView,
                    viewHolder.getAdapterPosition(), viewHolder.getItemId());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onViewRecycled(@NonNull CustomViewHolder holder) {
        unbindItem(holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ContinuePlayingAdapter.CustomViewHolder inflateViewHolder(@NonNull ViewGroup container, int type) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.view_continue_carroussel_component_item, container, false);
        return new CustomViewHolder(view, this);
    }

    @SuppressWarnings({"unused"})
    public void bindItem(CustomViewHolder holder, int position) {
        final Context context = holder.itemView.getContext();
        Tile item = items.get(position);

        // Listeners read the Tile back from this tag, so it must be set on every bind.
        holder.itemView.setTag(item);

        Glide.with(context)
                .load(item.getSecondaryCover())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.ivImage);
        holder.tvName.setText(item.getTitle());
        FormatUtils.showIfNotEmpty(item.getTitle(), holder.tvName);
        holder.tvDesc.setText(item.getSubtitle());
        FormatUtils.showIfNotEmpty(item.getSubtitle(), holder.tvDesc);

        // A missing percentage resets the bar to 0, so a recycled holder does not keep the
        // previous tile's progress. A fractional value such as 42.7 is truncated to 42 by
        // intValue.
        if (item.getPercentageWatched() != null) {
            holder.progressBar.setProgress(item.getPercentageWatched().intValue());
        } else {
            holder.progressBar.setProgress(0);
        }
    }

    public void unbindItem(CustomViewHolder holder) {
        // The progress bar is not reset here; bindItem sets it on every bind.
        super.onViewRecycled(holder);
        Glide.with(holder.itemView.getContext()).clear(holder.ivImage);
        holder.itemView.setTag(null);
        holder.tvName.setText(null);
        holder.tvDesc.setText(null);
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;

        public CustomViewHolder(View v, ContinuePlayingAdapter adapter) {
            super(v);
            ButterKnife.bind(this, v);
            // The lambda keeps the adapter it was given, and dispatchItemClick reads the position
            // at tap time, so the holder stays correct when it is reused for other items.
            v.setOnClickListener(it -> onClick(adapter, it));
        }

        private void onClick(ContinuePlayingAdapter adapter, View it) {
            adapter.dispatchItemClick(this);
        }
    }
}
