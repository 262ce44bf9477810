/*
 * Tracks the filling of an ordered list of slot options with chosen equipment, keeping the chosen
 * entries in selectedSlots along with a running price. The option to fill next is always the one
 * at index selectedSlots.size(). addEquipment, getNextOptionEquipments and
 * allEquipmentPricesPositive therefore all read the same current option, and they move on to the
 * next one once a slot is appended. addEquipment adds the equipment's price to the total and
 * removeSlot subtracts it, while replaceSlot swaps equipment in place. The other queries classify
 * selected slots as free or not and report whether every option has a selection.
 */
package br.com.prisavex.models.upgrade.v2.resume.model.equipments.model;

import br.com.prisavex.models.upgrade.v2.benefits.model.UpgradePackageEquipment;
import br.com.prisavex.models.upgrade.v2.benefits.model.UpgradePackageSlot;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.TypeIntrinsics;

import x.NullDefaults;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import x.ListFunctions;

public final class SlotManager implements Serializable {
    /**
     * Slot choices in fill order. It may be null, in which case there is no current option and
     * isOptionsFull returns false.
     */
    private final List<UpgradePackageSlot> options;
    /**
     * Mutated in place by add, addAll, set and remove, so the list passed in is stored as given
     * and must support those operations.
     */
    private List<SelectedSlot> selectedSlots;
    /**
     * Running total, raised by addEquipment and lowered by removeSlot, each time by the equipment
     * price passed through NullDefaults.isValidPerfMetric. replaceSlot and addSelectedSlots leave
     * it unchanged.
     */
    private double price;
    private final List<UpgradePackageSlot> preselected;

    public SlotManager(List<UpgradePackageSlot> preselected, List<UpgradePackageSlot> options, double price, List<SelectedSlot> selectedSlots) {
        // A null selectedSlots is rejected with an exception; preselected and options may be null.
        Intrinsics.checkNotNullParameter(selectedSlots, "");
        this.preselected = preselected;
        this.options = options;
        this.price = price;
        this.selectedSlots = selectedSlots;
    }

    // Default-argument constructor: bit 4 defaults the price to 0, bit 8 the selected slots to an empty list.
    public /* synthetic */ SlotManager(List preselected, List options, double price, List selectedSlots, int mask, DefaultConstructorMarker marker) {
        this(preselected, options, (mask & 4) != 0 ? 0.0d : price, (mask & 8) != 0 ? new ArrayList() : selectedSlots);
    }

    public final void addSelectedSlots(List<SelectedSlot> list) {
        // A null list is ignored. Appended slots do not change the running price.
        if (list != null) {
            this.selectedSlots.addAll(list);
        }
    }

    public final void addEquipment(UpgradePackageEquipment upgradePackageEquipment) {
        UpgradePackageSlot currentOption = getCurrentOption();
        String slotId = currentOption != null ? currentOption.getId() : null;
        String str = "";
        // A missing option, or a null id or title, becomes the empty string, so the new slot
        // always gets a non-null id and title.
        if (slotId == null) {
            slotId = str;
        }
        String slotTitle = currentOption != null ? currentOption.getTitle() : null;
        if (slotTitle != null) {
            str = slotTitle;
        }
        // Position is the size returned by getSelectedSlots() before the append, so with two slots
        // already chosen the new one gets position 2. The free-slot flag comes from
        // NullDefaults.getPercentDownloaded on the equipment price, and the action is DELETE.
        SelectedSlot selectedSlot = new SelectedSlot(slotId, str, Integer.valueOf(getSelectedSlots().size()), upgradePackageEquipment, Boolean.valueOf(NullDefaults.getPercentDownloaded(upgradePackageEquipment != null ? upgradePackageEquipment.getPrice() : null)), ActionType.DELETE);
        this.selectedSlots.add(selectedSlot);
        this.price += NullDefaults.isValidPerfMetric(upgradePackageEquipment != null ? upgradePackageEquipment.getPrice() : null);
    }

    public final void replaceSlot(Integer num, UpgradePackageEquipment upgradePackageEquipment) {
        SelectedSlot selectedSlot;
        List<SelectedSlot> list = this.selectedSlots;
        ActionType actionType = null;
        // With a null index nothing is stored. Otherwise the slot at that index keeps its id,
        // title, free-slot flag and action, while its equipment is replaced and its position is
        // set to the index. An index outside the list makes get throw IndexOutOfBoundsException.
        if (num == null) {
            selectedSlot = null;
        } else {
            selectedSlot = (SelectedSlot) list.get(num.intValue());
        }
        String id = selectedSlot != null ? selectedSlot.getId() : null;
        String title = selectedSlot != null ? selectedSlot.getTitle() : null;
        Boolean isFreeSlot = selectedSlot != null ? selectedSlot.isFreeSlot() : null;
        if (selectedSlot != null) {
            actionType = selectedSlot.getActionType();
        }
        SelectedSlot selectedSlot3 = new SelectedSlot(id, title, num, upgradePackageEquipment, isFreeSlot, actionType);
        if (num != null) {
            int intValue = num.intValue();
            this.selectedSlots.set(intValue, selectedSlot3);
        }
    }

    /**
     * Later slots keep their stored position after a removal. The amount subtracted comes from the
     * removed slot's equipment, and a null slot or equipment passes null to
     * NullDefaults.isValidPerfMetric.
     */
    public final void removeSlot(SelectedSlot selectedSlot) {
        // Matches with SelectedSlot.equals, so the first entry equal in all six fields is removed.
        TypeIntrinsics.asMutableCollection((Collection) this.selectedSlots).remove(selectedSlot);
        double d = this.price;
        Double d2 = null;
        UpgradePackageEquipment equipment = selectedSlot != null ? selectedSlot.getEquipment() : null;
        if (equipment != null) {
            d2 = equipment.getPrice();
        }
        this.price = d - NullDefaults.isValidPerfMetric(d2);
    }

    public final List<UpgradePackageSlot> getPreselected() {
        return this.preselected;
    }

    public final List<SelectedSlot> getSelectedSlots() {
        // The result comes from ListFunctions.isDecoratedIdentitySupported over the stored list;
        // addEquipment also uses it to set the new slot's position.
        return ListFunctions.isDecoratedIdentitySupported((Iterable) this.selectedSlots);
    }

    public final List<SelectedSlot> getFreeSlots() {
        Iterable<SelectedSlot> iterable = this.selectedSlots;
        Collection arrayList = new ArrayList();
        for (Object obj : iterable) {
            // Keeps, in stored order, each slot whose isFreeSlot flag NullDefaults.RequestMethod
            // maps to true, collected into a new list.
            if (NullDefaults.RequestMethod(((SelectedSlot) obj).isFreeSlot())) {
                arrayList.add(obj);
            }
        }
        return (List) arrayList;
    }

    public final List<SelectedSlot> getAllSlots() {
        // When at least one slot is not free, ListFunctions.isValidPerfMetric combines the stored
        // slots with ListFunctions.indexOfKeyframe of the free slots. Otherwise, including for an
        // empty list, the no-argument ListFunctions.isValidPerfMetric() result is returned.
        return hasNonFreeSlot() ? ListFunctions.isValidPerfMetric((Iterable) this.selectedSlots, (Iterable) ListFunctions.indexOfKeyframe((Iterable) getFreeSlots())) : ListFunctions.isValidPerfMetric();
    }

    public final List<UpgradePackageEquipment> getNextOptionEquipments() {
        UpgradePackageSlot currentOption = getCurrentOption();
        // Null when options is null or the current entry is null.
        if (currentOption != null) {
            return currentOption.getModel();
        }
        return null;
    }

    public final List<UpgradePackageEquipment> getOptionEquipments(Integer num) {
        UpgradePackageSlot upgradePackageSlot;
        // Null is returned for a null index, a null options list or a null entry. An index outside
        // options throws IndexOutOfBoundsException.
        if (!(num == null || this.options == null || (upgradePackageSlot = (UpgradePackageSlot) this.options.get(num.intValue())) == null)) {
            return upgradePackageSlot.getModel();
        }
        return null;
    }

    public final Boolean allEquipmentPricesPositive() {
        List<UpgradePackageEquipment> equipments;
        UpgradePackageSlot currentOption = getCurrentOption();
        Boolean bool = null;
        // Null when there is no current option or it has no model list. An empty list yields true,
        // and the loop stops at the first price whose mapped value is not above zero, so mapped
        // prices 10.0 then 0.0 give false.
        if (!(currentOption == null || (equipments = currentOption.getModel()) == null)) {
            boolean z = true;
            l1:
            {
                Iterable<UpgradePackageEquipment> iterable = equipments;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    for (UpgradePackageEquipment next : iterable) {
                        Double d = next.getPrice();
                        if (!(NullDefaults.isValidPerfMetric(d) > 0.0d)) {
                            z = false;
                            break l1;
                        }
                    }
                }
            }
            bool = Boolean.valueOf(z);
        }
        return bool;
    }

    public final boolean isOptionFreeSlot(int i) {
        Boolean percentDownloaded;
        // The option's main flag goes through NullDefaults.RequestMethod, or null does when
        // options or the entry is null. Index i must lie within options.
        List<UpgradePackageSlot> list = this.options;
        if (list == null) {
            percentDownloaded = null;
        } else {
            UpgradePackageSlot upgradePackageSlot = list.get(i);
            if (upgradePackageSlot == null) {
                percentDownloaded = null;
            } else {
                percentDownloaded = upgradePackageSlot.getMain();
            }
        }
        return NullDefaults.RequestMethod(percentDownloaded);
    }

    public final boolean isOptionsFull() {
        // Compares counts only, so three options and three selected slots give true.
        return this.options != null && this.options.size() == this.selectedSlots.size();
    }

    public final double getPrice() {
        return this.price;
    }

    private final UpgradePackageSlot getCurrentOption() {
        if (this.options != null) {
            // The index equals the number of selected slots, so two selected slots out of three
            // options yield options[2]. Once isOptionsFull is true, get throws
            // IndexOutOfBoundsException.
            return (UpgradePackageSlot) this.options.get(this.selectedSlots.size());
        }
        return null;
    }

    private final boolean hasNonFreeSlot() {
        Iterable<SelectedSlot> iterable = this.selectedSlots;
        // An empty collection skips the loop and gives false. Otherwise the method returns true at
        // the first slot whose flag RequestMethod maps to false.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (SelectedSlot slot : iterable) {
                if (!NullDefaults.RequestMethod(slot.isFreeSlot())) {
                    return true;
                }
            }
        }
        return false;
    }
}
