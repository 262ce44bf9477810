/*
 * Holds one customer's profile as read from JSON: identifiers, names, contact data, a billing
 * profile code and the CustomerProduct entries listed under "signatures".
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * customerId and id come from separate JSON keys and are kept apart; neither is derived from the
 * other.
 */
public class CustomerProfile {
    @SerializedName("customerId")
    private String customerId;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("cpf")
    private String cpf;

    @SerializedName("secondName")
    private String secondName;

    @SerializedName("email")
    private String email;

    @SerializedName("mobilePhone")
    private String mobilePhone;

    /**
     * The JSON key is "isMobilePhoneVerified" while the field drops the "is"; as a primitive
     * boolean, a response without the key reads as not verified.
     */
    @SerializedName("isMobilePhoneVerified")
    private boolean mobilePhoneVerified;

    @SerializedName("billingProfileCode")
    private String billingProfileCode;

    /**
     * The list under "signatures" is returned by getSignatures and is null when the key is absent.
     */
    @SerializedName("signatures")
    private List<CustomerProduct> signatures;

    public List<CustomerProduct> getSignatures() {
        return signatures;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSecondName() {
        return secondName;
    }

    public String getCpf() {
        return cpf;
    }

    public String getEmail() {
        return email;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public boolean isMobilePhoneVerified() {
        return mobilePhoneVerified;
    }

    public String getBillingProfileCode() {
        return billingProfileCode;
    }
}
