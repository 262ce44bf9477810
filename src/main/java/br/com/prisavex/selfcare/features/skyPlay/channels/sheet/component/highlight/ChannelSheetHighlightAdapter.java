/*
 * Supplies pages of highlight tiles to a ViewPager: one page per Tile, or two empty placeholder
 * pages while loading. instantiateItem inflates and fills each page, using a CustomViewHolder
 * whose image click calls back into the adapter, which forwards it to the registered
 * OnItemClickListener. Returning POSITION_NONE makes each notifyDataSetChanged rebuild every page,
 * which is how toggling loading swaps the placeholders for real tiles.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.sheet.component.highlight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.Tile;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;
import java.util.List;

class ChannelSheetHighlightAdapter extends PagerAdapter {

    private Context context;

    private List<Tile> items = new ArrayList<>();

    private AdapterView.OnItemClickListener itemClickListener;

    private boolean isLoading = false;

    public ChannelSheetHighlightAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the list and ignores null. It does not notify the pager, so new items appear on the
     * next showLoading or hideLoading.
     */
    public void setItems(List<Tile> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
        }
    }

    public void showLoading() {
        isLoading = true;
        notifyDataSetChanged();
    }

    public void hideLoading(){
        isLoading = false;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Shows two placeholder pages while loading, whatever items holds.
        return isLoading ? 2 : items.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_channel_sheet_component_item, container, false);
        CustomViewHolder holder = new CustomViewHolder(view, this);

        // Placeholder pages keep the layout's default contents and get no tag.
        if (!isLoading){
            final Tile highlight = items.get(position);
            holder.tvTitle.setText(highlight.getTitle());

            Glide.with(context).load(highlight.getSecondaryCover())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.ivImage);

            holder.ivBackgroundTransparent.setVisibility(View.VISIBLE);
            // Blocked tiles show an extra overlay layer above the image.
            if (highlight.getBlocked()) {
                holder.ivBlockedLayer.setVisibility(View.VISIBLE);
            } else {
                holder.ivBlockedLayer.setVisibility(View.GONE);
            }

            view.setTag(highlight);
        }

        // Clicks are wired on placeholder pages too, where they report position 0 or 1.
        holder.bindClick(this, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so the view is also its own key.
        return view == object;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void notifyItemClick(CustomViewHolder holder, int position){
        if (itemClickListener != null){
            // There is no AdapterView here, so the parent is null and the position also serves as
            // the id.
            itemClickListener.onItemClick(null, holder.itemView, position, position);
        }
    }

    public class CustomViewHolder {

        @BindView(R.id.iv_image)
        ImageView ivImage;

        @BindView(R.id.iv_background_transparent)
        View ivBackgroundTransparent;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.iv_blocked_layer)
        View ivBlockedLayer;

        View itemView;

        public CustomViewHolder(View itemView, ChannelSheetHighlightAdapter adapter) {
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        private void onImageClick(ChannelSheetHighlightAdapter adapter, int position, View view){
            adapter.notifyItemClick(this, position);
        }

        public void bindClick(ChannelSheetHighlightAdapter adapter, int position){
            // The listener keeps the position from instantiation. That stays correct because every
            // data change rebuilds the pages.
            ivImage.setOnClickListener(view -> onImageClick(adapter, position, view));
        }
    }
}
