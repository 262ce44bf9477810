/*
 * Holds case numbers for a switch over SortType, keyed by ordinal: NEWEST reads 1 and OLDEST reads
 * 2.
 */
package br.com.prisavex.selfcare.features.receipts.ui.filter;

import br.com.prisavex.selfcare.features.receipts.ui.filter.sort.SortType;

// Maps each sort order to its switch case index.
public final class ReceiptFilterSortOrderMap {
    /**
     * The length comes from SortType.values(), so any ordinal is in range; constants not set below
     * read 0.
     */
    public static final int[] $SwitchMap$br$com$sky$selfcare$features$receipts$ui$filter$model$ReceiptSortOrder = new int[SortType.values().length];

    static {
        $SwitchMap$br$com$sky$selfcare$features$receipts$ui$filter$model$ReceiptSortOrder[SortType.NEWEST.ordinal()] = 1;
        $SwitchMap$br$com$sky$selfcare$features$receipts$ui$filter$model$ReceiptSortOrder[SortType.OLDEST.ordinal()] = 2;
    }
}
