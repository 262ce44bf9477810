/*
 * Shows a list of EquipmentInfo items in a RecyclerView, one row per item. onCreateViewHolder
 * inflates the row layout. onBindViewHolder passes the item at that position to its holder, which
 * writes the subcategory and smart card into two formatted strings.
 */
package br.com.prisavex.selfcare.features.myData

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ResourceIds
import br.com.prisavex.selfcare.data.model.EquipmentInfo

/**
 * The list is not reassigned inside this class, so the row count is the size of the list given at
 * construction.
 */
class EquipmentAdapter2(private var equipments: List<EquipmentInfo>) : RecyclerView.Adapter<EquipmentAdapter2.EquipmentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EquipmentViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params resolve against it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_adapter_item_equipment, parent, false)
        return EquipmentViewHolder(view)
    }

    override fun onBindViewHolder(holder: EquipmentViewHolder, position: Int) {
        // The position comes from RecyclerView and stays below getItemCount, so the index is in
        // range.
        holder.bindEquipment(equipments[position])
    }

    override fun getItemCount(): Int {
        return equipments.size
    }

    inner class EquipmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindEquipment(equipment: EquipmentInfo) {
            // Both views are looked up again on every bind instead of being kept in the holder.
            // Each string resource is a format pattern that takes one argument.
            itemView.findViewById<TextView>(ResourceIds.ViewIds.tv_equipment_model).text =
                String.format(itemView.context.getString(R.string.model_equipment), equipment.subcategory)
            itemView.findViewById<TextView>(ResourceIds.ViewIds.tv_equipment_smart_card).text =
                String.format(itemView.context.getString(R.string.smart_card_equipment), equipment.smartCard)
        }
    }
}
