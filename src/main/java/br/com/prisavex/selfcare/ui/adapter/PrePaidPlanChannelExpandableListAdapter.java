/*
 * Lists channel categories as expandable parent rows, with each category's channels as child rows,
 * on top of an expandable RecyclerView adapter. Parent rows show the category name in the given
 * text color along with a channel count. Child rows show a channel's title, number and cover.
 * Tapping a child row opens a dialog with that channel's description, number and image. Toggling a
 * parent rotates its arrow, and in one direction it passes the category name to an optional
 * listener. useNewLayout chooses between two layout sets each time a holder is created.
 */
package br.com.prisavex.selfcare.ui.adapter;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.recharge.RechargeActionListener;
import br.com.prisavex.selfcare.model.RankedChannel;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class PrePaidPlanChannelExpandableListAdapter extends com.bignerdranch.expandablerecyclerview.adapter.ExpandableRecyclerAdapter {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Color int applied to each category's text when a parent row is bound.
     */
    private int textColor;
    private boolean useNewLayout;
    /**
     * Stays null when the four-argument constructor is used; the parent holder checks for null
     * before calling it.
     */
    private RechargeActionListener categoryListener;


    /**
     * Same as the five-argument constructor, but with no category listener, so toggling a parent
     * only animates its arrow.
     */
    public PrePaidPlanChannelExpandableListAdapter(@NonNull Context context, int textColor, @NonNull List<ChannelGroup> groups, boolean useNewLayout) {
        super(groups);
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.textColor = textColor;
        this.useNewLayout = useNewLayout;
    }

    public PrePaidPlanChannelExpandableListAdapter(@NonNull Context context, int textColor, @NonNull List<ChannelGroup> groups, boolean useNewLayout, RechargeActionListener categoryListener) {
        super(groups);
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.textColor = textColor;
        this.useNewLayout = useNewLayout;
        this.categoryListener = categoryListener;
    }

    public PrePaidPlanChannelParentViewHolder inflateParentHolder(@NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_prepaid_plan_detail_channels_group_item, parent, false);
        // The old layout is always inflated first, then thrown away when useNewLayout is true.
        // Whichever layout is kept must contain the IDs the holder binds, or binding throws.
        if (useNewLayout) view = inflater.inflate(R.layout.view_new_recharge_channels_group_item, parent, false);
        return new PrePaidPlanChannelParentViewHolder(view);
    }

    public PrePaidPlanChannelChildViewHolder inflateChildHolder(@NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_prepaid_plan_detail_channels_list_item, parent, false);
        if (useNewLayout) view = inflater.inflate(R.layout.view_new_recharge_channels_list_item, parent, false);
        return new PrePaidPlanChannelChildViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(com.bignerdranch.expandablerecyclerview.viewholder.ChildViewHolder holder, int position, Object item) {
        bindChildHolder((PrePaidPlanChannelChildViewHolder) holder, position, item);
    }

    @Override
    public void onBindParentViewHolder(com.bignerdranch.expandablerecyclerview.viewholder.ParentViewHolder holder, int position, com.bignerdranch.expandablerecyclerview.model.ParentListItem item) {
        bindParentHolder((PrePaidPlanChannelParentViewHolder) holder, position, item);
    }

    @Override
    public com.bignerdranch.expandablerecyclerview.viewholder.ChildViewHolder onCreateChildViewHolder(ViewGroup parent) {
        return inflateChildHolder(parent);
    }

    @Override
    public com.bignerdranch.expandablerecyclerview.viewholder.ParentViewHolder onCreateParentViewHolder(ViewGroup parent) {
        return inflateParentHolder(parent);
    }

    public void bindParentHolder(@NonNull PrePaidPlanChannelParentViewHolder holder, int position, com.bignerdranch.expandablerecyclerview.model.ParentListItem item) {
        // Every parent passed to the constructor must be a ChannelGroup, or this cast throws.
        ChannelGroup group = (ChannelGroup) item;
        int numberOfChannels = group.channels.size();
        // The label is built from the list size: 1 gives "1 canal", 3 gives "3 canais", and 0
        // gives "0 canais".
        String title = numberOfChannels + (numberOfChannels == 1 ? " canal" : " canais");
        holder.tvCategory.setText(group.categoryName);
        holder.tvCategory.setTextColor(textColor);
        holder.tvNumberChannels.setText(title);
    }


    public void bindChildHolder(@NonNull PrePaidPlanChannelChildViewHolder holder, int position, Object item) {
        // Child items are the entries of a ChannelGroup's channels list, so each one must be a
        // RankedChannel.
        RankedChannel channel = (RankedChannel) item;
        holder.tvTitle.setText(channel.getTitle());
        holder.tvNumberChannel.setText(channel.getChannelNumber());

        Glide.with(context)
                .load(channel.getCover())
                .apply(RequestOptions.centerInsideTransform())
                .into(holder.ivCover);

        // A new listener is set on every bind and replaces the old one. Because it captures the
        // channel from this bind, a recycled row always opens the dialog for the channel it now
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                final Dialog dialog = new Dialog(context);
                // The no-title feature must be requested before setContentView; Android throws if
                // a window feature is requested after the content is set.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog_upgrade_detail_channel);

                final TextView channelDescription = (TextView) dialog.findViewById(R.id.channelDescription);
                final ImageView channelImage = (ImageView) dialog.findViewById(R.id.channelImage);
                final TextView channelNumber = (TextView) dialog.findViewById(R.id.channelNumber);
                final Button cancelButton = (Button) dialog.findViewById(R.id.cancelButton);
                channelDescription.setText(channel.getDescription());

                // The channel number is inserted into a formatted string resource rather than
                // shown on its own.
                channelNumber.setText(context.getString(R.string.title_channel_detail_dialog, channel.getChannelNumber()));

                // The image is loaded only when the cover is non-null and non-empty; otherwise the
                // dialog's image view keeps whatever its layout defines.
                if (!org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) channel.getCover())) {
                    Glide.with(context).load(channel.getCover()).into(channelImage);
                }

                // cancel() dismisses the dialog and would also fire a cancel listener, but none is
                // set on this dialog.
                cancelButton.setOnClickListener(v -> cancelDialog(dialog, v));

                dialog.show();

            }

            private void cancelDialog(final Dialog dialog, View v) {
                dialog.cancel();
            }
        });


    }

    /**
     * A category parent. getChildItemList() returns the channels list itself, not a copy.
     */
    public static class ChannelGroup implements com.bignerdranch.expandablerecyclerview.model.ParentListItem {

        public String categoryName;
        public List<RankedChannel> channels;

        public ChannelGroup(String categoryName, List<RankedChannel> channels) {
            this.categoryName = categoryName;
            this.channels = channels;
        }

        @Override
        public List<?> getChildItemList() {
            return channels;
        }

        @Override
        public boolean isInitiallyExpanded() {
            // Every category starts collapsed, so only parent rows appear until the user expands
            // one.
            return false;
        }

    }

    public class PrePaidPlanChannelParentViewHolder extends com.bignerdranch.expandablerecyclerview.viewholder.ParentViewHolder {

        @BindView(R.id.tv_number_channels)
        TextView tvNumberChannels;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;

        public PrePaidPlanChannelParentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onExpansionToggled(boolean expanded) {
            super.onExpansionToggled(expanded);
            // The base toggle has already run, so below API 11 the expansion state still changes
            // and only the arrow animation is skipped.
            if (Build.VERSION.SDK_INT < 11) return;

            RotateAnimation rotateAnimation;
            if (expanded) {
                // Turns the arrow from 180 to 0 degrees around its own center.
                rotateAnimation = new RotateAnimation(180f, 0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            } else {
                // Turns the arrow from 0 to -180 degrees. Only this branch reports the category,
                // using the text the row currently shows.
                rotateAnimation = new RotateAnimation(0f, -180f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                if(categoryListener != null) {
                    categoryListener.selectCategory(tvCategory.getText().toString());
                }
            }

            // The animation lasts 350 ms, and fill-after keeps the arrow at its final angle,
            // because a view animation does not change the view's real rotation.
            rotateAnimation.setDuration(350);
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setFillEnabled(true);
            ivArrow.startAnimation(rotateAnimation);
        }
    }

    public class PrePaidPlanChannelChildViewHolder extends com.bignerdranch.expandablerecyclerview.viewholder.ChildViewHolder {

        @BindView(R.id.iv_channel_cover)
        ImageView ivCover;
        @BindView(R.id.tv_title_channel)
        TextView tvTitle;
        @BindView(R.id.tv_number_channel)
        TextView tvNumberChannel;

        public PrePaidPlanChannelChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
