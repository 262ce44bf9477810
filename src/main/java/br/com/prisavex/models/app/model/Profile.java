/*
 * Represents a user profile tied to a device: nickname, phone, device and system names, adult and
 * purchase permissions, identifiers, image data, an editing flag and a kids flag. The constructor
 * takes every value at once; nickname, image id, image URL and the editing flag can change later,
 * while isKids is fixed at creation.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Profile implements Serializable {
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
    /**
     * Final, so a profile's kids status can only be chosen through the constructor.
     */
    private final boolean isKids;

    public Profile(String nickname, String phone, String deviceName, String systemName, boolean allowAdult,
            boolean allowPurchase, String id, String customerId, String imageProfileId, String imageUrl,
            String deviceId, boolean isEditing, boolean isKids) {
        // Rejects a null deviceName or systemName with an exception before any field is assigned,
        // and neither has a setter, so those two getters never return null; the other strings may
        // be null.
        Intrinsics.checkParameterIsNotNull(deviceName, "");
        Intrinsics.checkParameterIsNotNull(systemName, "");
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
        this.isKids = isKids;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final String getNickname() {
        return nickname;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getDeviceName() {
        return deviceName;
    }

    public final String getSystemName() {
        return systemName;
    }

    public final boolean getAllowAdult() {
        return allowAdult;
    }

    public final boolean getAllowPurchase() {
        return allowPurchase;
    }

    public final String getId() {
        return id;
    }

    public final String getCustomerId() {
        return customerId;
    }

    /**
     * Updates the image id alone; imageUrl is a separate field and must be set on its own to stay
     * in step.
     */
    public final void setImageProfileId(String imageProfileId) {
        this.imageProfileId = imageProfileId;
    }

    public final String getImageProfileId() {
        return imageProfileId;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    /**
     * Only toggles the in-memory flag; no other profile field changes with it.
     */
    public final void setEditing(boolean isEditing) {
        this.isEditing = isEditing;
    }

    public final boolean isEditing() {
        return isEditing;
    }

    public final boolean isKids() {
        return isKids;
    }
}
