/*
 * Shows SubscriptionInfo entries in a RecyclerView, one row per subscription with its prepaid plan
 * name, period, price and CPF, and reports row taps to the listener passed to the constructor.
 * RecyclerView calls onCreateViewHolder, which inflates the row and builds a CustomViewHolder
 * whose views ButterKnife fills. onBindViewHolder then hands that holder and the position to
 * bindItem. The holder's click listener calls back into the adapter's notifyItemClick, which
 * forwards the position current at tap time. The items list is kept by reference, so changes the
 * caller makes to it appear after the adapter is notified.
 */
package br.com.prisavex.selfcare.deprecated.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.RechargePeriod;
import br.com.prisavex.selfcare.model.RechargePlan;
import br.com.prisavex.selfcare.model.SubscriptionInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class PrePaidFastRechargeAdapter extends RecyclerView.Adapter{

    private Context context;
    private List<SubscriptionInfo> items;
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Chooses the row's trailing icon: trash in remove mode, arrow otherwise. It is a boxed
     * Boolean that bindItem unboxes for every row, so it must not be null.
     */
    private Boolean removeMode;

    public PrePaidFastRechargeAdapter(Context context, List<SubscriptionInfo> items, AdapterView.OnItemClickListener onItemClickListener, Boolean removeMode) {
        this.context = context;
        this.items = items;
        this.onItemClickListener = onItemClickListener;
        this.removeMode = removeMode;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns CustomViewHolder instances.
        bindItem((CustomViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * viewType is not used, so every row gets the same layout. Inflating with the parent and
     * attachToRoot false gives the row RecyclerView layout params while leaving attachment to
     * RecyclerView.
     */
    public CustomViewHolder inflateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.cell_pre_paid_fast_recharge, parent, false);
        return new CustomViewHolder(this, view);
    }

    public void bindItem(CustomViewHolder holder, int position){
        SubscriptionInfo subscritionInfo = items.get(position);
        RechargePlan plan = subscritionInfo.getPrePaidPlan();

        // The tag carries the bound SubscriptionInfo, so code holding only the row view can read
        // its item without indexing the list.
        holder.itemView.setTag(subscritionInfo);

        // Rows are recycled, so both branches set the text, and a row without a plan shows an
        // empty name instead of an earlier row's title.
        if(plan != null)
            holder.name.setText(plan.getTitle());
        else
            holder.name.setText("");

        // Color.parseColor throws IllegalArgumentException for an unrecognised color string, so
        // any plan shown here needs a parsable color.
        if(plan != null)
            holder.name.setTextColor(Color.parseColor(plan.getColor()));

        // Period text needs both a plan and a chosen period. For example, a subscription with a
        // plan but a null getPeriod() shows an empty period line.
        if(plan != null && subscritionInfo.getPeriod() != null)
            holder.period.setText(subscritionInfo.getPeriod().getPeriodDescription());
        else
            holder.period.setText("");

        // The value is formatted with %s, so a null CPF shows as "CPF: null".
        holder.userCpf.setText(String.format("CPF: %s", subscritionInfo.getCpf()));

        // With no plan or no prepaid periods, the period line is GONE and takes no space, while
        // the price is only INVISIBLE and still keeps its space in the row.
        if(plan == null || plan.getPrepaidPeriods() == null || plan.getPrepaidPeriods().isEmpty()) {
            holder.period.setVisibility(View.GONE);
            holder.price.setVisibility(View.INVISIBLE);

        } else {
            holder.period.setVisibility(View.VISIBLE);
            holder.price.setVisibility(View.VISIBLE);
            // Visibility depends on the plan's period list, but the text comes from the
            // subscription's own chosen period, which can still be null here.
            RechargePeriod period = subscritionInfo.getPeriod();
            if (period != null) {
                // When the installment text is empty, the plain currency price is
                // shown. Otherwise the installment count and per-installment price are shown.
                if (org.apache.commons.lang3.StringUtils.isEmpty(period.getInstallments()))
                    holder.price.setText(String.format(context.getString(R.string.currency_format), period.getPrice()));
                else
                    holder.price.setText(String.format(context.getString(R.string.installmentprice), period.getInstallments(), period.getInstallmentprice()));
            } else {
                // Clears any price left over from a recycled row when no period has been chosen.
                holder.price.setText("");
            }
        }

        if (removeMode) {
            holder.imgArrow.setImageResource(R.drawable.ic_trash);
        } else{
            holder.imgArrow.setImageResource(R.drawable.icon_arrow_optional);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An inner (non-static) class, so each holder holds a reference to the enclosing adapter and
     * can call its private notifyItemClick directly.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_period_fast)
        TextView period;

        @BindView(R.id.tv_plan_name)
        TextView name;

        @BindView(R.id.tv_plan_price_fast)
        TextView price;

        @BindView(R.id.tv_user_cpf)
        TextView userCpf;

        @BindView(R.id.iv_arrow)
        ImageView imgArrow;


        public CustomViewHolder(PrePaidFastRechargeAdapter adapter, View itemView){
            super(itemView);
            // Must run before any view field is read. It assigns the fields through the matching
            // _ViewBinding class.
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder, not on every bind. The position is read only
            // when a click happens, so a recycled holder reports the row it currently shows.
            itemView.setOnClickListener(view -> onRowClicked(view));
        }

        private void onRowClicked(View view){
            notifyItemClick(this);
        }

    }

    private void notifyItemClick(CustomViewHolder holder) {
        // getAdapterPosition returns NO_POSITION while the item is being removed or updates are
        // pending, and such taps are dropped. The AdapterView argument is passed as null. Because
        // stable ids are not enabled, the id argument is RecyclerView.NO_ID, so listeners should
        // rely on the position or the view's tag.
        int position = holder.getAdapterPosition();
        if(onItemClickListener != null){
            if(position != RecyclerView.NO_POSITION){
                onItemClickListener.onItemClick(null, holder.itemView, position, holder.getItemId());
            }
        }
    }


}
