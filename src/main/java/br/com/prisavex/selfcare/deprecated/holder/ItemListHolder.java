/*
 * Keeps the reference to the given Equipment list, and getItems returns that same list, so changes
 * made through either reference show in both.
 */
package br.com.prisavex.selfcare.deprecated.holder;

import br.com.prisavex.selfcare.deprecated.model.Equipment;
import java.util.List;

public class ItemListHolder {
    private final List<Equipment> items;

    public ItemListHolder(List<Equipment> equipments) {
        items = equipments;
    }

    public List<Equipment> getItems() {
        return this.items;
    }
}
