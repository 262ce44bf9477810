/*
 * Describes a purchasable product with a numeric id, type, subtype and duration, text fields, an
 * exhibition list of strings and a billing list of Schedule entries. Fields are public and the
 * class is Serializable. equals and hashCode are written over the same eight fields, so instances
 * can serve as keys in hash-based collections.
 */
package br.com.prisavex.selfcare.data.model;

import org.apache.commons.lang3.builder.HashCodeBuilder;

import org.apache.commons.lang3.builder.EqualsBuilder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductInfo implements Serializable {
    @SerializedName("id")
    public int id;

    @SerializedName("typeProduct")
    public int typeProduct;

    @SerializedName("duration")
    public int duration;

    @SerializedName("subTypeProduct")
    public int subTypeProduct;

    @SerializedName("info")
    public String info;

    @SerializedName("subCategory")
    public String subCategory;

    @SerializedName("exibitionList")
    public List<String> exibitionList;

    @SerializedName("billing")
    public List<Schedule> billingList;

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a ProductInfo.
     * Lists are compared with their own equals, so element order matters.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj == null || obj.getClass() != this.getClass())
            return false;

        ProductInfo data = (ProductInfo) obj;
        return new EqualsBuilder()
                .append(id, data.id)
                .append(typeProduct, data.typeProduct)
                .append(duration, data.duration)
                .append(subTypeProduct, data.subTypeProduct)
                .append(info, data.info)
                .append(subCategory, data.subCategory)
                .append(exibitionList, data.exibitionList)
                .append(billingList, data.billingList)
                .isEquals();
    }

    /**
     * Uses the same fields as equals, so equal objects get equal hashes; changing either method
     * alone breaks that link.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(id).append(typeProduct).append(duration).append(subTypeProduct).append(info)
                .append(subCategory).append(exibitionList).append(billingList)
                .toHashCode();
    }
}
