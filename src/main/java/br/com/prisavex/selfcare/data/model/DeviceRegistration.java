/*
 * Outgoing device registration carrying a push token together with app, user and operating-system
 * details. All fields are public and are set once, through the constructor.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class DeviceRegistration {

    @SerializedName(value = "pushToken")
    public String pushToken;

    @SerializedName(value = "appVersion")
    public String appVersion;

    @SerializedName(value = "userCpf")
    public String userCpf;

    @SerializedName(value = "device")
    public String device;

    @SerializedName(value = "deviceId")
    public String deviceId;

    @SerializedName(value = "deviceSystem")
    public String deviceSystem;

    @SerializedName(value = "deviceSystemVersion")
    public String deviceSystemVersion;

    @SerializedName(value = "id")
    public String id;

    /**
     * "package" is a Java keyword, so the field takes another name and SerializedName restores the
     * JSON key.
     */
    @SerializedName(value = "package")
    public String packageName;

    /**
     * Arguments map onto fields in order, except that deviceName is stored in device and is
     * therefore sent under the "device" key.
     */
    public DeviceRegistration(String pushToken, String appVersion, String userCpf,
                              String deviceName, String deviceId, String deviceSystem,
                              String deviceSystemVersion, String id, String packageName) {
        this.pushToken = pushToken;
        this.appVersion = appVersion;
        this.userCpf = userCpf;
        this.device = deviceName;
        this.deviceId = deviceId;
        this.deviceSystem = deviceSystem;
        this.deviceSystemVersion = deviceSystemVersion;
        this.id = id;
        this.packageName = packageName;
    }
}
