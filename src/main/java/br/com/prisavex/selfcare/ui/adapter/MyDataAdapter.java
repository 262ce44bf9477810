/*
 * Shows a list of Settings2 entries in a RecyclerView, where entries whose isActive() is true
 * render as section headers and the rest as tappable rows with a title, an optional subtitle and a
 * top separator. getItemViewType picks the row kind per position, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder routes to bindHeader or bindListItem. Row taps go through
 * dispatchItemClick to an AdapterView.OnItemClickListener, whose id argument carries the entry's
 * getCount() value rather than a row id.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.model.Settings2;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class MyDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_LIST_ITEM = 0;
    private static final int TYPE_HEADER = 1;

    /**
     * Read by position on every bind and view-type query; it may be null, in which case
     * getItemCount reports 0 rows.
     */
    List<Settings2> items;
    private AdapterView.OnItemClickListener itemClickListener;

    public MyDataAdapter(List<Settings2> items) {
        this.items = items;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private void dispatchItemClick(RecyclerView.ViewHolder holder, Settings2 item) {
        if (this.itemClickListener != null) {
            // The AdapterView argument is always null, the position is read at tap time through
            // getAdapterPosition, and the id slot holds item.getCount(), so an entry with count 5
            // arrives as id 5.
            this.itemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), item.getCount());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_HEADER) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cell_my_data_header, parent, false);
            return new HeaderViewHolder(itemView);
        } else if (viewType == TYPE_LIST_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cell_my_data, parent, false);
            return new ListItemViewHolder(itemView, this);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an entry whose isActive() is true yields TYPE_HEADER (1) and is inflated from
        // cell_my_data_header; any other entry yields TYPE_LIST_ITEM (0).
        return items.get(position).isActive()? TYPE_HEADER : TYPE_LIST_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The instanceof checks keep a holder of another class from being cast even when its type
        // id matches.
        if (holder.getItemViewType() == TYPE_LIST_ITEM) {
            if (holder instanceof ListItemViewHolder) {
                bindListItem((ListItemViewHolder) holder, position);
            }
        } else if (holder.getItemViewType() == TYPE_HEADER) {
            if (holder instanceof HeaderViewHolder) {
                bindHeader((HeaderViewHolder) holder, position);
            }
        }
    }

    private void bindListItem(final ListItemViewHolder holder, int position) {
        final Settings2 item = items.get(position);

        // Set on every bind so the lambda captures the entry now shown; a recycled row would
        // otherwise report the entry it was bound to before.
        holder.itemView.setOnClickListener(v -> onListItemClicked(holder, item, v));

        // Both branches are needed because holders are recycled: only the row at position 0 shows
        // the separator, and a reused holder that once sat there must hide it again.
        if (position == 0) {
            holder.topSeparator.setVisibility(View.VISIBLE);
        } else {
            holder.topSeparator.setVisibility(View.GONE);
        }

        holder.txtTitle.setText(item.getLabel());
        // StringUtils.isEmpty treats null and an empty string alike, so either hides the subtitle.
        if (org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) item.getDescription()))
            holder.txtSubtitle.setVisibility(View.GONE);
        else {
            holder.txtSubtitle.setVisibility(View.VISIBLE);
            holder.txtSubtitle.setText(item.getDescription());
        }

        // Only these item ids get a vertically centered title
        switch (item.getCount()) {
            case 0:
            case 3:
            case 5:
            case 6:
                centerTextVertically(holder.txtTitle);
                break;
            default:
                // Other ids clear CENTER_VERTICAL (value 0), undoing centring that a recycled
                // holder may still carry from an earlier entry; the rule is only touched when the
                // params belong to a RelativeLayout.
                ViewGroup.LayoutParams lp = holder.txtTitle.getLayoutParams();
                if (lp instanceof RelativeLayout.LayoutParams) {
                    ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_VERTICAL, 0);
                    holder.txtTitle.setLayoutParams(lp);
                }
                break;
        }
    }

    private void onListItemClicked(ListItemViewHolder viewHolder, Settings2 item, View v) {
        dispatchItemClick(viewHolder, item);
    }

    private void bindHeader(final HeaderViewHolder holder, int position) {
        final Settings2 item = items.get(position);

        // Set the data to be displayed in the ViewHolder
        holder.txtTitle.setText(item.getLabel());
    }

    private void centerTextVertically(TextView txt) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt.getLayoutParams();
        // -1 is RelativeLayout.TRUE, which turns the rule on; setLayoutParams then makes the view
        // lay out again with it.
        params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        txt.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView txtTitle;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView txtTitle;

        @BindView(R.id.txtSubtitle)
        TextView txtSubtitle;

        @BindView(R.id.topSeparator)
        View topSeparator;

        public ListItemViewHolder(View itemView, final MyDataAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
