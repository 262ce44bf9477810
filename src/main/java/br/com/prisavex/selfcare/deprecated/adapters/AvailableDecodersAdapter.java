/*
 * Shows a list of StatusMessage rows in a RecyclerView. Each row has an image whose background is
 * the message status and a text holding the message. The first three rows get fixed leading icons,
 * and later rows get none. Each holder reports a tap on its row to the adapter, which forwards it
 * to the item-click listener if one is set.
 */
package br.com.prisavex.selfcare.deprecated.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.model.StatusMessage;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class AvailableDecodersAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The list is kept by reference, so changes the caller makes to it show up only after a notify
     * call on this adapter.
     */
    private List<StatusMessage> decoders;
    private AdapterView.OnItemClickListener itemClickListener;

    public AvailableDecodersAdapter(Context context, List<StatusMessage> decoders) {
        this.context = context;
        this.decoders = decoders;

    }

    /**
     * The AdapterView argument is null because a RecyclerView has none; with no listener set, the
     * tap is ignored.
     */
    private void notifyItemClick(CustomViewHolder holder) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return inflateViewHolder(parent, position);
    }

    public CustomViewHolder inflateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_available_decoder, parent, false);
        return new CustomViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        populateViewHolder((CustomViewHolder) holder, position);
    }

    public void populateViewHolder(CustomViewHolder holder, int position) {
        StatusMessage statusMessage = decoders.get(position);

        // getStatus is used as a drawable resource id, so it must hold a valid resource or zero.
        holder.imgEquipment.setBackgroundResource(statusMessage.getStatus());
        holder.txtDsEquipement.setText(statusMessage.getMessage());

        // Only rows 0 to 2 get a leading icon; later rows have it cleared.
        switch (position){
            case 0:
                holder.txtDsEquipement.setCompoundDrawablesWithIntrinsicBounds(R.drawable.group_1, 0, 0, 0);
                break;

            case 1:
                holder.txtDsEquipement.setCompoundDrawablesWithIntrinsicBounds(R.drawable.group_20, 0, 0, 0);
                break;

            case 2:
                holder.txtDsEquipement.setCompoundDrawablesWithIntrinsicBounds(R.drawable.group_3, 0, 0, 0);
                break;

            default:
                // Clearing is needed because holders are recycled: a row at position 5 reusing the
                // holder from row 0 would otherwise keep the group_1 icon.
                holder.txtDsEquipement.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return decoders.size();
    }

    /**
     * A non-static inner class, so each holder also keeps a reference to its adapter.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgEquipment) ImageView imgEquipment;
        @BindView(R.id.txtDsEquipement) TextView txtDsEquipement;

        public CustomViewHolder(View itemView, final AvailableDecodersAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    adapter.notifyItemClick(CustomViewHolder.this);
                }
            });
        }
    }
}
