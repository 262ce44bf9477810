/*
 * Gson view of a receipt listing: the earliest receipt date as a string, the list of receipts and
 * an action flag. Each is returned as stored, so the list is null when the payload lacks it, and
 * changes to it affect this object.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class PaymentReceiptResponse implements Serializable {

    @SerializedName("minReceiptDate")
    private String minReceiptDate;

    @SerializedName("receipts")
    private List<ReceiptResponse> receipts;

    @SerializedName("isActionActive")
    private boolean isActionActive;

    public final String getMinReceiptDate() {
        return this.minReceiptDate;
    }

    public final List<ReceiptResponse> getReceipts() {
        return this.receipts;
    }

    public final boolean isActionActive() {
        return this.isActionActive;
    }
}
