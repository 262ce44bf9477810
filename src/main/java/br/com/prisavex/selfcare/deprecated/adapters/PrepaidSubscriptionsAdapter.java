/*
 * Lists ContractSignature entries as a single-choice list of radio-button rows showing each
 * signature's name and id, and lets the screen read the choice back through getSelectedPosition. A
 * tap on a row's container stores that row view in selectedView. notifyItemClick then saves the
 * position in selectedPosition and calls the listener, and notifyDataSetChanged rebinds every row
 * so that bindItem sets each row's check state. selectedView is only tested for null, in bindItem,
 * which keeps every row unchecked until the first tap.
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
import br.com.prisavex.selfcare.model.ContractSignature;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class PrepaidSubscriptionsAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ContractSignature> signatures;
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Set on the first tap and never cleared, so once it is non-null it stays that way for the
     * adapter's life.
     */
    private View selectedView;
    /**
     * Package-private and defaulting to 0. Before any tap getSelectedPosition returns 0 while no
     * row is checked, because bindItem also requires selectedView.
     */
    int selectedPosition;

    public PrepaidSubscriptionsAdapter(Context context, List<ContractSignature> signatures) {
        this.context = context;
        this.signatures = signatures;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds CustomViewHolder.
        bindItem((CustomViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public CustomViewHolder inflateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.cell_prepaid_signature, parent, false);
        return new CustomViewHolder(this, view);
    }

    public void bindItem(CustomViewHolder holder, int position){
        ContractSignature model = signatures.get(position);

        // The tag carries the bound ContractSignature, so a listener can read it from the clicked
        // view.
        holder.itemView.setTag(model);
        holder.tvNameSignature.setText(model.getNameSignature());
        holder.tvId.setText(model.getId());
        // Only the row at the last-tapped position is checked. All other rebound rows are
        // unchecked.
        holder.rbdSignature.setChecked(selectedView != null && position == selectedPosition);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void notifyItemClick(CustomViewHolder holder) {
        // The position is stored even when it is NO_POSITION (-1). A tap during a pending update
        // therefore sets selectedPosition to -1, skips the listener, and leaves no row checked
        // after the refresh.
        selectedPosition = holder.getAdapterPosition();
        if(onItemClickListener != null){
            if(selectedPosition != RecyclerView.NO_POSITION){
                onItemClickListener.onItemClick(null, holder.itemView, selectedPosition, holder.getItemId());
            }
        }
    }

    /**
     * Returns the position from the last tap, including -1 if that tap resolved to NO_POSITION, or
     * 0 if there has been no tap yet.
     */
    public int getSelectedPosition(){
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        return signatures.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.rdb_signature)
        AppCompatRadioButton rbdSignature;

        @BindView(R.id.container)
        LinearLayout container;

        @BindView(R.id.tv_name_signature)
        TextView tvNameSignature;

        @BindView(R.id.tv_signature_id)
        TextView tvId;

        public CustomViewHolder(PrepaidSubscriptionsAdapter adapter, View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
            // applyTint must come after bind because it reads rbdSignature.
            applyTint();
            container.setOnClickListener((view) -> onContainerClicked(adapter, view));
        }

        private void onContainerClicked(PrepaidSubscriptionsAdapter adapter, View view) {
            // Set before notifyItemClick, so the refresh below already sees a non-null
            // selectedView.
            selectedView = this.itemView;
            adapter.notifyItemClick(this);
            // Every visible row is rebound so the previous choice is cleared. For example, moving
            // from row 0 to row 2 rebinds row 0 unchecked and row 2 checked.
            notifyDataSetChanged();
        }

        // unchecked / checked states of android.R.attr.state_checked
        private void applyTint() {
            // The state sets and the colors pair by index: white_60 goes with the first entry and
            // minha_sky_dark with the second.
            final int[][] states = new int[][]{{-16842912}, {16842912}};
            final int[] colors = new int[]{ContextCompat.getColor(context, R.color.white_60), ContextCompat.getColor(context, R.color.minha_sky_dark)};
            ColorStateList colorStateList = new ColorStateList(states, colors);
            CompoundButtonCompat.setButtonTintList(rbdSignature, colorStateList);
        }


    }
}
