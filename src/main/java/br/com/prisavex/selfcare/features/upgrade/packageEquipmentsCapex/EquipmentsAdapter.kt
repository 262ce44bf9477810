/*
 * Shows the title, the equipment slot rows and an optional add row in a RecyclerView, and keeps
 * its local item list and the shared slot state in step. Adds, updates and removals first change
 * the list and slot state, then send change notifications, which for adds and removals come from
 * AdapterNotifiers. Row clicks reach the screen through the inner listener, which also updates the
 * adapter itself when a slot is removed.
 */
package br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.upgrade.model.EquipmentModel
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.EquipmentSlotsState
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.EquipmentsView
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.SlotItemView
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.model.SlotEquipment

class EquipmentsAdapter(
    private val slotManager: EquipmentSlotsState,
    listener: EquipmentsView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    private val adapterListener = AdapterListener(listener)
    /**
     * It is copied once at construction, so later changes reach the slot state only through the
     * methods below.
     */
    val slotItemViews: MutableList<SlotItemView> = slotManager.getSlotItemViews().toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.activity_package_capex_add_equipment -> AddEquipmentViewHolder(view)
            R.layout.activity_package_capex_equipment_title -> TitleViewHolder(view)
            else -> SlotViewHolder(view)
        }
    }

    /**
     * Title plus items plus an optional add row; three items with free slots left give 5 rows.
     */
    override fun getItemCount() = slotItemViews.size + 1 + if (slotManager.hasFreeSlots()) 1 else 0

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> R.layout.activity_package_capex_equipment_title
            // The add row exists only while free slots remain, and when present it is always the
            // last row.
            position == itemCount - 1 && slotManager.hasFreeSlots() -> R.layout.activity_package_capex_add_equipment
            else -> R.layout.activity_package_capex_equipment_slot
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SlotViewHolder) {
            // Subtracts one to skip the title row. Title holders are never bound.
            holder.bind(slotItemViews[position - 1], adapterListener)
        } else if (holder is AddEquipmentViewHolder) {
            holder.bind(slotManager.countFreeSlots()) { adapterListener.onEquipmentAddClick() }
        }
    }

    fun addEquipment(slot: SlotEquipment, equipment: EquipmentModel) {
        // Added equipment is always marked new and removable.
        val newItem = SlotItemView.create(slot, equipment, isNew = true, isAbleToRemove = true)
        slotItemViews.add(newItem)
        slotManager.selectEquipment(slot, equipment)

        // The notifier runs after the add, because it reads the list with the new item in place.
        val notifier = insertionNotifier(slotItemViews, newItem)
        notifier.invoke(this)
    }

    fun updateSlotItem(slotItemView: SlotItemView) {
        // The item is found by equality, and its adapter row is one further down because of the
        // title.
        val positionItem = slotItemViews.indexOf(slotItemView)
        slotItemViews[positionItem] = slotItemView
        slotManager.addSelectedItem(slotItemView)
        notifyItemChanged(positionItem + 1)
    }

    inner class AdapterListener(private val listener: EquipmentsView) : EquipmentsView {

        override fun showSlot(slotItemView: SlotItemView) {
            // The position is read before the removal, and one is added for the title row.
            val position = slotItemViews.indexOf(slotItemView) + 1
            slotItemViews.remove(slotItemView)
            // The slot is released and the rows are updated only when the slot state finds an
            // optional slot with this id.
            slotManager.findOptionalSlot(slotItemView.id)?.also {
                slotManager.releaseSlot(it)

                val notifier = removalNotifier(slotItemViews, slotItemView, position)
                notifier.invoke(this@EquipmentsAdapter)
            }

            // The outer listener is called whether or not a slot was released.
            listener.showSlot(slotItemView)
        }

        fun onEquipmentAddClick() {
            // Always opens the first available slot with a fixed status string.
            showEquipmentSelected(slotManager.firstAvailableSlot, "gratuito")
        }

        override fun showEquipmentSelected(slot: SlotEquipment, slotStatus: String) {
            listener.showEquipmentSelected(slot, slotStatus)
        }

        override fun showSlotRemoved(slotItemView: SlotItemView) {
            listener.showSlotRemoved(slotItemView)
        }
    }
}
