/*
 * Gson-mapped receipt for one transaction, holding its id, creation date, amount and product type,
 * plus separate invoice, recharge and ppv sections typed by InvoiceInfo, RechargeInfo and PpvInfo.
 * Any section absent from the JSON stays null, so callers check the one they need.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import x.InvoiceInfo;
import x.PpvInfo;
import br.com.prisavex.models.store.prePaid.barcode.models.RechargeInfo;

public final class ReceiptResponse implements Serializable {
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("creationDate")
    private String creationDate;
    @SerializedName("amount")
    private Double amount;
    @SerializedName("productType")
    private String productType;
    @SerializedName("invoice")
    private InvoiceInfo invoice;
    @SerializedName("recharge")
    private RechargeInfo recharge;
    @SerializedName("ppv")
    private PpvInfo ppv;

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final String getCreationDate() {
        return this.creationDate;
    }

    public final Double getAmount() {
        return this.amount;
    }

    public final String getProductType() {
        return this.productType;
    }

    public final InvoiceInfo getInvoice() {
        return this.invoice;
    }

    public final RechargeInfo getRecharge() {
        return this.recharge;
    }

    public final PpvInfo getPpv() {
        return this.ppv;
    }
}
