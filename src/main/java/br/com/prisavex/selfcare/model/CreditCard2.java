/*
 * Serializable record of a stored payment card: id, type, creation and expiry text, last four
 * digits, holder name and numeric expiry month and year. Values enter through setters, and id is
 * the only field with a getter. Instances compare by value across all eight fields through the
 * Apache Commons builders.
 */
package br.com.prisavex.selfcare.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CreditCard2 implements Serializable {

    /**
     * A fixed serialVersionUID keeps instances serialized earlier readable after class changes
     * that keep the fields compatible.
     */
    private static final long serialVersionUID = 4231862518403546617L;

    private String id;
    private String type;
    private String createdAt;
    private String expiryAt;

    private String lastFourDigits;
    private String holderName;

    /**
     * Boxed Integer, so an unknown month or year can stay null; the builders treat two nulls as
     * equal.
     */
    private Integer expMonth;
    private Integer expYear;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setExpiryAt(String expiryAt) {
        this.expiryAt = expiryAt;
    }

    public void setLastFourDigits(String lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public void setExpMonth(Integer expMonth) {
        this.expMonth = expMonth;
    }

    public void setExpYear(Integer expYear) {
        this.expYear = expYear;
    }

    /**
     * Hashes the same eight fields that equals compares, so equal cards hash alike. The
     * no-argument HashCodeBuilder uses its default seeds.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(id)
                .append(type)
                .append(createdAt)
                .append(expiryAt)
                .append(lastFourDigits)
                .append(holderName)
                .append(expMonth)
                .append(expYear)
                .toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // instanceof also accepts subclass instances and is false for null, so null never reaches
        // the cast.
        if (!(obj instanceof CreditCard2))
            return false;
        CreditCard2 other = (CreditCard2) obj;
        return new EqualsBuilder()
                .append(this.id, other.id)
                .append(this.type, other.type)
                .append(this.createdAt, other.createdAt)
                .append(this.expiryAt, other.expiryAt)
                .append(this.lastFourDigits, other.lastFourDigits)
                .append(this.holderName, other.holderName)
                .append(this.expMonth, other.expMonth)
                .append(this.expYear, other.expYear)
                .isEquals();
    }
}
