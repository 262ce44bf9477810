/*
 * Gson model of the options for changing an address: a flow name, an order limit over a period in
 * months, and a chat link. isAuthorized is the only derived value. equals, hashCode and toString
 * cover all four fields, and hashCode dereferences flow and chatUrl, so both must be set before
 * hashing.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AddressChangeOptions implements Serializable {

    @SerializedName("flow")
    private String flow;
    /**
     * Absent int keys leave orderLimit and orderPeriodInMonths at 0.
     */
    @SerializedName("orderLimit")
    private int orderLimit;
    @SerializedName("orderPeriodInMonths")
    private int orderPeriodInMonths;
    @SerializedName("chatUrl")
    private String chatUrl;

    public final String getFlow() { return flow; }

    public final int getOrderLimit() { return orderLimit; }

    public final int getOrderPeriodInMonths() { return orderPeriodInMonths; }

    public final String getChatUrl() { return chatUrl; }

    /**
     * Upper-cases flow in the default locale and compares it to the AUTHORIZED constant's name, so
     * "authorized" or "Authorized" both give true and any other text gives false; flow must not be
     * null.
     */
    public final boolean isAuthorized(){
        String upperCase = flow.toUpperCase();
        Intrinsics.areEqual((Object) upperCase, "");
        FlowAvailableOptionsEnum flowEnum = FlowAvailableOptionsEnum.AUTHORIZED;
        return Intrinsics.areEqual((Object) upperCase, (Object) flowEnum.name());
    }

    public boolean equals(Object other){
        if (this == other) return true;
        if (!(other instanceof AddressChangeOptions)) return false;

        AddressChangeOptions otherOptions = (AddressChangeOptions) other;
        if (!Intrinsics.areEqual(flow, otherOptions.flow)) return false;
        if (orderLimit != otherOptions.orderLimit) return false;
        if (orderPeriodInMonths != otherOptions.orderPeriodInMonths) return false;
        return Intrinsics.areEqual(chatUrl, otherOptions.chatUrl);
    }

    public int hashCode(){
        int result = flow.hashCode();
        result = 31 * result + Integer.hashCode(orderLimit);
        result = 31 * result + Integer.hashCode(orderPeriodInMonths);
        result = 31 * result + chatUrl.hashCode();
        return result;
    }

    public String toString(){
        return "AddressChangeOptions(flow=" + flow + ", orderLimit=" + orderLimit + ", orderPeriodInMonths=" + orderPeriodInMonths + ", chatUrl=" + chatUrl + ")";
    }
}
