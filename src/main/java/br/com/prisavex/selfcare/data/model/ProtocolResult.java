/*
 * Response carrying the protocol number as a string, which is null when the "protocolNumber" key
 * is absent.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProtocolResult implements Serializable {

    @SerializedName("protocolNumber")
    private String protocolNumber;

    public String getProtocolNumber() {
        return protocolNumber;
    }
}
