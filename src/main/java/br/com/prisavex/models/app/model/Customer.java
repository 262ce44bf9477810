/*
 * Mutable, Serializable customer record whose eleven fields Gson maps to the annotated JSON keys;
 * its getters and setters return or store values without checks. Access is uneven. Some fields can
 * be read and written, accessToken can only be read, ddd, billingCode and isMobilePhoneVerified
 * can only be written, and facebookId has no accessor. The class is not final, so subclasses
 * inherit these fields and methods.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Customer implements Serializable {
    @SerializedName("accessToken")
    private String accessToken;

    @SerializedName("billingCode")
    private String billingCode;

    @SerializedName("cpf")
    private String cpf;

    @SerializedName("ddd")
    private String ddd;

    @SerializedName("email")
    private String email;

    @SerializedName("facebookId")
    private String facebookId;

    @SerializedName("id")
    private String id;

    /**
     * As a primitive boolean it is false unless the JSON sets it or setMobilePhoneVerified is
     * called.
     */
    @SerializedName("isMobilePhoneVerified")
    private boolean isMobilePhoneVerified;

    @SerializedName("mobilePhone")
    private String mobilePhone;

    @SerializedName("name")
    private String name;

    @SerializedName("secondName")
    private String secondName;

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Like the other setters, this accepts null and overwrites the field without validation.
     */
    public void setId(String str) {
        this.id = str;
    }

    public String getCpf() {
        return this.cpf;
    }

    public void setCpf(String str) {
        this.cpf = str;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String str) {
        this.name = str;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String str) {
        this.email = str;
    }

    public void setDdd(String str) {
        this.ddd = str;
    }

    public String getSecondName() {
        return this.secondName;
    }

    public void setSecondName(String str) {
        this.secondName = str;
    }

    public String getMobilePhone() {
        return this.mobilePhone;
    }

    public void setMobilePhone(String str) {
        this.mobilePhone = str;
    }

    public void setBillingCode(String str) {
        this.billingCode = str;
    }

    public void setMobilePhoneVerified(boolean z) {
        this.isMobilePhoneVerified = z;
    }
}
