/*
 * Lists a plan's RechargePeriod options in a RecyclerView, one row per option with its period
 * description and price, and forwards taps to an optional listener. onCreateViewHolder inflates
 * each row into a CustomViewHolder and bindItem fills it. Each holder's click goes to
 * notifyItemClick, which reads the position at tap time. The listener is supplied later through
 * setOnItemClickListener, and taps made before that are ignored.
 */
package br.com.prisavex.selfcare.deprecated.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.RechargePeriod;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class PrePaidPeriodAdapter extends RecyclerView.Adapter {

    /**
     * The empty list is replaced by the constructor argument, so a null passed there makes
     * getItemCount throw.
     */
    private List<RechargePeriod> periods = new ArrayList<>();
    private Context context;
    private AdapterView.OnItemClickListener onItemClickListener;

    public PrePaidPeriodAdapter(Context context, List<RechargePeriod> periods) {
        this.context = context;
        this.periods = periods;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds CustomViewHolder instances.
        bindItem((CustomViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public CustomViewHolder inflateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.cell_pre_paid_recharge_period, parent, false);
        return new CustomViewHolder(this, view);
    }

    public void bindItem(CustomViewHolder holder, int position){
        RechargePeriod period = periods.get(position);
        // The tag carries the bound RechargePeriod, so the listener can read the chosen option
        // from the clicked view.
        holder.itemView.setTag(period);

        holder.period.setText(period.getPeriodDescription());
        // StringUtils.isEmpty is true for both null and "", so a period without installments uses
        // the in-cash string with the price alone. For example, installments "" uses
        // installmentprice_in_cash with getPrice(), while installments "3" uses installmentprice
        // with the count and the per-installment price.
        if(org.apache.commons.lang3.StringUtils.isEmpty(period.getInstallments()))
            holder.price.setText(String.format(context.getString(R.string.installmentprice_in_cash),  period.getPrice()));
        else
            holder.price.setText(String.format(context.getString(R.string.installmentprice),  period.getInstallments(), period.getInstallmentprice()));


    }

    /**
     * notifyItemClick reads this field on every tap, so a new listener takes effect at once and
     * passing null stops taps from being reported.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void notifyItemClick(CustomViewHolder holder) {
        // Taps while the position is NO_POSITION, for example during a pending removal, are
        // dropped. The parent argument is passed as null.
        int position = holder.getAdapterPosition();
        if(onItemClickListener != null){
            if(position != RecyclerView.NO_POSITION){
                onItemClickListener.onItemClick(null, holder.itemView, position, holder.getItemId());
            }
        }
    }

    @Override
    public int getItemCount() {
        return periods.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_period)
        TextView period;

        @BindView(R.id.tv_price)
        TextView price;

        /**
         * ButterKnife fills period and price before the click listener is installed. The listener
         * is set once per holder and survives recycling.
         */
        public CustomViewHolder(PrePaidPeriodAdapter adapter, View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> onRowClicked(view));
        }

        private void onRowClicked(View view){
            notifyItemClick(this);
        }

    }
}
