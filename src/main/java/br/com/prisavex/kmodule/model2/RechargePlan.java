/*
 * Flattens one Period into a PLAN entry made of string fields, used in period lists. Most values
 * come in pairs, a plain one and a NOHS one, for id, cash price, installment price and installment
 * count. Everything is copied once in the constructor; only the id, plan description, channel
 * count, cash price, installment price and installment count have getters.
 */
package br.com.prisavex.kmodule.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import br.com.prisavex.kmodule.model.Period;

public class RechargePlan extends BaseMessage implements Serializable {
    @SerializedName("idNOHS") private String idNohs;
    @SerializedName("idNOHSPrePaid") private String idNohsPrePaid;
    @SerializedName("name") private String name;
    @SerializedName("description") private String description;
    @SerializedName("category") private String category;
    @SerializedName("planDescription") private String planDescription;
    @SerializedName("quantityDays") private String quantityDays;
    @SerializedName("quantityChannels") private String quantityChannels;
    @SerializedName("priceValue") private String priceValue;
    @SerializedName("priceValueNOHS") private String priceValueNohs;
    @SerializedName("urlImage") private String urlImage;
    @SerializedName("priceParceling") private String priceParceling;
    @SerializedName("priceParcelingNOHS") private String priceParcelingNohs;
    @SerializedName("quantityParceling") private String quantityParceling;
    @SerializedName("quantityParcelingNOHS") private String quantityParcelingNohs;

    public RechargePlan(Period p) {
        this.idNohs = p.getIdNohs();
        // The pre-paid id comes from getOldId, not from a getter of its own.
        this.idNohsPrePaid = p.getOldId();
        this.name = p.getName();
        this.description = p.getDescription();
        this.category = p.getCategory();
        this.planDescription = p.getPeriodDescription();
        // Counts stay strings as the Period gives them, with no parsing.
        this.quantityDays = p.getDaysQuantity();
        this.quantityChannels = p.getChannelsQuantity();
        // Prices stay strings too, for example "49,90", with no parsing or rounding; OrderMessage
        // reads the same Period getters to build its price text.
        this.priceValue = p.getPriceCash();
        this.priceValueNohs = p.getPriceCashNohs();
        this.urlImage = p.getImageUrl();
        // Paired with quantityParceling, this gives installment texts such as 3 x 49,90.
        this.priceParceling = p.getPriceInstallment();
        this.priceParcelingNohs = p.getPriceInstallmentNohs();
        this.quantityParceling = p.getInstallmentsQuantity();
        this.quantityParcelingNohs = p.getInstallmentsQuantityNohs();
    }

    public String getIdNohs() {
        return idNohs;
    }

    public String getPlanDescription() {
        return planDescription;
    }

    public String getQuantityChannels() {
        return quantityChannels;
    }

    public String getPriceValue() {
        return priceValue;
    }

    public String getPriceParceling() {
        return priceParceling;
    }

    public String getQuantityParceling() {
        return quantityParceling;
    }

    @Override
    public MessageType getType() {
        // Always PLAN; the type is not kept in a field.
        return MessageType.PLAN;
    }
}
