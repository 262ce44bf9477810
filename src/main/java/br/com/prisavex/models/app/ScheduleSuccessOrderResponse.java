/*
 * Response model for a successful schedule order, with flow, message and protocol number mapped
 * from JSON keys by Gson. The protocol number is read through getPercentDownloaded.
 */
package br.com.prisavex.models.app;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScheduleSuccessOrderResponse implements Serializable {

    @SerializedName("flow")
    private final String flow;

    @SerializedName("message")
    private final String message;

    @SerializedName("protocolNumber")
    private final String protocolNumber;

    public ScheduleSuccessOrderResponse(String flow, String message, String protocolNumber) {
        this.flow = flow;
        this.message = message;
        this.protocolNumber = protocolNumber;
    }

    // Bits in defaults mark which arguments fall back to their default values
    public ScheduleSuccessOrderResponse(String flow, String message, String protocolNumber, int defaults, DefaultConstructorMarker marker) {
        // Bits 1 and 2 give flow and message their string default, and bit 4 sets protocolNumber
        // to null.
        this((defaults & 1) != 0 ? "" : flow, (defaults & 2) != 0 ? "" : message, (defaults & 4) != 0 ? null : protocolNumber);
    }

    public final String getPercentDownloaded() {
        return this.protocolNumber;
    }

    public ScheduleSuccessOrderResponse() {
        // Mask 7 is 1 + 2 + 4, so every field takes its default and protocolNumber starts as null.
        this(null, null, null, 7, null);
    }
}
