/*
 * JSON form of a user profile whose one constructor copies from the same-named class in the
 * selfcare.model package. It carries nickname, phone, device and system names, adult and purchase
 * permissions, ids and a nested profile image.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class UserProfile {

    @SerializedName("nickname")
    private String nickname;
    @SerializedName("phone")
    private String phone;
    @SerializedName("deviceName")
    private String deviceName;
    @SerializedName("systemName")
    private String systemName;
    @SerializedName("allowAdult")
    private boolean allowAdult;
    @SerializedName("allowPurchase")
    private boolean allowPurchase;
    @SerializedName("id")
    private String id;
    @SerializedName("customerId")
    private String customerId;
    @SerializedName("imageProfileId")
    private String imageProfileId;
    /**
     * Sent as an object with "url" and "id" keys, alongside the flat imageProfileId.
     */
    @SerializedName("imageProfile")
    private ProfileImage imageProfile;
    @SerializedName("deviceId")
    private String deviceId;

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getSystemName() {
        return systemName;
    }

    public boolean isAllowAdult() {
        return allowAdult;
    }

    public boolean isAllowPurchase() {
        return allowPurchase;
    }

    public String getId() {
        return id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getImageProfileId() {
        return imageProfileId;
    }

    public ProfileImage getImageProfile() {
        return imageProfile;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Copies each field from the source profile; a null source throws NullPointerException on the
     * first getter call.
     */
    public UserProfile(br.com.prisavex.selfcare.model.UserProfile userProfile) {
        this.nickname = userProfile.getNickname();
        this.phone = userProfile.getPhone();
        this.deviceName = userProfile.getDeviceName();
        this.systemName = userProfile.getSystemName();
        this.allowAdult = userProfile.isAllowAdult();
        this.allowPurchase = userProfile.isAllowPurchase();
        this.id = userProfile.getId();
        this.customerId = userProfile.getCustomerId();
        this.imageProfileId = userProfile.getImageProfileId();
        // The nested image is rebuilt from the source's image URL and its imageProfileId, so right
        // after construction imageProfile.getId() equals imageProfileId.
        this.imageProfile = new ProfileImage(userProfile.getImageUrl(), userProfile.getImageProfileId());
        this.deviceId = userProfile.getDeviceId();
    }

}
