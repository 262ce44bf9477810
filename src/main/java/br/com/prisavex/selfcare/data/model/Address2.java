/*
 * Holds an address record read from JSON. Its keys are Portuguese (Logradouro, Numero,
 * Complemento, CEP, Bairro, Cidade, Estado) and its getters use English names. A code and message
 * pair arrives in the same payload. Every field carries @Expose, so none is dropped when the Gson
 * instance is built to read only annotated fields.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Address2 {
    @SerializedName("Logradouro")
    @Expose
    private String street;
    @SerializedName("Numero")
    @Expose
    private String number;
    @SerializedName("Complemento")
    @Expose
    private String complement;
    @SerializedName("CEP")
    @Expose
    private String zipCode;
    @SerializedName("Bairro")
    @Expose
    private String neighborhood;
    @SerializedName("Cidade")
    @Expose
    private String city;
    @SerializedName("Estado")
    @Expose
    private String state;
    /**
     * Boxed, so an absent "code" key leaves null rather than 0; unboxing that null throws
     * NullPointerException.
     */
    @SerializedName("code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;

    public String getStreet() {
        return street;
    }

    public String getNumber() {
        return number;
    }

    public String getComplement() {
        return complement;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
