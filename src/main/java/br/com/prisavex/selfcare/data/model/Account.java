/*
 * Outgoing account payload holding identity and device strings, which Gson writes under the keys
 * given in each SerializedName. Values enter only through the setters and leave only through
 * serialization, since the class has no getters. Fields left unset stay null, and Gson drops them
 * from its output under its default settings.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Account implements Serializable {

    @SerializedName(value = "customerId")
    private String customerId;

    @SerializedName(value = "signature")
    private String signature;

    @SerializedName(value = "hashKey")
    private String hashKey;

    @SerializedName(value = "email")
    private String email;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "deviceId")
    private String deviceId;

    @SerializedName(value = "deviceName")
    private String deviceName;

    @SerializedName(value = "profileId")
    private String profileId;

    /**
     * Setters do no checking; any string, including null, is stored exactly as given.
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setHashKey(String hashKey) {
        this.hashKey = hashKey;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

}
