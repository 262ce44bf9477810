/*
 * Feeds a RecyclerView with portrait program cards, each showing a cover, a title, an optional
 * rating and a coming-soon overlay. onCreateViewHolder inflates the row, and ButterKnife fills the
 * fields of the CustomHolder. onBindViewHolder hides adult programs according to the
 * parental-control profile kept in shared preferences, fills the cards that stay visible, then
 * sets the coming-soon overlay and clickability by comparing the current time with the offer
 * start. A tap on a row goes from the holder back to this adapter, which passes it to the listener
 * given to setOnItemClickListener.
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

import androidx.annotation.NonNull;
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

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PayperviewListPortraitAdapter extends RecyclerView.Adapter<PayperviewListPortraitAdapter.CustomHolder> {

    Context context;
    List<Program> items;
    private AdapterView.OnItemClickListener onItemClickListener;
    boolean wrapContent;
    private SessionSettings parentalControl;

    /**
     * Only the list reference is replaced and no change notification is sent, so the caller must
     * notify the adapter for the RecyclerView to redraw.
     */
    public void setItems(List<Program> items) {
        this.items = items;
    }

    /**
     * The list is kept by reference, not copied, so later changes the caller makes to it show up
     * at the next bind.
     */
    public PayperviewListPortraitAdapter(Context ctx, List<Program> objects, boolean wrapContent) {
        this.context = ctx;
        this.items = objects;
        this.wrapContent = wrapContent;
        // Parental-control state is read through a session store backed by shared preferences for
        // this context.
        parentalControl = new SessionStorage(new SharedPreferencesStore(ctx));
    }

    @Override
    public CustomHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_payperview_portrait_item, parent, false);

        // With wrapContent the row is sized to its content instead of using the layout params the
        // inflater built from the parent.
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
            // Visibility is reset explicitly because a recycled holder may have been hidden for an
            // adult program at another position.
            viewHolder.itemView.setVisibility(View.VISIBLE);
            // Storing the Program as the tag lets a click listener read it from the view passed to
            // onItemClick.
            viewHolder.itemView.setTag(program);

            String cover = program.getCoverUrl();
            // When the program has an offer, the offer's background image replaces the program
            // cover. The content description below still uses the program cover URL.
            if (program.getOffer() != null) {
                cover = program.getOffer().getBackgroundImage();
            }

            // Glide loads the image asynchronously, center-crops it to the view and cross-fades it
            // in.
            Glide.with(context).load(cover).apply(RequestOptions.centerCropTransform()).transition(DrawableTransitionOptions.withCrossFade()).into(viewHolder.ivCover);
            viewHolder.ivCover.setContentDescription(program.getCoverUrl());
            viewHolder.tvTitle.setText(program.getTitle());

            // Without a rating the view is hidden, so a recycled holder does not keep showing
            // another program's value.
            if (program.getRating() != null) {
                viewHolder.rating.setRating(program.getRating());
                viewHolder.rating.setVisibility(View.VISIBLE);
            } else {
                viewHolder.rating.setVisibility(View.GONE);
            }
        }

        // The coming-soon check runs for every program, including rows hidden above. It uses the
        // device clock at bind time and is only checked again when the row is next bound.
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

    /**
     * Marks the items from begin through end, both ends included, as analytics-fired. For example,
     * releaseRange(2, 4) marks indices 2, 3 and 4, and a begin greater than end marks nothing. An
     * index outside the list throws from List.get.
     */
    public void releaseRange(int begin, int end) {
        while (begin <= end) {
            items.get(begin++).markAnalyticsFired();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Holds one card's views; ButterKnife.bind fills the annotated fields by running the matching
     * ViewBinding constructor.
     */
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

        public CustomHolder(View parentView, PayperviewListPortraitAdapter adapter) {
            super(parentView);
            ButterKnife.bind(this, parentView);

            // The listener is attached here, before any bind. The later setClickable(false) in
            // onBindViewHolder is what stops taps on coming-soon rows.
            itemView.setOnClickListener(v -> handleClick(adapter, v));
        }

        private void handleClick(PayperviewListPortraitAdapter adapter, View view) {
            adapter.dispatchItemClick(this);
        }
    }

    /**
     * Sends a null AdapterView, the row view, the holder's current adapter position and its item
     * id. The id is RecyclerView.NO_ID because stable ids are not enabled, and the position can be
     * NO_POSITION while the row is being removed. When no listener is set, the tap is ignored.
     */
    private void dispatchItemClick(CustomHolder proxy) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(null, proxy.itemView, proxy.getAdapterPosition(), proxy.getItemId());
        }
    }
}
