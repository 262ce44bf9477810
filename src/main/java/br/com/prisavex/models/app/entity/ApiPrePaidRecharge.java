/*
 * Maps one prepaid recharge option from JSON. Gson matches keys case-sensitively, so the
 * mixed-case names such as CatalogId, PeriodDescription and PeriodCount must stay exactly as
 * written. Price, installment values and period count arrive as strings. The id, day count and
 * relevance are boxed Integers that stay null when absent.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiPrePaidRecharge implements Serializable {

    private static final long serialVersionUID = 8121968077410383705L;

    @SerializedName("id")
    private Integer id;

    @SerializedName("CatalogId")
    private String catalogId;

    @SerializedName("rechargeId")
    private String rechargeId;

    @SerializedName("title")
    private String title;

    @SerializedName("PeriodDescription")
    private String periodDescription;

    @SerializedName("PeriodCount")
    private String periodCount;

    @SerializedName("price")
    private String price;

    @SerializedName("installments")
    private String installments;

    @SerializedName("installmentprice")
    private String installmentprice;

    @SerializedName("rechargePrePaidId")
    private String rechargePrePaidId;

    @SerializedName("rechargeDaysCount")
    private Integer rechargeDaysCount;

    /**
     * A boxed flag, so it is null rather than false when the key is missing; enabled behaves the
     * same way.
     */
    @SerializedName("isHD")
    private Boolean isHD;

    @SerializedName("prepaidCatalogId")
    private String prepaidCatalogId;

    @SerializedName("relevance")
    private Integer relevance;

    @SerializedName("enabled")
    private Boolean enabled;

    @SerializedName("purchaseSuccessMessage")
    private String purchaseSuccessMessage;
}
