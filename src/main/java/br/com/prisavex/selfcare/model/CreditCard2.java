package br.com.prisavex.selfcare.model;

import java.io.Serializable;

import org.apache.commons.a.a.b_2;
import org.apache.commons.a.a.d_2;

public class CreditCard2 implements Serializable {

    /**
     * Fixed so serialized forms stay readable. Changing it makes existing serialized cards fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 4231862518403546617L;

    private String id;
    private String type;
    private String createdAt;
    private String expiryAt;

    private String lastFourDigits;
    private String holderName;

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
     * Uses the same eight fields, in the same order, as equals. Add a field to both together, or
     * equal cards may hash differently.
     */
    @Override
    public int hashCode() {
        return new d_2()
                .a(id)
                .a(type)
                .a(createdAt)
                .a(expiryAt)
                .a(lastFourDigits)
                .a(holderName)
                .a(expMonth)
                .a(expYear)
                .a();
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is always equal to itself, so the field comparisons are skipped.
        if (obj == this)
            return true;
        // instanceof is false for null. It is true for subclasses, so a subclass instance can
        // compare equal to this.
        if (!(obj instanceof CreditCard2))
            return false;
        CreditCard2 other = (CreditCard2) obj;
        return new b_2()
                .d(this.id, other.id)
                .d(this.type, other.type)
                .d(this.createdAt, other.createdAt)
                .d(this.expiryAt, other.expiryAt)
                .d(this.lastFourDigits, other.lastFourDigits)
                .d(this.holderName, other.holderName)
                .d(this.expMonth, other.expMonth)
                .d(this.expYear, other.expYear)
                .b();
    }
}
