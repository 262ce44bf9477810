/*
 * Holds account data for Gson and Java serialization, with each field mapped to a JSON key of the
 * same name through @SerializedName. Apart from a few exceptions, the fields are read and written
 * through plain getters and setters. accessToken has only a getter, so it is filled only when an
 * instance is deserialized. The verified-phone flag is read through getMobilePhoneVerified.
 */
package br.com.prisavex.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Account implements Serializable {

    /**
     * Has no setter, so code can only get it from deserialized data.
     */
    @SerializedName("accessToken")
    private String accessToken;
    @SerializedName("id")
    private String id;
    @SerializedName("cpf")
    private String cpf;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("secondName")
    private String secondName;
    @SerializedName("facebookId")
    private String facebookId;
    @SerializedName("mobilePhone")
    private String mobilePhone;
    @SerializedName("billingCode")
    private String billingCode;
    /**
     * A primitive boolean, so it is false when the JSON omits the key.
     */
    @SerializedName("isMobilePhoneVerified")
    private boolean isMobilePhoneVerified;

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setBillingCode(String billingCode) {
        this.billingCode = billingCode;
    }

    public void setMobilePhoneVerified(boolean mobilePhoneVerified) {
        isMobilePhoneVerified = mobilePhoneVerified;
    }

    public String getBillingCode() {
        return billingCode;
    }

    public boolean getMobilePhoneVerified() {
        return isMobilePhoneVerified;
    }

}
