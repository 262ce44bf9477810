/*
 * Shows a single-choice list of PriceOption prices, each row with a radio button, and keeps the
 * choice in the adapter rather than in the rows. A tap on a row's container records its position
 * in selectedPosition, tells the listener, and refreshes all rows. bindItem then checks only the
 * row at that position, so a recycled row never carries an old check. Before the first tap no row
 * is checked.
 */
package br.com.prisavex.selfcare.deprecated.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.PriceOption;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class PrepaidPaymentAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<PriceOption> items;
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Adapter position of the row last tapped. A row shows as checked only when it is bound to
     * this position.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public PrepaidPaymentAdapter(Context context, List<PriceOption> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates CustomViewHolder.
        bindItem((CustomViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public CustomViewHolder inflateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.cell_prepaid_payment, parent, false);
        return new CustomViewHolder(this, view);
    }

    public void bindItem(CustomViewHolder holder, int position){
        PriceOption model = items.get(position);

        // The tag carries the bound PriceOption, so the listener can read the chosen option from
        // the view.
        holder.itemView.setTag(model);
        holder.tvPrice.setText(model.getPrice());
        // Only the last-tapped position is checked, and every other rebound row is explicitly
        // unchecked.
        holder.rbdPrice.setChecked(position == selectedPosition);
    }

    private void notifyItemClick(CustomViewHolder holder) {
        // Taps that resolve to NO_POSITION are not passed to the listener. The parent argument is
        // null.
        int position = holder.getAdapterPosition();
        if(onItemClickListener != null){
            if(position != RecyclerView.NO_POSITION){
                onItemClickListener.onItemClick(null, holder.itemView, position, holder.getItemId());
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.rdb_price)
        AppCompatRadioButton rbdPrice;

        @BindView(R.id.container)
        LinearLayout container;

        @BindView(R.id.tv_price)
        TextView tvPrice;

        /**
         * The order is required: bind assigns rbdPrice and container, applyTint then reads
         * rbdPrice, and only then is the container listener attached.
         */
        public CustomViewHolder(PrepaidPaymentAdapter adapter, View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
            applyTint();
            // The listener is on container rather than itemView, so only taps that reach that view
            // change the selection.
            container.setOnClickListener((view) -> onContainerClicked(adapter, view));
        }

        private void onContainerClicked(PrepaidPaymentAdapter adapter, View view) {
            // Stored before the listener runs, so the listener and the refresh that follows both
            // see the new choice. If the tap resolves to NO_POSITION, selectedPosition becomes
            // NO_POSITION, the listener is skipped, and every row is unchecked after the refresh.
            selectedPosition = getAdapterPosition();
            adapter.notifyItemClick(this);
            // Rebinding every row is how the previous choice gets unchecked. For example, moving
            // from option 1 to option 3 rebinds row 1 with false and row 3 with true.
            notifyDataSetChanged();
        }

        // unchecked / checked states of android.R.attr.state_checked
        private void applyTint() {
            // The state sets pair by index with the colors below: white_60 goes with the first set
            // and minha_sky_dark with the second.
            final int[][] states = new int[][]{{-16842912}, {16842912}};
            final int[] colors = new int[]{ContextCompat.getColor(context, R.color.white_60), ContextCompat.getColor(context, R.color.minha_sky_dark)};
            ColorStateList colorStateList = new ColorStateList(states, colors);
            // The tint is set once per holder, and the radio button's checked state picks the
            // color on each bind.
            CompoundButtonCompat.setButtonTintList(rbdPrice, colorStateList);
        }
    }
}
