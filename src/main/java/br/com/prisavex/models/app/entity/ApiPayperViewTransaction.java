/*
 * Holds a pay-per-view transaction read from JSON, with public fields and value-based equals and
 * hashCode over all eight fields. Two transactions from separate responses therefore compare equal
 * when every field matches. Billing entries are nested objects of another class.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ApiPayperViewTransaction implements Serializable {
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
    public List<ApiBilling> billingList;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means a subclass instance never equals a base instance, even with
        // identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        ApiPayperViewTransaction that = (ApiPayperViewTransaction) o;

        // Lists are compared with their own equals, so the order of entries in exibitionList and
        // billingList matters.
        return new EqualsBuilder()
                .append(id, that.id)
                .append(typeProduct, that.typeProduct)
                .append(duration, that.duration)
                .append(subTypeProduct, that.subTypeProduct)
                .append(info, that.info)
                .append(subCategory, that.subCategory)
                .append(exibitionList, that.exibitionList)
                .append(billingList, that.billingList)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects hash alike. Each step computes total*37
        // plus the field's hash, starting from 17; for example, id 1 gives 17*37+1 = 630 before
        // typeProduct is added.
        return new HashCodeBuilder(17, 37)
                .append(id)
                .append(typeProduct)
                .append(duration)
                .append(subTypeProduct)
                .append(info)
                .append(subCategory)
                .append(exibitionList)
                .append(billingList)
                .toHashCode();
    }
}
