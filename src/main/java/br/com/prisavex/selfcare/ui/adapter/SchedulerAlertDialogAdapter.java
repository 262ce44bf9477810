/*
 * Lists ReminderOption labels in a dialog list and reports taps through an
 * AdapterView.OnItemClickListener set after construction. A label equal to the
 * send_notification_air_time string is shown as is; any other label is followed by the
 * send_notification_before string. Taps go from the holder's item view to the adapter, which calls
 * the listener with a null parent, the row view, the row's adapter position and its item id. Until
 * a listener is set, taps do nothing.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.ReminderOption;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class SchedulerAlertDialogAdapter extends RecyclerView.Adapter<SchedulerAlertDialogAdapter.CustomHolder> {

    Context context;
    List<ReminderOption> items;
    private AdapterView.OnItemClickListener itemClickListener;

    public SchedulerAlertDialogAdapter(Context context, List<ReminderOption> programs) {
        this.context = context;
        this.items = programs;
    }

    @NonNull
    @Override
    public CustomHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_schedule_alert_dialog_item, parent, false);
        return new CustomHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomHolder holder, int position) {
        ReminderOption reminder = items.get(position);
        // For example, a label "15 min" that does not match is shown as "15 min", one space, then
        // the send_notification_before text.
        if (context.getString(R.string.send_notification_air_time).equals(reminder.getLabel())) {
            holder.txtItem.setText(reminder.getLabel());
        } else {
            holder.txtItem.setText(String.format("%s %s", reminder.getLabel(), context.getString(R.string.send_notification_before)));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Lets the click listener map the reported position back to its ReminderOption.
     */
    public ReminderOption getItem(int position) {
        return items.get(position);
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
    private void notifyItemClick(CustomHolder holder) {
        if (this.itemClickListener != null) {
            // The position is read at tap time, so it reflects the row's current place rather than
            // where it was when bound.
            this.itemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
        }
    }

    public class CustomHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_scheduler_item)
        TextView txtItem;
        @BindView(R.id.iv_check_scheduler)
        ImageView checkScheduler;

        public CustomHolder(View itemView, SchedulerAlertDialogAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once for each holder rather than at each bind, because the holder reports its
            // current position when tapped.
            itemView.setOnClickListener(v -> this.handleClick(adapter, v));
        }

        private void handleClick(SchedulerAlertDialogAdapter adapter, View view) {
            adapter.notifyItemClick(this);
        }
    }
}
