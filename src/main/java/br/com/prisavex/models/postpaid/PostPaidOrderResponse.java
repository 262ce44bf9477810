/*
 * Wraps the order identifier of a post-paid order response. Gson fills it from the JSON key
 * orderId into the field named protocol, which getProtocol returns.
 */
package br.com.prisavex.models.postpaid;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PostPaidOrderResponse implements Serializable {

    @SerializedName(alternate = {}, value = "orderId")
    private String protocol;

    public PostPaidOrderResponse(String protocol) {
        this.protocol = protocol;
    }

    // Bit 1 of mask selects the default (null) protocol.
    public PostPaidOrderResponse(String protocol, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : protocol);
    }

    public final String getProtocol() {
        return this.protocol;
    }

    public PostPaidOrderResponse() {
        // Mask 1 sets the only default bit, so protocol starts as null until Gson assigns it.
        this(null, 1, null);
    }
}
