/*
 * Binds one equipment slot row: its number, model, price, and at most one action button whose
 * click is sent to an EquipmentsView. In EquipmentsAdapter that view is AdapterListener, so a
 * Remove tap removes the row in the adapter before the screen hears of it.
 */
package br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.EquipmentsView
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.SlotItemView
import br.com.prisavex.selfcare.util.formatCurrency
import kotlinx.android.extensions.LayoutContainer

class SlotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {

    override val containerView: View?
        get() = itemView

    fun bind(
        slot: SlotItemView,
        listener: EquipmentsView
    ) {
        // The title row takes adapter position 0, so adapterPosition is the slot's 1-based number.
        itemView.findViewById<TextView>(ViewIds.Id.txt_slot_name).text = itemView.context.getString(R.string.upgrade_capex_equipments_point_x, adapterPosition)
        itemView.findViewById<TextView>(ViewIds.Id.txt_slot_name2).text = slot.equipmentModel
        // Prices are shown with a "+ " prefix.
        itemView.findViewById<TextView>(ViewIds.Id.txt_price).text = formatCurrency(slot.price, "+ ")

        val actionButton = itemView.findViewById<Button>(ViewIds.Id.txt_slot_action)
        // Update wins over remove, so a slot that allows both shows only Change.
        when {
            slot.isAbleToUpdate -> {
                actionButton.setText(R.string.upgrade_capex_equipments_change)
                // Change reports the slot through showSlotRemoved and does not delete it from the
                // list.
                actionButton.setOnClickListener { listener.showSlotRemoved(slot) }
                actionButton.visibility = View.VISIBLE
            }
            slot.isAbleToRemove -> {
                actionButton.setText(R.string.upgrade_capex_equipments_remove)
                // Remove goes through showSlot, which in the adapter removes the row and releases
                // the slot.
                actionButton.setOnClickListener { listener.showSlot(slot) }
                actionButton.visibility = View.VISIBLE
            }
            else -> {
                // Hiding is needed on every bind because recycled rows may still show a button
                // from an earlier slot.
                actionButton.visibility = View.GONE
            }
        }
    }
}
