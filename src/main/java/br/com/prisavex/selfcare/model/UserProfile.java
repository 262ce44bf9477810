package br.com.prisavex.selfcare.model;

import java.io.Serializable;

/**
 * A viewer profile of the account on this device: its name, device, permissions and avatar.
 */
public class UserProfile implements Serializable {

    private String nickname;
    private String phone;
    private String deviceName;
    private String systemName;
    private boolean allowAdult;
    private boolean allowPurchase;
    private String id;
    private String customerId;
    private String imageProfileId;
    private String imageUrl;
    private String deviceId;
    private boolean isEditing;

    public UserProfile(String nickname, String phone, String deviceName, String systemName, boolean allowAdult,
                       boolean allowPurchase, String id, String customerId, String imageProfileId, String imageUrl,
                       String deviceId, boolean isEditing) {
        this.nickname = nickname;
        this.phone = phone;
        this.deviceName = deviceName;
        this.systemName = systemName;
        this.allowAdult = allowAdult;
        this.allowPurchase = allowPurchase;
        this.id = id;
        this.customerId = customerId;
        this.imageProfileId = imageProfileId;
        this.imageUrl = imageUrl;
        this.deviceId = deviceId;
        this.isEditing = isEditing;
    }

    public UserProfile(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isEditing() {
        return isEditing;
    }

    public void setIsEditing(boolean isEditing) {
        this.isEditing = isEditing;
    }

    /** The setter Kotlin's isEditing property uses; the same as setIsEditing. */
    public void setEditing(boolean isEditing) {
        this.isEditing = isEditing;
    }
}
