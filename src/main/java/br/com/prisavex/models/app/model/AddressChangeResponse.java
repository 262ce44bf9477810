/*
 * Gson model of the reply to an address change: the chosen flow, the target location, a chat link,
 * the assistance type, an optional single-visit price and an optional product list. equals
 * compares all six fields with null-tolerant checks, delegating to AddressLocation.equals and
 * List.equals. hashCode folds the same six fields with the usual multiply-by-31 pattern.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AddressChangeResponse implements Serializable {

    @SerializedName("flow")
    private String flow;
    @SerializedName("location")
    private AddressLocation location;
    @SerializedName("chatUrl")
    private String chatUrl;
    @SerializedName("assistanceType")
    private String assistanceType;
    @SerializedName("singleVisitPrice")
    private String singleVisitPrice;
    @SerializedName("products")
    private List<Product> products;

    public final String getFlow() { return flow; }

    public final AddressLocation getLocation() { return location; }

    public final String getChatUrl() { return chatUrl; }

    public final String getAssistanceType() { return assistanceType; }

    public final String getSingleVisitPrice() { return singleVisitPrice; }

    public final List<Product> getProducts() { return products; }

    public boolean equals(Object other){
        if (this == other) return true;
        if (!(other instanceof AddressChangeResponse)) return false;

        AddressChangeResponse otherResponse = (AddressChangeResponse) other;
        if (!Intrinsics.areEqual(flow, otherResponse.flow)) return false;
        if (!Intrinsics.areEqual(location, otherResponse.location)) return false;
        if (!Intrinsics.areEqual(chatUrl, otherResponse.chatUrl)) return false;
        if (!Intrinsics.areEqual(assistanceType, otherResponse.assistanceType)) return false;
        if (!Intrinsics.areEqual(singleVisitPrice, otherResponse.singleVisitPrice)) return false;
        return Intrinsics.areEqual(products, otherResponse.products);
    }

    /**
     * flow, location, chatUrl and assistanceType are dereferenced directly, so they must be
     * present; a null singleVisitPrice or products contributes 0, so a response with neither still
     * hashes from the first four fields.
     */
    public int hashCode(){
        int result = flow.hashCode();
        result = 31 * result + location.hashCode();
        result = 31 * result + chatUrl.hashCode();
        result = 31 * result + assistanceType.hashCode();
        result = 31 * result + (singleVisitPrice == null ? 0 : singleVisitPrice.hashCode());
        // List.hashCode depends on element order and on each Product's own hashCode.
        result = 31 * result + (products == null ? 0 : products.hashCode());
        return result;
    }

    public String toString(){
        return "AddressChangeResponse(flow=" + flow + ", location=" + location + ", chatUrl=" + chatUrl + ", assistanceType=" + assistanceType + ", singleVisitPrice=" + singleVisitPrice + ", products=" + products + ")";
    }
}
