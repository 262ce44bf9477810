/*
 * Pairs a price with an installment count for display decisions.
 */
package br.com.prisavex.selfcare.features.seasonOptional.c;

public class PriceInstallment {

    private Double price;
    private Integer installment;

    public PriceInstallment(Double price, Integer installment) {
        this.price = price;
        this.installment = installment;
    }

    /**
     * Unboxes installment, so a null count throws NullPointerException; 1 gives false and 3 gives
     * true.
     */
    public boolean hasInstallments() {
        return this.installment > 1;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getInstallment() {
        return installment;
    }

}
