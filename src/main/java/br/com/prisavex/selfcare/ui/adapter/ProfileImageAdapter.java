/*
 * Shows profile images in a RecyclerView. Each row loads its image from a URL with Glide,
 * center-cropped and cross-faded in. Each position has its own view type and an ID equal to its
 * position. items and context are set in the constructor, and items must be non-null before the
 * list is counted or bound.
 */
package br.com.prisavex.selfcare.ui.adapter;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.ResourceLink;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class ProfileImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ResourceLink> items;
    private int selectedIndex = 0;
    private Context context;

    public ProfileImageAdapter(Context context, List<ResourceLink> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated with a null parent, so the root layout attributes from the item
        // layout are dropped and RecyclerView gives the row default layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.view_profile_image_list, null);
        return new ProfileImageAdapter.CustomViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        ResourceLink item = items.get(position);

        CustomViewHolder vh = (CustomViewHolder) holder;
        Glide.with(context)
                .load(item.getUrl())
                .apply(RequestOptions.centerCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(vh.icon);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public long getItemId(int position) {
        // The ID is simply the position: for example, the item at position 4 gets ID 4, even after
        // the list changes.
        return position;
    }

    // Every position gets its own view type
    @Override
    public int getItemViewType(int position) {
        // Because view types match positions, a recycled holder is only reused for the same
        // position it was created for. A list of 10 images therefore uses 10 separate view types
        // in the recycled pool.
        return position;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        ImageView icon;

        public CustomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
