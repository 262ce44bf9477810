package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Billing entry with six string fields that are compared by value. equals accepts only objects of
 * exactly this class, so an instance of a subclass never equals a base instance. EqualsBuilder
 * compares each field null-safely. hashCode covers the same six fields, so equal objects get equal
 * hashes.
 */
public class ApiBilling implements Serializable {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    String name;
    @SerializedName("price")
    String price;
    @SerializedName("channel")
    String channel;
    @SerializedName("billingType")
    String billingType;
    @SerializedName("technology")
    String technology;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ApiBilling that = (ApiBilling) o;

        return new EqualsBuilder()
                .append(id, that.id)
                .append(name, that.name)
                .append(price, that.price)
                .append(channel, that.channel)
                .append(billingType, that.billingType)
                .append(technology, that.technology)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and, for each field, multiplies by 37 and then adds that
        // field's hash, with a null field adding 0. Six null fields give 17 times 37 to the sixth
        // power, wrapped in int arithmetic.
        return new HashCodeBuilder(17, 37)
                .append(id)
                .append(name)
                .append(price)
                .append(channel)
                .append(billingType)
                .append(technology)
                .toHashCode();
    }
}
