/*
 * Shows product cards in a RecyclerView, each with a title, price, description and a drawable
 * cover, and reports taps anywhere on a row to an item-click listener. The package-private fields
 * items, context and itemClickListener are read here but set from outside. items and context must
 * be non-null before rows are counted or bound.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.ProductCard;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class PrepaidPayperviewptionalListAdapter extends RecyclerView.Adapter {

    List<ProductCard> items;
    Context context;
    AdapterView.OnItemClickListener itemClickListener;

    public PrepaidPayperviewptionalListAdapter() {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CustomHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The second argument is the view type, not a position, and it is passed on unchanged.
        return inflateHolder(parent, position);
    }

    public CustomHolder inflateHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_prepaid_recharge_optional_list_item, parent, false);
        return new CustomHolder(v, this);
    }

    public void bindItem(@NonNull CustomHolder holder, int position) {
        ProductCard item = items.get(position);
        // The product card is stored as the row's tag, so a click listener can get the card back
        // from the row view it receives.
        holder.itemView.setTag(item);
        holder.tvTitle.setText(item.getTitle());
        // The price is shown in the subtitle view.
        holder.tvSubtitle.setText(item.getPrice());
        holder.tvDescription.setText(item.getDescription());
        // getCover is used as a drawable resource ID and resolved through context; an ID that does
        // not exist makes getDrawable throw Resources.NotFoundException.
        holder.ivCover.setImageDrawable(ContextCompat.getDrawable(context, item.getCover()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CustomHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_subtitle)
        TextView tvSubtitle;
        @BindView(R.id.tv_description)
        TextView tvDescription;

        public CustomHolder(View itemView, PrepaidPayperviewptionalListAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The whole row is clickable here, not only an inner card.
            itemView.setOnClickListener(v -> onItemClick(adapter, v));
        }

        private void onItemClick(@NonNull PrepaidPayperviewptionalListAdapter adapter, @Nullable View v) {
            adapter.dispatchItemClick(this);
        }
    }

    private void dispatchItemClick(CustomHolder holder) {
        // Passes null as the AdapterView. The position is -1 while a row is being removed, and the
        // ID is -1 unless stable IDs are in use.
        if (itemClickListener != null)
            itemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
    }
}
