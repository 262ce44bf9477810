/*
 * Lists Advantage items, each row showing a banner image, a title and a description. Holders are
 * built from upgrade_advantage_item and filled by position. A tap on a row goes through the
 * holder's click listener to dispatchItemClick, which forwards it to itemClickListener when one is
 * present.
 */
package br.com.prisavex.selfcare.ui.adapter;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.Advantage;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class UpgradeAvailableAdvantagesAdapter extends RecyclerView.Adapter<UpgradeAvailableAdvantagesAdapter.CustomViewHolder> {

    private List<Advantage> items;
    private Context context;
    private AdapterView.OnItemClickListener itemClickListener;

    public UpgradeAvailableAdvantagesAdapter(Context context, List<Advantage> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Ignores the tap while itemClickListener is null; otherwise passes a null AdapterView, the
     * tapped view, the holder's adapter position and its item id.
     */
    private void dispatchItemClick(CustomViewHolder holder) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(null, holder.itemView,
                    holder.getAdapterPosition(), holder.getItemId());
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.upgrade_advantage_item, parent, false);
        return new CustomViewHolder(itemView, this);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        Advantage item = items.get(position);
        // The image request runs only when this check on getImageUrl passes. Otherwise imgCover
        // is cleared.
        if (!org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) item.getImageUrl())) {
            Glide.with(context).load(item.getImageUrl()).into(holder.imgCover);
        } else {
            // Clearing both the request and the drawable keeps a recycled holder from showing the
            // banner of the item it showed earlier, or from receiving that earlier load late.
            Glide.with(context).clear(holder.imgCover);
            holder.imgCover.setImageDrawable(null);
        }
        holder.txtTitulo.setText(item.getTitle());
        holder.txtDescription.setText(item.getDescription());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivBanner)
        ImageView imgCover;

        @BindView(R.id.txtTitle)
        TextView txtTitulo;

        @BindView(R.id.txtDescription)
        TextView txtDescription;

        /**
         * The listener is attached once here and reads the holder's position only when tapped, so
         * it stays correct after the holder is rebound to another item.
         */
        public CustomViewHolder(View itemView, final UpgradeAvailableAdvantagesAdapter tAdapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tAdapter.dispatchItemClick(CustomViewHolder.this);
                }
            });
        }
    }
}
