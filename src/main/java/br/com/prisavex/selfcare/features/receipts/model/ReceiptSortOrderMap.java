/*
 * Gives a switch over SortType fixed case numbers: NEWEST reads 1 and OLDEST reads 2.
 */
package br.com.prisavex.selfcare.features.receipts.model;

import br.com.prisavex.selfcare.features.receipts.ui.filter.sort.SortType;

// Maps each sort order to its switch case index.
public final class ReceiptSortOrderMap {
    /**
     * The length comes from SortType.values(), so every ordinal is a valid index; any constant not
     * set below reads 0.
     */
    public static final int[] $SwitchMap$br$com$sky$selfcare$features$receipts$ui$filter$model$ReceiptSortOrder = new int[SortType.values().length];

    static {
        $SwitchMap$br$com$sky$selfcare$features$receipts$ui$filter$model$ReceiptSortOrder[SortType.NEWEST.ordinal()] = 1;
        $SwitchMap$br$com$sky$selfcare$features$receipts$ui$filter$model$ReceiptSortOrder[SortType.OLDEST.ordinal()] = 2;
    }
}
