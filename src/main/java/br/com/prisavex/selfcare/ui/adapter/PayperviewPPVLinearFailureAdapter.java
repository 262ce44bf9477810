/*
 * Shows portrait pay-per-view cards in a RecyclerView, each with a cover, a title, an optional
 * rating and a coming-soon overlay. onCreateViewHolder inflates the failure-portrait row, and
 * ButterKnife fills the CustomHolder fields. onBindViewHolder hides adult programs according to
 * the parental-control profile kept in shared preferences, fills the visible cards, then sets the
 * overlay and clickability from the offer start date. Row taps go through dispatchItemClick to the
 * listener set by setOnItemClickListener.
 */
package br.com.prisavex.selfcare.ui.adapter;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.PayPerViewType;
import br.com.prisavex.selfcare.model.Program;
import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.impl.SessionStorage;
import br.com.prisavex.selfcare.ui.component.RatingView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PayperviewPPVLinearFailureAdapter extends RecyclerView.Adapter<PayperviewPPVLinearFailureAdapter.CustomHolder> {

    Context context;
    private AdapterView.OnItemClickListener onItemClickListener;
    List<Program> items;
    boolean wrapContent;
    private SessionSettings parentalControl;

    public PayperviewPPVLinearFailureAdapter(Context ctx, List<Program> objects, boolean wrapContent) {
        this.context = ctx;
        // The programs are copied into a new list, so later changes to the caller's list do not
        // reach this adapter. A null list throws here.
        this.items = new ArrayList<>(objects);
        this.wrapContent = wrapContent;
        // Parental-control state is read through a session store backed by this context's shared
        // preferences.
        parentalControl = new SessionStorage(new SharedPreferencesStore(ctx));
    }

    @Override
    public CustomHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_payperview_ppv_linear_failure_portrait_item, parent, false);

        // With wrapContent the row sizes to its content instead of using the params the inflater
        // built from the parent.
        if (wrapContent) {
            view.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        return new CustomHolder(view, this);
    }

    @Override
    public void onBindViewHolder(CustomHolder viewHolder, int i) {
        Program program = items.get(i);

        // Adult content is hidden unless the current profile allows it
        if (program.getType() == PayPerViewType.ADULT && parentalControl.getCurrentProfile() != null && !parentalControl.getCurrentProfile().isAdultPermitted()) {
            viewHolder.itemView.setVisibility(View.GONE);
        } else if (parentalControl.getCurrentProfile() == null && program.getType() == PayPerViewType.ADULT) {
            viewHolder.itemView.setVisibility(View.GONE);
        } else {
            // The tag gives click listeners the Program, and visibility is reset because a
            // recycled holder may have been hidden earlier.
            viewHolder.itemView.setTag(program);
            viewHolder.itemView.setVisibility(View.VISIBLE);

            // The image always comes from the program cover URL. Glide loads it asynchronously,
            // center-crops it and cross-fades it in.
            Glide.with(context).load(program.getCoverUrl()).apply(RequestOptions.centerCropTransform()).transition(DrawableTransitionOptions.withCrossFade()).into(viewHolder.ivCover);
            viewHolder.ivCover.setContentDescription(program.getCoverUrl());
            viewHolder.tvTitle.setText(program.getTitle());

            // Without a rating the view is hidden, so a recycled row does not show another
            // program's value.
            if (program.getRating() != null) {
                viewHolder.rating.setRating(program.getRating());
                viewHolder.rating.setVisibility(View.VISIBLE);
            } else {
                viewHolder.rating.setVisibility(View.GONE);
            }
        }

        // The check runs for every program, even rows hidden above. It uses the device clock at
        // bind time and is only checked again when the row is next bound.
        Date frontDate = Calendar.getInstance().getTime();

        // Offers not yet started are shown as "coming soon" and cannot be clicked
        if (frontDate.before(program.getStartOffer())) {
            viewHolder.ivStrip.setVisibility(View.VISIBLE);
            viewHolder.rlComingSoon.setVisibility(View.VISIBLE);
            viewHolder.itemView.setClickable(false);
        } else {
            viewHolder.ivStrip.setVisibility(View.GONE);
            viewHolder.rlComingSoon.setVisibility(View.GONE);
            viewHolder.itemView.setClickable(true);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public class CustomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView ivCover;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.rating)
        RatingView rating;

        @BindView(R.id.rl_coming_soon)
        RelativeLayout rlComingSoon;

        @BindView(R.id.iv_strip_comming_soon)
        ImageView ivStrip;

        public CustomHolder(View parentView, PayperviewPPVLinearFailureAdapter adapter) {
            super(parentView);
            ButterKnife.bind(this, parentView);

            // The listener is attached before any bind. setClickable(false) in onBindViewHolder is
            // what blocks taps on coming-soon rows.
            itemView.setOnClickListener(v -> handleClick(adapter, v));
        }

        private void handleClick(PayperviewPPVLinearFailureAdapter adapter, View view) {
            adapter.dispatchItemClick(this);
        }
    }

    /**
     * Sends a null AdapterView, the row view, the current adapter position and the item id. The id
     * is RecyclerView.NO_ID because stable ids are not enabled, and the position may be
     * NO_POSITION during removal. When no listener is set, the tap is ignored.
     */
    private void dispatchItemClick(CustomHolder proxy) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(null, proxy.itemView, proxy.getAdapterPosition(), proxy.getItemId());
        }
    }
}
