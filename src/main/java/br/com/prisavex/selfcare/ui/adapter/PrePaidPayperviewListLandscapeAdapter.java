/*
 * Shows banner items as cards in a RecyclerView, loading each cover image with Glide.
 * onCreateViewHolder inflates the card layout and can switch it to wrap-content sizing. Each
 * holder sends clicks on its card back to the adapter, which passes them to the item-click
 * listener along with the holder's position. items and context must be non-null before any row is
 * bound or counted.
 */
package br.com.prisavex.selfcare.ui.adapter;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.BannerItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class PrePaidPayperviewListLandscapeAdapter extends RecyclerView.Adapter {

    private List<BannerItem> items;
    private Context context;
    private AdapterView.OnItemClickListener itemClickListener;
    /**
     * When true, each newly inflated row gets wrap-content width and height instead of its
     * layout's own params. The flag is read only at inflation, so changing it affects only holders
     * created after the change.
     */
    boolean wrapContent;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CustomHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The second argument is the view type, not a position, and it is passed on as viewType.
        return inflateHolder(parent, position);
    }

    public CustomHolder inflateHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_prepaid_payperview_landscape_item, parent, false);
        if (wrapContent)
            v.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CustomHolder(v, this);
    }

    public void bindItem(@NonNull CustomHolder holder, int position) {
        BannerItem item = items.get(position);
        // The banner item is stored as the row's tag, so code that receives the row view, such as
        // the click listener, can read the item back from it.
        holder.itemView.setTag(item);
        Glide.with(context)
                .load(item.getImage())
                .into(holder.ivCover);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CustomHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cv_container)
        CardView cardView;
        @BindView(R.id.iv_channel)
        ImageView ivChannel;
        @BindView(R.id.iv_cover)
        ImageView ivCover;

        public CustomHolder(View itemView, PrePaidPayperviewListLandscapeAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Only clicks on the card are dispatched; a click on a part of the row outside the
            // card is not reported.
            cardView.setOnClickListener(v -> onItemClick(adapter, v));
        }

        private void onItemClick(@NonNull PrePaidPayperviewListLandscapeAdapter adapter, @Nullable View v) {
            adapter.dispatchItemClick(this);
        }
    }

    private void dispatchItemClick(CustomHolder holder) {
        // The AdapterView argument is null because no AdapterView is involved. The position comes
        // from getAdapterPosition, which is RecyclerView.NO_POSITION (-1) while a row is being
        // removed. getItemId is -1 unless the adapter uses stable IDs.
        if (itemClickListener != null)
            itemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
    }
}
