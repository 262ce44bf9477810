package br.com.prisavex.selfcare.data.model;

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

    /**
     * The JSON key "billing" fills this field; renaming the field does not change the key.
     */
    @SerializedName("billing")
    public List<Schedule> billingList;

    /**
     * The getClass() comparison means an instance never equals an instance of a subclass, even
     * with the same field values.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj == null || obj.getClass() != this.getClass())
            return false;

        ProductInfo data = (ProductInfo) obj;
        return new org.apache.commons.a.a.b_2()
                .a(id, data.id)
                .a(typeProduct, data.typeProduct)
                .a(duration, data.duration)
                .a(subTypeProduct, data.subTypeProduct)
                .d(info, data.info)
                .d(subCategory, data.subCategory)
                .d(exibitionList, data.exibitionList)
                .d(billingList, data.billingList)
                .b();
    }

    /**
     * Must use the same eight fields as equals so that equal objects always hash alike; add or
     * remove a field in both places.
     */
    @Override
    public int hashCode() {
        return new org.apache.commons.a.a.d_2(17, 37)
                .a(id).a(typeProduct).a(duration).a(subTypeProduct).a(info)
                .a(subCategory).a(exibitionList).a(billingList)
                .a();
    }
}
