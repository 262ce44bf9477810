/*
 * Carries a rent request: the caller sets the customer, program, cpfCnpj, signature and type
 * through setters, and Gson writes them under the annotated keys.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiPurchaseRent implements Serializable {

    @SerializedName("customerId")
    private String customerId;

    @SerializedName("idProgram")
    private String idProgram;

    /**
     * The Java name cpfCnpj maps to the snake_case key cpf_cnpj, unlike the camelCase keys of the
     * other fields.
     */
    @SerializedName("cpf_cnpj")
    private String cpfCnpj;

    @SerializedName("signature")
    private String signature;

    @SerializedName("type")
    private String type;

    public ApiPurchaseRent() {
    }


    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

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
