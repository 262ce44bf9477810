/*
 * Shows a list of equipment records in a RecyclerView, one inflated cell per record.
 * onCreateViewHolder and onBindViewHolder delegate to createCustomViewHolder and bindEquipment,
 * which read the shared equipments list by position. Each holder keeps a reference to the adapter
 * and forwards taps on its cell to notifyItemClick, which reports them through itemClickListener
 * when one is set.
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
import br.com.prisavex.selfcare.deprecated.model.Equipment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class EquipmentAdapter extends RecyclerView.Adapter{

    private Context context;

    private List<Equipment> equipments;

    /**
     * Stays null unless assigned, and while it is null notifyItemClick drops every tap.
     */
    private AdapterView.OnItemClickListener itemClickListener;

    public EquipmentAdapter(Context context, List<Equipment> equipments) {
        this.context = context;
        this.equipments = equipments;
    }

    private void notifyItemClick(CustomViewHolder holder) {
        if (itemClickListener != null) {
            // The AdapterView argument is always null here, so a listener can rely only on the
            // view, position and id. The position comes from getAdapterPosition, which is
            // RecyclerView.NO_POSITION when the holder is no longer bound.
            itemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
        }
    }

    public CustomViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_equipment, parent, false);
        return new CustomViewHolder(view, this);
    }

    public void bindEquipment(CustomViewHolder holder, int position) {
        Equipment equipment = equipments.get(position);
        // The type is looked up from the serial code. A null result means no known type, which the
        // else branch below handles.
        Equipment.EquipmentType equipmentType = Equipment.EquipmentType.getEquipmentType(equipment.getSerialCode());

        holder.txtEquipmentNumber.setText(String.format(context.getString(R.string.equipment_number_mask), equipment.getFormattedSmartcard()));

        // With a known type, the cell shows the type's drawable and model name, and the
        // description shows the serial code. Otherwise the serial code takes the model name's
        // place, the description is blanked and the image is hidden. Both branches set every view
        // because holders are recycled and would otherwise keep the previous record's text or
        // visibility.
        if(equipmentType != null) {
            holder.imgEquipment.setVisibility(View.VISIBLE);
            holder.imgEquipment.setBackgroundResource(equipmentType.drawable);
            holder.tvEquipmentName.setText(context.getString(R.string.model) + equipmentType.model);
            holder.txtDsEquipement.setText(equipment.getSerialCode());
        } else {
            holder.tvEquipmentName.setText(context.getString(R.string.model) + equipment.getSerialCode());
            holder.txtDsEquipement.setText("");
            holder.imgEquipment.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The count is read straight from the list passed to the constructor, so the list must not
        // be null.
        return this.equipments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindEquipment((CustomViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCustomViewHolder(parent, viewType);
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtEquipmentNumber)
        TextView txtEquipmentNumber;

        @BindView(R.id.imgEquipment)
        ImageView imgEquipment;

        @BindView(R.id.txtDsEquipement)
        TextView txtDsEquipement;

        @BindView(R.id.tv_equipemnt_name)
        TextView tvEquipmentName;

        public CustomViewHolder(View itemView, EquipmentAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The lambda captures the adapter given to the constructor, so taps are reported to
            // that adapter's listener.
            itemView.setOnClickListener(v-> onCellClick(adapter, v));
        }

        private void onCellClick(EquipmentAdapter adapter, View view) {
            adapter.notifyItemClick(this);
        }
    }
}
