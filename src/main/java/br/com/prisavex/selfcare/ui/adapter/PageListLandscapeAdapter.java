/*
 * Displays SectionItem entries as landscape cards whose cover image Glide loads, in a
 * RecyclerView. createCustomHolder inflates the card and, when the wrapContent flag from the
 * constructor is set, resizes it to its content; bindItem then fills it by position. Taps on the
 * card reach dispatchItemClick through CustomHolder and go to the AdapterView.OnItemClickListener
 * if one was set.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.SectionItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

public class PageListLandscapeAdapter extends RecyclerView.Adapter {

    private AdapterView.OnItemClickListener itemClickListener;
    private Context context;
    private List<SectionItem> items;
    /**
     * Set once from the constructor's third argument and read each time a holder is created, so
     * changing it later only affects holders created afterwards.
     */
    boolean wrapContent;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CustomHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCustomHolder(parent, viewType);
    }

    public PageListLandscapeAdapter(Context context, List<SectionItem> items, boolean agreement) {
        this.context = context;
        this.items = items;
        this.wrapContent = agreement;
    }

    public CustomHolder createCustomHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_prepaid_payperview_landscape_item, parent, false);

        // Replacing the params drops the size that inflation gave the row from its layout and
        // parent; both dimensions become WRAP_CONTENT inside LinearLayoutCompat params.
        if (wrapContent) {
            view.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        }

        return new CustomHolder(view, this);
    }

    public void bindItem(CustomHolder holder, int position) {
        SectionItem sectionItem = items.get(position);
        // Besides this tag, the cover image is the only thing bound; the channel image is left as
        // inflated.
        holder.itemView.setTag(sectionItem);

        Glide.with(context).load(sectionItem.getImage()).into(holder.ivCover);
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
            // A null AdapterView is passed; the position is taken at tap time and the id from the
            // holder's getItemId.
            this.itemClickListener.onItemClick(null, h.itemView, h.getAdapterPosition(), h.getItemId());
        }
    }

    public class CustomHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cv_container)
        CardView cardView;

        @BindView(R.id.iv_cover)
        ImageView ivCover;

        @BindView(R.id.iv_channel)
        ImageView ivChannel;

        public CustomHolder(View itemView, final PageListLandscapeAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Listening on the card view rather than itemView limits reported taps to the card's
            // area.
            cardView.setOnClickListener(v -> onHolderClicked(adapter, v));
        }

        private void onHolderClicked(PageListLandscapeAdapter adapter, View v) {
            adapter.dispatchItemClick(this);
        }
    }
}
