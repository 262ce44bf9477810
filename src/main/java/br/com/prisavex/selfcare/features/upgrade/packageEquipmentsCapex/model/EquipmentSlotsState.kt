/*
 * Tracks which optional equipment slots of an upgrade are still open and which equipment fills
 * each chosen slot. Non-suggested optional slots are split into a free store (price 0.0) and a
 * paid store (price above 0), where true means open. selectEquipment and releaseSlot flip that
 * flag and update the chosen-equipment map together, and getSlotItemViews turns the map into
 * display items.
 */
package br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model

import br.com.prisavex.selfcare.features.upgrade.model.EquipmentModel
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.model.SlotEquipment
import java.io.Serializable

class EquipmentSlotsState(val selectedSlots: List<SlotItemView>,
                          suggestedSlots: List<SlotEquipment>,
                          private val optionalSlots: List<SlotEquipment>) : Serializable {

    // Slot -> true while the slot is still available for selection
    private val freeSlotsStore: LinkedHashMap<SlotEquipment, Boolean>
    private val paidSlotsStore: LinkedHashMap<SlotEquipment, Boolean>
    private val selectedEquipments: MutableMap<SlotEquipment, EquipmentModel>
    /**
     * These id lists must stay declared above the init block, since Kotlin runs initializers in
     * textual order and init reads them.
     */
    private val selectedSlotsId = selectedSlots.map { it.id }
    private val suggestedSlotsId = suggestedSlots.map { it.id }

    /**
     * Takes the first open free slot in optionalSlots order, else the first open paid slot; throws
     * NoSuchElementException when neither store has an open slot, so check hasFreeSlots or
     * hasPaidSlots first.
     */
    val firstAvailableSlot: SlotEquipment
        get() = (if (hasFreeSlots()) freeSlotsStore else paidSlotsStore)
                .entries
                .first { it.value }
                .key

    fun hasFreeSlots(): Boolean = freeSlotsStore.containsValue(true)

    fun hasPaidSlots(): Boolean = paidSlotsStore.containsValue(true)

    fun countFreeSlots(): Int = freeSlotsStore.values.count { it }

    /**
     * A slot in neither store, such as a suggested one, is still recorded in the chosen equipment
     * with no flag change.
     */
    fun selectEquipment(slot: SlotEquipment, equipment: EquipmentModel) {
        if (freeSlotsStore.containsKey(slot)) {
            freeSlotsStore[slot] = false

        } else if (paidSlotsStore.containsKey(slot)) {
            paidSlotsStore[slot] = false
        }

        selectedEquipments[slot] = equipment
    }

    fun releaseSlot(slot: SlotEquipment) {
        if (freeSlotsStore.containsKey(slot)) {
            freeSlotsStore[slot] = true

        } else if (paidSlotsStore.containsKey(slot)) {
            paidSlotsStore[slot] = true
        }

        selectedEquipments.remove(slot)
    }

    fun findOptionalSlot(slotId: String): SlotEquipment? =
            optionalSlots.firstOrNull { it.id == slotId }

    fun getOptionalSlotEquipments(slotId: String): List<EquipmentModel> =
            optionalSlots.firstOrNull { it.id == slotId }?.model.orEmpty()

    init {
        // Example: optional A (0.0), B (50.0) and suggested C (0.0), with A selected, give free
        // {A=false} and paid {B=true}; C is in neither store.
        freeSlotsStore = optionalSlots
                .filter {
                    it.price == 0.0
                            && it.id !in suggestedSlotsId
                }
                .associateByTo(
                        LinkedHashMap(),
                        { it },
                        { it.id !in selectedSlotsId }
                )

        paidSlotsStore = optionalSlots
                .filter {
                    it.price > 0 && it.id !in suggestedSlotsId
                }
                .associateByTo(
                        LinkedHashMap(),
                        { it },
                        { it.id !in selectedSlotsId }
                )

        selectedEquipments = mutableMapOf()

        selectedSlots.forEach {
            findOptionalSlot(it.id)?.let { slot ->
                selectedEquipments[slot] = it.equipment
            }
        }
    }

    fun getSlotItemViews(): List<SlotItemView> {
        // True when every paid slot is open, and also when there are no paid slots at all.
        val hasPaidSlots = paidSlotsStore.values.all { it }

        return selectedEquipments.map { (slot, equipment) ->

            val price = equipment.price ?: 0.0
            val modelSize = slot.model?.size ?: 0
            val isNew = slot.id !in suggestedSlotsId
            val isAbleToUpdate = !isNew && modelSize > 1
            // Example: a new slot priced 0.0 is removable only while all paid slots are open; a
            // suggested slot with two models can be updated but not removed.
            val isAbleToRemove = isNew && (price > 0 || hasPaidSlots)

            SlotItemView.create(slot, equipment, isAbleToUpdate, isNew, isAbleToRemove)

        }
    }

    /**
     * Only the chosen equipment changes here; the slot's open flag in the stores stays as it is.
     */
    fun addSelectedItem(slotItemView: SlotItemView) {
        findOptionalSlot(slotItemView.id)?.let { slot ->
            selectedEquipments[slot] = slotItemView.equipment
        }
    }
}
