/*
 * Builds the RecyclerView notifications that follow adding or removing an equipment row, and
 * updates whether new free equipment rows may be removed. Each function reads the item list after
 * it has changed and returns a lambda that the adapter then runs on itself. The adapter's title
 * row sits at position 0, so list index i is adapter position i + 1.
 */
package br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex

import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.SlotItemView

fun removalNotifier(
    dataSet: List<SlotItemView>,
    itemRemoved: SlotItemView,
    indexOfItemRemoved: Int
): (EquipmentsAdapter) -> Unit {
    // The list has already lost the removed item, so these checks describe what remains.
    val indexOfFirstFreeEquipment = dataSet.indexOfFirst { it.isNew && it.price == 0.0 }
    val dataSetHasNewPaidSlot = dataSet.any { it.isNew && it.price > 0.0 }
    // True when a paid item went away, no new paid item is left and a new free item exists, so the
    // free rows become removable again.
    val hasNewFreeEquipmentAndRemovesPaidOne =
        itemRemoved.price > 0.0 && !dataSetHasNewPaidSlot && indexOfFirstFreeEquipment >= 0

    return when {
        hasNewFreeEquipmentAndRemovesPaidOne -> {
            { adapter ->
                updateAbleToRemove(adapter.slotItemViews, true)
                // The range starts at the adapter position of the first new free item and runs to
                // the end, so those rows redraw their Remove button.
                adapter.notifyItemRangeChanged(indexOfFirstFreeEquipment + 1, adapter.itemCount - (indexOfFirstFreeEquipment + 1))
                adapter.notifyItemRemoved(indexOfItemRemoved)
            }
        }
        else -> {
            { adapter ->
                val itemCount = adapter.itemCount
                // Rows from the removed position onward shift up by one, so they are rebound to
                // refresh their numbering.
                adapter.notifyItemRangeChanged(indexOfItemRemoved, itemCount - indexOfItemRemoved + 1)
                adapter.notifyItemRemoved(indexOfItemRemoved)
            }
        }
    }
}

fun insertionNotifier(
    dataSet: List<SlotItemView>,
    itemInserted: SlotItemView
): (EquipmentsAdapter) -> Unit {
    val indexOfFirstFreeEquipment = dataSet.indexOfFirst { it.isNew && it.price == 0.0 }
    val qtdPaidEquipments = dataSet.count { it.isNew && it.price > 0.0 }
    val isFreeEquipmentAvailable = indexOfFirstFreeEquipment >= 0

    return when {
        // The list already holds the inserted item, so a count of 1 means it is the first new paid
        // item, and new free items are then locked. For example, [old, free, paid] has its first
        // free item at index 1 and refreshes from adapter position 2.
        itemInserted.price > 0.0 && isFreeEquipmentAvailable && qtdPaidEquipments == 1 -> {
            { adapter ->
                updateAbleToRemove(adapter.slotItemViews, false)
                adapter.notifyItemRangeChanged(indexOfFirstFreeEquipment + 1, adapter.itemCount - 1 - (indexOfFirstFreeEquipment + 1))
                adapter.notifyItemInserted(adapter.itemCount - 1)
            }
        }
        // A paid item that is not the first paid one changes no other row's remove state.
        itemInserted.price > 0.0 -> {
            { adapter ->
                adapter.notifyItemInserted(adapter.itemCount - 1)
            }
        }
        else -> {
            { adapter ->
                adapter.notifyItemRangeChanged(adapter.itemCount - 2, 2)
            }
        }
    }
}

/**
 * Only new free items change, and both notifiers call this to lock or unlock them.
 */
fun updateAbleToRemove(dataSet: List<SlotItemView>, newValue: Boolean) {
    dataSet
        .filter { it.isNew && it.price == 0.0 }
        .forEach {
            it.isAbleToRemove = newValue
        }
}
