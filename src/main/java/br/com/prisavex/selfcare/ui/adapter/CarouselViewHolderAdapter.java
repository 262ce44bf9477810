/*
 * Shows a list of Banner2 banners as RecyclerView rows that load their image with Glide and report
 * taps to one AdapterView.OnItemClickListener. onCreateViewHolder and onBindViewHolder delegate to
 * createCarouselViewHolder and bindCarouselViewHolder, and binding skips banners still marked
 * loading.
 */
package br.com.prisavex.selfcare.ui.adapter;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.Banner2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.GlideException;

import java.util.List;

/**
 * Custom Adapter to show the users the Carousel of banners.
 *
 */

public class CarouselViewHolderAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Kept as passed, not copied, so getItemCount and getItem read the caller's list as it is at
     * that moment.
     */
    private List<Banner2> items;

    private AdapterView.OnItemClickListener onItemClickListener;

    public CarouselViewHolderAdapter(Context context, List<Banner2> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Passes a null parent, the row view, the holder's current adapter position and its item id;
     * with no listener set the tap is dropped.
     */
    private void notifyItemClick(CarouselViewHolder carouselViewHolder) {
        if (onItemClickListener != null)
            onItemClickListener.onItemClick(null, carouselViewHolder.itemView, carouselViewHolder.getAdapterPosition(), carouselViewHolder.getItemId());
    }

    /**
     * The position argument is really the view type and is unused; the row is inflated with
     * attachToRoot false because RecyclerView attaches it itself.
     */
    public CarouselViewHolder createCarouselViewHolder(final ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_carousel_item, parent, false);
        return new CarouselViewHolder(view);
    }

    public void bindCarouselViewHolder(CarouselViewHolder holder, int position) {
        final Banner2 item = getItem(position);
        final CarouselViewHolder carouselViewHolder = holder;
        final int itemPosition = position;

        // A loading banner gets no image request and no click listeners, so its row keeps whatever
        // its layout or an earlier bind left.
        if (!item.isLoading()) {

            Glide.with(context).load(item.getImage())
                    .apply(RequestOptions.centerCropTransform())
                    .transition(DrawableTransitionOptions.withCrossFade()).listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                // Returning true tells Glide the failure is handled, so it does not go on to the
                // target; both views are hidden, leaving an empty row.
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                    carouselViewHolder.progressBar.setVisibility(View.INVISIBLE);
                    carouselViewHolder.img.setVisibility(View.INVISIBLE);
                    return true;
                }

                // Returning true keeps Glide from handing the drawable to the target, so the image
                // is set here by hand with center-crop scaling and made visible.
                @Override
                public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                    carouselViewHolder.progressBar.setVisibility(View.INVISIBLE);
                    carouselViewHolder.img.setImageDrawable(resource.getCurrent());
                    carouselViewHolder.img.setVisibility(View.VISIBLE);
                    carouselViewHolder.img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    return true;
                }
            }).into(carouselViewHolder.img);

            // Both listeners report the position captured at this bind, not the holder's current
            // adapter position.
            carouselViewHolder.click.setOnClickListener((view) -> onClickLayout(carouselViewHolder, itemPosition, view));
            carouselViewHolder.img.setOnClickListener((view) -> onClickImage(carouselViewHolder, itemPosition, view));
        }
    }

    /**
     * Reports vh.click as the tapped view even when the image was tapped, so a listener sees the
     * same view for both.
     */
    private void onClickLayout(CarouselViewHolder vh, int position, View view) {
        onItemClickListener.onItemClick(null, vh.click, position, vh.getItemId());
    }

    private void onClickImage(CarouselViewHolder vh, int position, View view) {
        onItemClickListener.onItemClick(null, vh.click, position, vh.getItemId());
    }

    private Banner2 getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as view type means RecyclerView never recycles a holder into another
        // position.
        return position;
    }

    class CarouselViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @BindView(R.id.click)
        LinearLayout click;

        /**
         * Taps on the row itself go through notifyItemClick, which null-checks the listener and
         * reads the adapter position at tap time.
         */
        public CarouselViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener((view) -> onViewClick(view));
        }

        private void onViewClick(View view) {
            notifyItemClick(this);
        }

    }

    /** RecyclerView.Adapter mandatory methods override. */

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns CarouselViewHolder instances.
        bindCarouselViewHolder((CarouselViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return createCarouselViewHolder(parent, position);
    }

}
