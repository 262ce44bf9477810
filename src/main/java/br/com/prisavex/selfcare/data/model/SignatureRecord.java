/*
 * Gson model of a customer's signatures: a record id, a CustomerProfile, a list of CustomerProduct
 * entries, a flag for more signatures, and a verification value kept as a string.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignatureRecord {

    @SerializedName("id")
    private String id;

    @SerializedName("customer")
    private CustomerProfile customer;

    @SerializedName("signatures")
    private List<CustomerProduct> signatures;

    /**
     * This is a primitive, so a missing "hasMoreSignatures" key reads as false.
     */
    @SerializedName("hasMoreSignatures")
    private boolean hasMoreSignatures;

    @SerializedName("signatureVerified")
    private String signatureVerified;


    public String getId() {
        return id;
    }

    public CustomerProfile getCustomer() {
        return customer;
    }

    public List<CustomerProduct> getSignatures() {
        return signatures;
    }

    public boolean hasMoreSignatures() {
        return hasMoreSignatures;
    }

    public String getSignatureVerified() {
        return signatureVerified;
    }

}
