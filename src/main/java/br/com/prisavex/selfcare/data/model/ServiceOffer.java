/*
 * Serializable service offer with value-based equality over all six fields, so offers can be
 * compared and deduplicated in hash-based collections.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import java.io.Serializable;

public class ServiceOffer implements Serializable {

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
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance is never equal to a plain
        // ServiceOffer.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ServiceOffer myObj = (ServiceOffer) obj;
        // Every field must match, nulls included. Two offers with the same id but prices "10" and
        // "12" give false.
        return new EqualsBuilder().append(id, myObj.id)
                .append(name, myObj.name)
                .append(price, myObj.price)
                .append(channel, myObj.channel)
                .append(billingType, myObj.billingType)
                .append(technology, myObj.technology).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields as equals, so both methods must change together.
        // HashCodeBuilder needs odd seeds, such as 17 and 37.
        return new HashCodeBuilder(17, 37).
                append(id).
                append(name).
                append(price).
                append(channel).
                append(billingType).
                append(technology).toHashCode();
    }
}
