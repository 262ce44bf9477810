/*
 * Contract for a chip group whose chips are mapped by integer id, plus a selection reset.
 */
package br.com.prisavex.selfcare.features.receipts.ui.filter.components;

import java.util.LinkedHashMap;

public interface FilterSectionChip<Value> {
    void clearSelection();

    LinkedHashMap<Integer, Value> chipsById();
}
