/*
 * Wraps a price string with value equality: two instances are equal when both prices are null or
 * the strings match. hashCode agrees by giving 0 for a null price.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

public class PrePaidPaymentType implements Serializable{
    private String price;

    public String getPrice() {
        return price;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PrePaidPaymentType that = (PrePaidPaymentType) o;

        return price != null ? price.equals(that.price) : that.price == null;
    }

    @Override
    public int hashCode() {
        return price != null ? price.hashCode() : 0;
    }
}
