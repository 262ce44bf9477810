/*
 * Turns a list of order items into rows. Each row shows the item description, a status line and an
 * icon picked from the item's layout category, and finished items also show an execution date as
 * two-digit day, month and year. The adapter keeps the caller's list itself, so getItemCount and
 * binding read whatever that list holds at the time.
 */
package br.com.prisavex.selfcare.features.technicalVisits.tab.details;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.OrderItem;
import br.com.prisavex.selfcare.model.ServiceOrder;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class TechnicalVisitDetailAdapter extends RecyclerView.Adapter <TechnicalVisitDetailAdapter.ViewHolder> {

    private List<OrderItem> items;
    /**
     * One formatter per adapter, shared by every bind and using the device's default locale.
     */
    private SimpleDateFormat dateFormat;

    public TechnicalVisitDetailAdapter(List<OrderItem> items) {
        this.items = items;
        dateFormat = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_technical_visit_detail_item, parent, false);
        return new ViewHolder(view);
    }

    @Override public void onBindViewHolder(ViewHolder holder, int position) {
        OrderItem item = items.get(position);
        Context context = holder.itemView.getContext();
        // Both branches set visibility because holders are reused. Without the GONE branch, a row
        // that once showed a DONE item would keep its date when rebound to an unfinished one. The
        // item's status must be non-null here.
        if (item.getStatus().equals(ServiceOrder.OrderStatus.DONE)) {
            holder.tvDateExecution.setText(context.getString(R.string.schedule_technical_visit_schedule_execution,
                    formatDate(item)));
            holder.tvDateExecution.setVisibility(View.VISIBLE);
        } else {
            holder.tvDateExecution.setVisibility(View.GONE);
        }
        holder.tvStatus.setText(context.getString(R.string.schedule_technical_visit_status, item.getStatus().getValue()));
        holder.tvInstallatioPointAdditional.setText(item.getDescription());
        holder.ivOrderItem.setImageDrawable(iconFor(holder.itemView.getContext(), item.getLayoutCategory()));
    }

    private String formatDate(OrderItem item) {
        // A DONE item with no execution date still shows the execution line, with an empty string
        // in the date slot.
        return item.getExecutionDate() != null ? dateFormat.format(item.getExecutionDate()) : "";
    }

    private Drawable iconFor(Context context, OrderItem.LayoutCategory layoutCategory) {
        // Switching on a null category throws NullPointerException. NO_REASON_FOUND and any
        // constant not listed share the service icon with SERVICE.
        switch (layoutCategory) {
            case DEVOLUTION:
                return ContextCompat.getDrawable(context,R.drawable.ic_devolution);
            case CHANGE:
                return ContextCompat.getDrawable(context,R.drawable.ic_change);
            case INSTALLATION:
                return ContextCompat.getDrawable(context,R.drawable.ic_installation);
            case SERVICE:
                return ContextCompat.getDrawable(context,R.drawable.ic_service);
            case SIGNAL:
                return ContextCompat.getDrawable(context,R.drawable.ic_signal);
            case NO_REASON_FOUND:
            default:
                return ContextCompat.getDrawable(context,R.drawable.ic_service);
        }
    }

    @Override public int getItemCount() {
        // Reads the size of the list as it is now, so the list given to the constructor must be
        // non-null.
        return items.size();
    }

    /**
     * Inner holder whose four views are filled by ButterKnife.bind. The returned Unbinder is
     * dropped, so the holder stays bound for as long as it exists.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_installation_point_additional) TextView tvInstallatioPointAdditional;
        @BindView(R.id.tv_date_execution) TextView tvDateExecution;
        @BindView(R.id.tv_status) TextView tvStatus;
        @BindView(R.id.iv_order_item) ImageView ivOrderItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
