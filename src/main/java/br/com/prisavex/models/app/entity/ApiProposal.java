/*
 * Maps a sales proposal from JSON. Id, name, product, monthly payment, tax, creation date and
 * payment method are strings. An int status code comes with its name and message, plus an
 * additional-point flag. The int and boolean fields read as 0 and false when their keys are
 * missing.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiProposal implements Serializable {

    @SerializedName("proposalId")
    private String proposalId;

    @SerializedName("name")
    private String name;

    @SerializedName("productName")
    private String productName;

    @SerializedName("monthlyPayment")
    private String monthlyPayment;

    @SerializedName("statusCode")
    private int statusCode;

    @SerializedName("statusName")
    private String statusName;

    @SerializedName("statusMessage")
    private String statusMessage;

    @SerializedName("createDate")
    private String createDate;
    
    @SerializedName("paymentMethod")
    private String paymentMethod;

    @SerializedName("tax")
    private String tax;

    @SerializedName("additionalPoint")
    private boolean additionalPoint;
    
}
