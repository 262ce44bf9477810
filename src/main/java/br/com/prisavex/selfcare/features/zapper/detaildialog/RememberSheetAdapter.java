/*
 * Shows reminder options as single-line rows and reports taps on them. Each holder binds its text
 * view when created and sends clicks back through the adapter to one optional AdapterView-style
 * listener. The listener receives the row view and its adapter position, and its parent argument
 * is always null.
 */
package br.com.prisavex.selfcare.features.zapper.detaildialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.ReminderOption;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class RememberSheetAdapter extends RecyclerView.Adapter<RememberSheetAdapter.ViewHolder> {

    private final Context context;
    /**
     * Stored as given, not copied, so getItemCount and binding follow later changes to the
     * caller's list.
     */
    private List<ReminderOption> items;
    private AdapterView.OnItemClickListener itemClickListener;

    public RememberSheetAdapter(Context context, List<ReminderOption> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RememberSheetAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.view_zapper_remember, parent, false);
        // The holder keeps this adapter so that its click handler can reach notifyItemClick.
        return new RememberSheetAdapter.ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReminderOption reminderOption = items.get(position);

        // The option whose label equals the air-time string is shown unchanged. Any other label L
        // is shown as "L B", where B is the send_notification_before text.
        if (context.getString(R.string.send_notification_air_time).equals(reminderOption.getLabel())) {
            holder.txtItem.setText(reminderOption.getLabel());
        } else {
            holder.txtItem.setText(String.format("%s %s", reminderOption.getLabel(), context.getString(R.string.send_notification_before)));
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void notifyItemClick(ViewHolder holder) {
        // With no listener set, taps on rows are ignored.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTime)
        TextView txtItem;

        public ViewHolder(View itemView, RememberSheetAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each row view gets one click handler when it is created, and rebinding does not
            // replace it.
            itemView.setOnClickListener((view) -> onItemClicked(adapter, view));
        }

        private void onItemClicked(RememberSheetAdapter adapter, View view) {
            adapter.notifyItemClick(this);
        }
    }
}
