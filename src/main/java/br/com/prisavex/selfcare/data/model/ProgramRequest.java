/*
 * Outgoing request that names a programme by id and type for a customer and signature. It is built
 * only through setters and read only by serialization, and unset fields stay null, which default
 * Gson output omits.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProgramRequest implements Serializable {

    @SerializedName(value = "customerId")
    private String customerId;

    @SerializedName(value = "signature")
    private String signature;

    @SerializedName(value = "type")
    private String type;

    @SerializedName(value = "idProgram")
    private String idProgram;

    public void setType(String type) {
        this.type = type;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setIdProgram(String idProgram) {
        this.idProgram = idProgram;
    }
}
