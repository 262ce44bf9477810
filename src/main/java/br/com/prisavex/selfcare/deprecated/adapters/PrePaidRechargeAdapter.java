/*
 * Displays the available RechargePlan entries, one row per plan with its title, price and channel
 * count, and reports taps to a listener set through setOnItemClickListener. onCreateViewHolder
 * inflates the row into a CustomViewHolder, bindItem fills it, and the holder's click handler
 * calls notifyItemClick with the tapped position. No tag is set on the row view, so a listener has
 * to find the plan by position in the list it passed in.
 */
package br.com.prisavex.selfcare.deprecated.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.RechargePlan;
import br.com.prisavex.selfcare.util.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class PrePaidRechargeAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<RechargePlan> plans;
    private AdapterView.OnItemClickListener onItemClickListener;

    public PrePaidRechargeAdapter(Context context, List<RechargePlan> plans) {
        this.context = context;
        this.plans = plans;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns CustomViewHolder.
        bindItem((CustomViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public CustomViewHolder inflateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.cell_pre_paid_recharge, parent, false);
        return new CustomViewHolder(this, view);
    }

    public void bindItem(CustomViewHolder holder, int position){
        RechargePlan plan = plans.get(position);

        holder.title.setText(plan.getTitle());
        holder.price.setText(plan.getPrice());
        // The count is the size of getPlanChannels(), turned into a String before formatting. For
        // example, a plan with 12 channels fills total_channels with "12". A null channel list
        // would throw here.
        holder.numberOfChannels.setText(String.format(context.getString(R.string.total_channels), String.valueOf(plan.getPlanChannels().size())));

        // Title and channel count take the plan's color, and Color.parseColor throws
        // IllegalArgumentException for an unrecognised string, so each plan needs a parsable
        // color.
        holder.title.setTextColor(Color.parseColor(plan.getColor()));
        // The price shown is the result of the app's own StringUtils.formatPrice, imported above,
        // applied to getPrice().
        holder.price.setText(StringUtils.formatPrice(plan.getPrice(), context));
        holder.numberOfChannels.setTextColor(Color.parseColor(plan.getColor()));
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_plan_number_channnel)
        TextView numberOfChannels;

        @BindView(R.id.tv_plan_title)
        TextView title;

        @BindView(R.id.tv_plan_price)
        TextView price;

        public CustomViewHolder(PrePaidRechargeAdapter adapter, View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once per holder. The position is looked up only when a tap
            // arrives.
            itemView.setOnClickListener(view -> onRowClicked(view));
        }

        private void onRowClicked(View view){
            notifyItemClick(this);
        }

    }

    private void notifyItemClick(CustomViewHolder holder) {
        // A tap on a row that is being removed or rebound reports NO_POSITION and is ignored. The
        // AdapterView argument is always null here.
        int position = holder.getAdapterPosition();
        if(onItemClickListener != null){
            if(position != RecyclerView.NO_POSITION){
                onItemClickListener.onItemClick(null, holder.itemView, position, holder.getItemId());
            }
        }
    }

}
