/*
 * Adapter for a horizontal list of cast members, where each item shows a name and a circle-cropped
 * image. onCreateViewHolder inflates an item layout into a CustomViewHolder, which binds its views
 * and routes clicks back to the adapter. onBindViewHolder fills the name and loads the image URL
 * with Glide, or shows a fixed drawable when the URL is empty. The list passed in is kept as
 * given, and its size is read on every getItemCount call.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.about;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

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
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.model.NamedImage;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ProgramSheetCastAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<NamedImage> castMembers;
    private AdapterView.OnItemClickListener itemClickListener;

    public ProgramSheetCastAdapter(Context context, List<NamedImage> castMembers) {
        this.context = context;
        this.castMembers = castMembers;
    }

    /**
     * Forwards a click only when a listener is set. The AdapterView argument is null because this
     * is not an AdapterView.
     */
    private void dispatchItemClick(CustomViewHolder viewHolder) {
        if (itemClickListener != null) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the holder was removed
            // before the click was handled.
            itemClickListener.onItemClick(null, viewHolder.itemView,
                    viewHolder.getAdapterPosition(), viewHolder.getItemId());
        }
    }

    public CustomViewHolder createCastViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View view = layoutInflater.inflate(R.layout.view_media_detail_cast_item, parent, false);
        return new CustomViewHolder(view, this);
    }

    public void bindCastMember(CustomViewHolder holder, int position) {
        final NamedImage castMember = castMembers.get(position);

        holder.tvName.setText(castMember.getName());

        FormatUtils.showIfNotEmpty(castMember.getName(), holder.tvName);

        // StringUtils.isEmpty is true for both null and "", so either case gets the empty
        // drawable.
        if (org.apache.commons.lang3.StringUtils.isEmpty(castMember.getUrlImage())) {
            // Clearing first cancels any Glide load still pending on a recycled holder, which
            // could otherwise overwrite the placeholder when it finishes.
            Glide.with(context).clear(holder.ivImage);
            holder.ivImage.setImageResource(R.drawable.background_cast_empty);
        } else {
            // Loads the URL with a circle crop and a cross-fade into the same image view.
            Glide.with(context).load(castMember.getUrlImage())
                    .apply(RequestOptions.circleCropTransform()).transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.ivImage);
        }
    }

    @Override
    public int getItemCount() {
        return castMembers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is sound because onCreateViewHolder only ever creates CustomViewHolder
        // instances.
        bindCastMember((CustomViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCastViewHolder(parent, viewType);
    }


    /**
     * Inner (non-static) class, so each holder is tied to an adapter instance.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView ivImage;

        @BindView(R.id.tv_name)
        TextView tvName;

        public CustomViewHolder(View view, final ProgramSheetCastAdapter adapter) {
            super(view);
            ButterKnife.bind(this, view);
            // Each click goes through handleClick to the adapter that created this holder.
            view.setOnClickListener(v -> CustomViewHolder.this.handleClick(adapter, v));
        }

        private void handleClick(ProgramSheetCastAdapter adapter, View view) {
            adapter.dispatchItemClick(this);
        }
    }
}
