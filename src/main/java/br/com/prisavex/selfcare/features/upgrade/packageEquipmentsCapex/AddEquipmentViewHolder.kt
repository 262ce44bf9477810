/*
 * Binds the footer row that shows how many free equipment slots remain and forwards its button tap
 * to a callback.
 */
package br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import kotlinx.android.extensions.LayoutContainer

class AddEquipmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {

    override val containerView: View?
        get() = itemView

    fun bind(
        freeEquipmentSlots: Int,
        onEquipmentAddClick: () -> Unit
    ) {
        // The slot count both picks the plural form and fills the text's placeholder.
        val title = itemView.resources.getQuantityString(
            R.plurals.upgrade_capex_equipments_to_add,
            freeEquipmentSlots,
            freeEquipmentSlots
        )
        itemView.findViewById<TextView>(ViewIds.Id.txt_add_equipment_title).text = title
        // The listener is set again on each bind, so a recycled holder calls the callback from its
        // latest bind.
        itemView.findViewById<Button>(ViewIds.Id.txt_add_equipment_action).setOnClickListener { onEquipmentAddClick() }
    }
}
