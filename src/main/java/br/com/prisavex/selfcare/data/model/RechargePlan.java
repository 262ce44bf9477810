/*
 * Describes one recharge plan: ids, day count, title, price and installment data, HD and enabled
 * flags, period text and catalog ids. RechargeGroup holds a list of these. The fixed
 * serialVersionUID keeps previously serialized instances readable as long as the fields stay
 * compatible.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RechargePlan implements Serializable {

    private static final long serialVersionUID = 8121968077410383705L;
    @SerializedName("relevance")
    private Integer relevance;

    /**
     * Three separate identifiers are read: rechargeId and rechargePrePaidId as strings, and id as
     * a boxed Integer.
     */
    @SerializedName("rechargeId")
    private String rechargeId;

    @SerializedName("rechargePrePaidId")
    private String rechargePrePaidId;

    @SerializedName("id")
    private Integer id;

    @SerializedName("rechargeDaysCount")
    private Integer rechargeDaysCount;

    @SerializedName("purchaseSuccessMessage")
    private String purchaseSuccessMessage;

    @SerializedName("title")
    private String title;

    /**
     * Price, installment price and installment count all arrive as strings and are returned
     * unparsed.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("installmentprice")
    private String installmentprice;

    @SerializedName("enabled")
    private Boolean enabled;

    @SerializedName("isHD")
    private Boolean isHD;

    /**
     * These keys start with a capital letter, unlike the others. Gson matches names
     * case-sensitively, so they must stay exactly as written.
     */
    @SerializedName("PeriodDescription")
    private String periodDescription;

    @SerializedName("PeriodCount")
    private String periodCount;

    @SerializedName("installments")
    private String installments;

    @SerializedName("CatalogId")
    private String catalogId;

    @SerializedName("prepaidCatalogId")
    private String prepaidCatalogId;

    public String getPeriodDescription() {
        return periodDescription;
    }

    public String getPeriodCount() {
        return periodCount;
    }

    public String getPurchaseSuccessMessage() {
        return purchaseSuccessMessage;
    }

    public Integer getRechargeDaysCount() {
        return rechargeDaysCount;
    }

    public String getPrice() {
        return price;
    }

    public String getInstallmentprice() {
        return installmentprice;
    }

    public String getInstallments() {
        return installments;
    }

    /**
     * Returns a boxed Boolean that is null when the key is absent; using it directly in a
     * condition unboxes it and throws NullPointerException on null.
     */
    public Boolean getIsHD() {
        return isHD;
    }

    public String getRechargeId() {
        return rechargeId;
    }

    public String getTitle() {
        return title;
    }

    public String getRechargePrePaidId() {
        return rechargePrePaidId;
    }

    public Integer getId() {
        return id;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public String getPrepaidCatalogId() {
        return prepaidCatalogId;
    }

}
