/*
 * Shows banner images in a RecyclerView carousel. onCreateViewHolder inflates the banner row and
 * ButterKnife binds its image view. onBindViewHolder loads each BannerItem's image into that view
 * and tags the row with the item. Taps on the image go from the holder to dispatchItemClick, which
 * forwards them to the click listener field.
 */
package br.com.prisavex.selfcare.ui.adapter;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.BannerItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class PrePaidPayperviewBannerCarrouselAdapter extends RecyclerView.Adapter<PrePaidPayperviewBannerCarrouselAdapter.CustomHolder> {

    private Context context;
    private List<BannerItem> banners;
    private AdapterView.OnItemClickListener onItemClickListener;

    @Override
    public PrePaidPayperviewBannerCarrouselAdapter.CustomHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_prepaid_payperview_banner, parent, false);

        return new CustomHolder(view, this);
    }

    @Override
    public void onBindViewHolder(PrePaidPayperviewBannerCarrouselAdapter.CustomHolder viewHolder, int i) {
        BannerItem bannerItem = banners.get(i);

        // The tag lets a click listener read the BannerItem from the row passed to onItemClick.
        viewHolder.itemView.setTag(bannerItem);

        // Glide loads the image asynchronously with no transform, so it keeps the ImageView's own
        // scaling.
        Glide.with(context).load(bannerItem.getImage()).into(viewHolder.ivBackground);
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    /**
     * Sends a null AdapterView, the row view, the holder's current adapter position and its item
     * id, which is RecyclerView.NO_ID because stable ids are not enabled. When no listener is set,
     * nothing happens.
     */
    private void dispatchItemClick(PrePaidPayperviewBannerCarrouselAdapter.CustomHolder proxy) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(null, proxy.itemView,
                    proxy.getAdapterPosition(), proxy.getItemId());
        }
    }

    public class CustomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_banner)
        ImageView ivBackground;

        public CustomHolder(View parentView, PrePaidPayperviewBannerCarrouselAdapter adapter) {
            super(parentView);
            ButterKnife.bind(this, parentView);

            // The listener sits on the banner image rather than on itemView, but the dispatch
            // still reports the whole row and its position.
            ivBackground.setOnClickListener(v -> handleClick(adapter, v));
        }

        private void handleClick(PrePaidPayperviewBannerCarrouselAdapter adapter, View view) {
            adapter.dispatchItemClick(this);
        }
    }
}
