/*
 * Result of a broadband order: a success flag, an orderId and a generatedAt string, read from
 * JSON.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ApiBroadbandSuccess implements Serializable {

    @SerializedName("success")
    private boolean success;

    @SerializedName("orderId")
    private String orderId;
    @SerializedName("generatedAt")
    private String generatedAt;

    /**
     * orderId starts empty, so getOrderId returns an empty string rather than null when the key is
     * missing. success defaults to false.
     */
    public ApiBroadbandSuccess() {
        this.orderId = "";
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public final String getOrderId() {
        return this.orderId;
    }
}
