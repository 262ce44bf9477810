/*
 * Holds an order id, a product name and a price that may be absent. The price is a boxed Double,
 * so a missing price stays null rather than reading as 0.0, and equals, hashCode and toString all
 * allow for that null.
 */
package br.com.prisavex.models.mySubscription;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

@SuppressWarnings({"CanBeFinal", "NullableProblems"})
public final class PromotionValidResponse implements Serializable {

    @SerializedName("orderId") private String orderId;
    @SerializedName("productName") private String productName;
    @SerializedName("productPrice") private Double productPrice;

    // Sets both strings to "" and the price to null; Gson starts from these values when it builds
    // the object through this constructor, then fills in the keys present in the JSON.
    public PromotionValidResponse(){ this("", "",null);}
    public PromotionValidResponse(String orderId, String productName, Double productPrice){
        this.orderId = orderId;
        this.productName = productName;
        this.productPrice = productPrice;
    }



    @Override
    public boolean equals(Object o) {
        if(this == o){return true;}
        if(!(o instanceof PromotionValidResponse)){return false;}
        PromotionValidResponse r = (PromotionValidResponse)o;
        if(!Objects.equals(orderId, r.orderId)) {return false;}
        if(!Objects.equals(productName, r.productName)) {return false;}
        // Double.equals compares bit patterns, so prices of 0.0 and -0.0 are unequal here while
        // two NaN prices are equal.
        if(!Objects.equals(productPrice, r.productPrice)) {return false;}
        return true;
    }

    @Override
    public int hashCode() {
        int result = orderId.hashCode();
        result = 31 * result + productName.hashCode();
        // A null price contributes 0; otherwise Double.hashCode combines the high and low 32 bits
        // of the value's bit pattern.
        result = 31 * result + (productPrice == null ? 0 : productPrice.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PromotionValidResponse(" +
        "orderId=" + orderId + ", " +
        "productName=" + productName + ", " +
        "productPrice=" + productPrice +")";
    }
}
