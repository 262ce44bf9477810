/*
 * Holds one bought item inside a purchase response: id, start and end dates, price, installment
 * count and price, a promotion flag and a price description, read by Gson from capitalized keys
 * such as ID and EffectiveDate. Only constructors are declared, with no accessors, equals,
 * hashCode or toString, so instances compare by reference. The no-argument constructor chains
 * through the masked one to build an item whose fields are all null.
 */
package br.com.prisavex.models.store.postpaid.bbb.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BBBPurchaseResponseItem implements Serializable {
    @SerializedName("ID")
    private String id;

    @SerializedName("EffectiveDate")
    private Date effectiveDate;

    @SerializedName("EffectiveEndDate")
    private Date effectiveEndDate;

    @SerializedName("Price")
    private Double price;

    @SerializedName("Installment")
    private Integer installment;

    @SerializedName("InstallmentPrice")
    private Double installmentPrice;

    @SerializedName("IsPromotion")
    private Boolean isPromotion;

    @SerializedName("PriceDescription")
    private String priceDescription;

    /**
     * Stores all eight values as given, with no checks between them, so any may be null.
     */
    public BBBPurchaseResponseItem(String id, Date effectiveDate, Date effectiveEndDate, Double price, Integer installment, Double installmentPrice, Boolean isPromotion, String priceDescription) {

        this.id = id;
        this.effectiveDate = effectiveDate;
        this.effectiveEndDate = effectiveEndDate;
        this.price = price;
        this.installment = installment;
        this.installmentPrice = installmentPrice;
        this.isPromotion = isPromotion;
        this.priceDescription = priceDescription;
    }

    // Each set bit in mask replaces the matching argument with null.
    public BBBPurchaseResponseItem(String id, Date effectiveDate, Date effectiveEndDate, Double price, Integer installment, Double installmentPrice, Boolean isPromotion, String priceDescription, int mask, DefaultConstructorMarker marker) {
        // Bit weights run from 1 for id to 128 for priceDescription; mask 9, for instance, is 1
        // plus 8 and nulls id and price while the rest pass through. The marker is never read.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : effectiveDate, (mask & 4) != 0 ? null : effectiveEndDate, (mask & 8) != 0 ? null : price, (mask & 16) != 0 ? null : installment, (mask & 32) != 0 ? null : installmentPrice, (mask & 64) != 0 ? null : isPromotion, (mask & 128) != 0 ? null : priceDescription);
    }

    public BBBPurchaseResponseItem() {
        // 255 sets all eight bits (1 through 128), so every argument becomes null and the item
        // starts empty, which gives Gson a no-argument constructor to use.
        this(null,
                null,
                null,
                null,
                null,
                null,
                null,
                null, 255,
                null);
    }

}
