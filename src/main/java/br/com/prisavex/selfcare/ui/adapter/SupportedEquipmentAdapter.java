/*
 * Shows SupportedEquipment items, each with a name from a string resource and an image that Glide
 * loads from a drawable resource id. The constructor copies the given list into its own ArrayList,
 * so later changes to the caller's list do not reach the adapter. Row taps go from the holder's
 * view to notifyItemClick, which calls the itemClickListener field only when it is non-null.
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
import br.com.prisavex.selfcare.model.SupportedEquipment;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SupportedEquipmentAdapter extends RecyclerView.Adapter<SupportedEquipmentAdapter.CustomHolder> {

    private Context context;
    private List<SupportedEquipment> equipments;
    private AdapterView.OnItemClickListener itemClickListener;

    public SupportedEquipmentAdapter(Context context, List<SupportedEquipment> equipments) {
        this.context = context;
        // A null list makes the ArrayList constructor throw NullPointerException.
        this.equipments= new ArrayList<>(equipments);
    }

    @NonNull
    @Override
    public CustomHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_supported_equipements, parent, false);
        return new CustomHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomHolder holder, int position) {
        SupportedEquipment equipment = equipments.get(position);
        // getNameId is passed to getString, so it must be a valid string resource id or getString
        // throws Resources.NotFoundException.
        holder.tvEquipment.setText(context.getString(equipment.getNameId()));
        // Glide reads an Integer as a drawable resource id and replaces any earlier load into this
        // recycled ImageView.
        Glide.with(context).load(Integer.valueOf(equipment.getDrawableId())).into(holder.ivEquipment);
    }

    @Override
    public int getItemCount() {
        return equipments.size();
    }

    private void notifyItemClick(CustomHolder holder) {
        if (this.itemClickListener != null) {
            // The position is read at tap time, so it follows the row's current place in the list.
            this.itemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
        }
    }

    public class CustomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_equipment)
        ImageView ivEquipment;
        @BindView(R.id.tv_equipment_name)
        TextView tvEquipment;

        public CustomHolder(@NonNull View view, SupportedEquipmentAdapter adapter) {
            super(view);
            ButterKnife.bind(this, view);
            // Set once for each holder; the holder reports whichever position it has when tapped.
            view.setOnClickListener(v -> handleClick(adapter, v));
        }

        private void handleClick(SupportedEquipmentAdapter adapter, View view) {
            adapter.notifyItemClick(this);
        }


    }

}
