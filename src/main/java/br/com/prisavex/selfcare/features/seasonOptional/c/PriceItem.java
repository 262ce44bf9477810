/*
 * Serializable price option with boxed fields that stay null until set. Getters exist for the
 * description, price, installment, installment price and promotion flag. The ID and effective
 * dates can only be written here.
 */
package br.com.prisavex.selfcare.features.seasonOptional.c;

import java.io.Serializable;

public class PriceItem implements Serializable {

    private String iD;
    private String priceDescription;
    private Double price;
    private Integer installment;
    private Double installmentPrice;
    private Boolean isPromotion;
    private String effectiveDate;
    private String effectiveEndDate;

    public String getPriceDescription() {
        return priceDescription;
    }

    public void setPriceDescription(String priceDescription) {
        this.priceDescription = priceDescription;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setEffectiveEndDate(String effectiveEndDate) {
        this.effectiveEndDate = effectiveEndDate;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getInstallment() {
        return installment;
    }

    public void setInstallment(Integer installment) {
        this.installment = installment;
    }

    public Double getInstallmentPrice() {
        return installmentPrice;
    }

    public void setInstallmentPrice(Double installmentPrice) {
        this.installmentPrice = installmentPrice;
    }

    /**
     * Returns the boxed Boolean, so callers testing it in a condition must handle null before
     * unboxing.
     */
    public Boolean isPromotion() {
        return isPromotion;
    }

    public void setIsPromotion(Boolean isPromotion) {
        this.isPromotion = isPromotion;
    }

}
