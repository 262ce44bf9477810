/*
 * Shows pay-per-view Program entries as landscape cover tiles in a RecyclerView, hiding adult
 * programs unless the current profile permits them. The constructor builds a SessionSettings from
 * SessionStorage over a SharedPreferencesStore, which bindItem asks for the current profile on
 * each bind. createCustomHolder inflates the tile, optionally resizing it to wrap its content, and
 * each CustomHolder reports taps on its whole row to dispatchItemClick, which forwards them to an
 * optional AdapterView.OnItemClickListener.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.impl.SessionStorage;
import br.com.prisavex.selfcare.model.PayPerViewType;
import br.com.prisavex.selfcare.model.Program;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PayperviewListLandscapeAdapter extends RecyclerView.Adapter {

    /**
     * Built once per adapter from its context and consulted for the current profile during every
     * bind.
     */
    private SessionSettings interactor;

    private AdapterView.OnItemClickListener itemClickListener;

    Context context;
    List<Program> items;

    boolean wrapContent;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CustomHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCustomHolder(parent, viewType);
    }

    public PayperviewListLandscapeAdapter(Context context, List<Program> items, boolean agreement) {
        this.context = context;
        this.items = items;
        this.wrapContent = agreement;

        interactor = new SessionStorage(new SharedPreferencesStore(context));
    }

    public CustomHolder createCustomHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_payperview_landscape_item, parent, false);

        // Only when the flag is set are the inflated params swapped for WRAP_CONTENT in both
        // dimensions; otherwise the size from inflation stays.
        if (wrapContent) {
            view.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        }

        return new CustomHolder(view, this);
    }

    public void bindItem(CustomHolder holder, int position) {
        // Example: an ADULT program with no current profile is hidden by the second branch, one
        // whose profile has isAdultPermitted() false is hidden by the first, and any non-ADULT
        // program, or an ADULT one under a permitting profile, falls through to the visible
        // branch.
        Program item = items.get(position);

        // Adult programs stay hidden unless the current profile allows them
        if (item.getType() == PayPerViewType.ADULT &&
                interactor.getCurrentProfile() != null &&
                !interactor.getCurrentProfile().isAdultPermitted())
            holder.itemView.setVisibility(View.GONE);
        else if (interactor.getCurrentProfile() == null && item.getType() == PayPerViewType.ADULT)
            holder.itemView.setVisibility(View.GONE);
        else {
            // Visibility is set back to VISIBLE on every shown bind because a recycled holder may
            // have been hidden for an adult program earlier.
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setTag(item);

            // The cover loads with centre-crop scaling and a cross-fade from what the view showed
            // before; loading into ivCover also replaces any earlier request on that view.
            Glide.with(context).load(item.getCoverUrl())
                    .apply(RequestOptions.centerCropTransform())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.ivCover);

            // The cover URL string doubles as the image's content description.
            holder.ivCover.setContentDescription(item.getCoverUrl());
        }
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
            // The listener receives a null AdapterView, the holder's position at tap time and its
            // getItemId.
            this.itemClickListener.onItemClick(null, h.itemView, h.getAdapterPosition(), h.getItemId());
        }
    }

    public class CustomHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cover)
        ImageView ivCover;

        @BindView(R.id.iv_channel)
        ImageView ivChannel;

        public CustomHolder(View itemView, final PayperviewListLandscapeAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Registered once per holder; the holder, not a bound item, is captured, so the
            // reported position follows whichever entry the holder shows when tapped.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.dispatchItemClick(CustomHolder.this);
                }
            });
        }
    }
}
