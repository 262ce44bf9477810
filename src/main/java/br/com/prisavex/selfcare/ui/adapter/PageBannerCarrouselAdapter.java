/*
 * Shows SectionItem entries as banners, each with a title and a Glide-loaded image, in a
 * RecyclerView. Holders are created from one layout by createCustomHolder and filled by bindItem,
 * and a tap on the banner image goes from CustomHolder to dispatchItemClick and on to an optional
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
import br.com.prisavex.selfcare.model.SectionItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

public class PageBannerCarrouselAdapter extends RecyclerView.Adapter {

    private AdapterView.OnItemClickListener itemClickListener;
    private Context context;
    private List<SectionItem> items;

    boolean wrapContent;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createCustomHolder returns a CustomHolder whatever the view type.
        bindItem((CustomHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCustomHolder(parent, viewType);
    }

    /**
     * The third argument is kept in wrapContent; items must be non-null because getItemCount calls
     * size on it.
     */
    public PageBannerCarrouselAdapter(Context context, List<SectionItem> items, boolean agreement) {
        this.context = context;
        this.items = items;
        this.wrapContent = agreement;
    }

    public CustomHolder createCustomHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_page_banner, parent, false);
        return new CustomHolder(view, this);
    }

    public void bindItem(CustomHolder holder, int position) {
        SectionItem sectionItem = items.get(position);
        // Tagging the row view with its SectionItem keeps the entry reachable from the view after
        // each rebind.
        holder.itemView.setTag(sectionItem);
        holder.title.setText(sectionItem.getTitle());

        Glide.with(context).load(sectionItem.getImage()).into(holder.ivBackground);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private void dispatchItemClick(CustomHolder h) {
        if (this.itemClickListener != null) {
            // The listener gets a null AdapterView, the position at tap time and the holder's
            // getItemId.
            this.itemClickListener.onItemClick(null, h.itemView, h.getAdapterPosition(), h.getItemId());
        }
    }

    public class CustomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_banner)
        ImageView ivBackground;

        @BindView(R.id.tv_title)
        TextView title;

        public CustomHolder(View itemView, final PageBannerCarrouselAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Only the image view is given this listener, so taps that land outside ivBackground
            // are not passed to dispatchItemClick.
            ivBackground.setOnClickListener(v -> onHolderClicked(adapter, v));
        }

        private void onHolderClicked(PageBannerCarrouselAdapter adapter, View v) {
            adapter.dispatchItemClick(this);
        }
    }
}
