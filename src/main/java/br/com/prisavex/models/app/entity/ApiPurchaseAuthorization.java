/*
 * Holds the values sent to authorise a purchase. Callers fill it through its setters, and Gson
 * writes each field under the JSON key named in its annotation. The class exposes setters only, so
 * its values leave the object through serialization.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiPurchaseAuthorization implements Serializable {

    @SerializedName("customerId")
    private String customerId;

    @SerializedName("signature")
    private String signature;

    @SerializedName("hashKey")
    private String hashKey;

    @SerializedName("email")
    private String email;

    @SerializedName("name")
    private String name;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("deviceName")
    private String deviceName;

    @SerializedName("profileId")
    private String profileId;


    /**
     * The location is a nested object, so it is written as a JSON object under "location" rather
     * than as a plain string.
     */
    @SerializedName("location")
    private ApiLocation location;


    /**
     * Every field starts as null, and a field whose setter is never called is still null when
     * serialized.
     */
    public ApiPurchaseAuthorization() {

    }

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

    public void setLocation(ApiLocation location) {
        this.location = location;
    }

}
