/*
 * Carries a device description as seventeen String fields that Gson maps to and from the JSON keys
 * given in @SerializedName. Kotlin's Intrinsics null checks guard the full constructor and the
 * setters, so those paths never store null. The no-argument constructor goes through the mask
 * constructor, which replaces each null with an empty string before the checked constructor runs.
 * equals, hashCode and toString all walk the same seventeen fields in declaration order. hashCode
 * relies on the non-null rule because it calls hashCode on each field directly.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializable with no serialVersionUID declared, so Java serialization derives one from the class
 * shape, and adding, removing or retyping a field changes it.
 */
public final class DeviceInfo implements Serializable {
    @SerializedName("fingerPrint")
    private String fingerPrint;


    @SerializedName("deviceId")
    private String deviceId;


    @SerializedName("deviceType")
    private String deviceType;


    @SerializedName("deviceVendor")
    private String deviceVendor;


    @SerializedName("deviceModel")
    private String deviceModel;

    @SerializedName("osName")
    private String osName;


    @SerializedName("osVersion")
    private String osVersion;

    @SerializedName("deviceSerial")
    private String deviceSerial;

    @SerializedName("connectionType")
    private String connectionType;

    @SerializedName("wifiNetworkSSID")
    private String wifiNetworkSSID;

    @SerializedName("geoLatitude")
    private String geoLatitude;

    @SerializedName("geoLongitude")
    private String geoLongitude;

    @SerializedName("geoAltitude")
    private String geoAltitude;

    @SerializedName("geoAccuracy")
    private String geoAccuracy;

    /**
     * maxSIMs and activeSIMs have no setters, so they are set only through a constructor or by
     * Gson when it reads JSON.
     */
    @SerializedName("maxSIMs")
    private String maxSIMs;

    @SerializedName("activeSIMs")
    private String activeSIMs;

    /**
     * Typed as a single String, so Gson can read the installedApps key only as a JSON primitive,
     * not as an array or object.
     */
    @SerializedName("installedApps")
    private String installedApps;

    /**
     * Each setter passes the value to Intrinsics.isCompatVectorFromResourcesEnabled before
     * storing it. Keep that call ahead of the assignment so the field stays unchanged if the call
     * throws.
     */
    public final void setFingerPrint(String fingerPrint) {
        // The empty second argument is the parameter name Kotlin puts into the exception message,
        // so a null here fails without naming the field that was rejected.
        Intrinsics.checkNotNullParameter(fingerPrint, "");
        this.fingerPrint = fingerPrint;
    }

    /**
     * Like the other setters, this one rejects null, so a field can only change to another
     * non-null String, which may be the empty string.
     */
    public final void setDeviceId(String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "");
        this.deviceId = deviceId;
    }

    public final void setDeviceType(String deviceType) {
        Intrinsics.checkNotNullParameter(deviceType, "");
        this.deviceType = deviceType;
    }

    public final void setDeviceVendor(String deviceVendor) {
        Intrinsics.checkNotNullParameter(deviceVendor, "");
        this.deviceVendor = deviceVendor;
    }

    public final void setDeviceModel(String deviceModel) {
        Intrinsics.checkNotNullParameter(deviceModel, "");
        this.deviceModel = deviceModel;
    }

    public final void setOsName(String osName) {
        Intrinsics.checkNotNullParameter(osName, "");
        this.osName = osName;
    }

    public final void setOsVersion(String osVersion) {
        Intrinsics.checkNotNullParameter(osVersion, "");
        this.osVersion = osVersion;
    }

    public final void setDeviceSerial(String deviceSerial) {
        Intrinsics.checkNotNullParameter(deviceSerial, "");
        this.deviceSerial = deviceSerial;
    }

    public final void setConnectionType(String connectionType) {
        Intrinsics.checkNotNullParameter(connectionType, "");
        this.connectionType = connectionType;
    }

    public final void setWifiNetworkSSID(String wifiNetworkSSID) {
        Intrinsics.checkNotNullParameter(wifiNetworkSSID, "");
        this.wifiNetworkSSID = wifiNetworkSSID;
    }

    /**
     * Latitude, longitude, altitude and accuracy are all kept as text, so no numeric parsing or
     * range check happens when they are set, and a value such as "-23.55" is stored exactly as
     * given.
     */
    public final void setGeoLatitude(String geoLatitude) {
        Intrinsics.checkNotNullParameter(geoLatitude, "");
        this.geoLatitude = geoLatitude;
    }

    public final void setGeoLongitude(String geoLongitude) {
        Intrinsics.checkNotNullParameter(geoLongitude, "");
        this.geoLongitude = geoLongitude;
    }

    public final void setGeoAltitude(String geoAltitude) {
        Intrinsics.checkNotNullParameter(geoAltitude, "");
        this.geoAltitude = geoAltitude;
    }

    public final void setGeoAccuracy(String geoAccuracy) {
        Intrinsics.checkNotNullParameter(geoAccuracy, "");
        this.geoAccuracy = geoAccuracy;
    }

    public final void setInstalledApps(String installedApps) {
        Intrinsics.checkNotNullParameter(installedApps, "");
        this.installedApps = installedApps;
    }

    /**
     * All 17 arguments go through Intrinsics.isCompatVectorFromResourcesEnabled before any field
     * is assigned, so if one of those calls throws, no field has been set yet. The argument order
     * matches the field declaration order and the bit order of the mask constructor.
     */
    public DeviceInfo(String fingerPrint, String deviceId, String deviceType, String deviceVendor, String deviceModel, String osName, String osVersion, String deviceSerial, String connectionType, String wifiNetworkSSID, String geoLatitude, String geoLongitude, String geoAltitude, String geoAccuracy, String maxSIMs, String activeSIMs, String installedApps) {
        // The checks run in parameter order, so when several arguments are null the exception
        // comes from the first of them, for example fingerPrint before deviceId.
        Intrinsics.checkNotNullParameter(fingerPrint, "");
        Intrinsics.checkNotNullParameter(deviceId, "");
        Intrinsics.checkNotNullParameter(deviceType, "");
        Intrinsics.checkNotNullParameter(deviceVendor, "");
        Intrinsics.checkNotNullParameter(deviceModel, "");
        Intrinsics.checkNotNullParameter(osName, "");
        Intrinsics.checkNotNullParameter(osVersion, "");
        Intrinsics.checkNotNullParameter(deviceSerial, "");
        Intrinsics.checkNotNullParameter(connectionType, "");
        Intrinsics.checkNotNullParameter(wifiNetworkSSID, "");
        Intrinsics.checkNotNullParameter(geoLatitude, "");
        Intrinsics.checkNotNullParameter(geoLongitude, "");
        Intrinsics.checkNotNullParameter(geoAltitude, "");
        Intrinsics.checkNotNullParameter(geoAccuracy, "");
        Intrinsics.checkNotNullParameter(maxSIMs, "");
        Intrinsics.checkNotNullParameter(activeSIMs, "");
        Intrinsics.checkNotNullParameter(installedApps, "");
        // Only references are assigned, and Java Strings are immutable, so later changes elsewhere
        // cannot alter these values.
        this.fingerPrint = fingerPrint;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.deviceVendor = deviceVendor;
        this.deviceModel = deviceModel;
        this.osName = osName;
        this.osVersion = osVersion;
        this.deviceSerial = deviceSerial;
        this.connectionType = connectionType;
        this.wifiNetworkSSID = wifiNetworkSSID;
        this.geoLatitude = geoLatitude;
        this.geoLongitude = geoLongitude;
        this.geoAltitude = geoAltitude;
        this.geoAccuracy = geoAccuracy;
        this.maxSIMs = maxSIMs;
        this.activeSIMs = activeSIMs;
        this.installedApps = installedApps;
    }

    /**
     * Two instances are equal only when all 17 fields match under Intrinsics.RequestMethod.
     * Fields are checked in declaration order and the check stops at the first mismatch. Any field
     * added here must also be added to hashCode, or equal objects could hash differently.
     */
    public boolean equals(Object o) {
        // The same reference returns true at once without reading any field. Any other object that
        // is not a DeviceInfo, null included, falls through to false.
        if (this != o) {
            if (o instanceof DeviceInfo) {
                DeviceInfo other = (DeviceInfo)o;
                // Intrinsics.areEqual is a null-safe equals that treats two nulls as equal and
                // otherwise calls equals on the first value.
                if (Intrinsics.areEqual((Object) this.fingerPrint, (Object) other.fingerPrint)) {
                    if (Intrinsics.areEqual((Object) this.deviceId, (Object) other.deviceId)) {
                        if (Intrinsics.areEqual((Object) this.deviceType, (Object) other.deviceType)) {
                            if (Intrinsics.areEqual((Object) this.deviceVendor, (Object) other.deviceVendor)) {
                                if (Intrinsics.areEqual((Object) this.deviceModel, (Object) other.deviceModel)) {
                                    if (Intrinsics.areEqual((Object) this.osName, (Object) other.osName)) {
                                        if (Intrinsics.areEqual((Object) this.osVersion, (Object) other.osVersion)) {
                                            if (Intrinsics.areEqual((Object) this.deviceSerial, (Object) other.deviceSerial)) {
                                                if (Intrinsics.areEqual((Object) this.connectionType, (Object) other.connectionType)) {
                                                    if (Intrinsics.areEqual((Object) this.wifiNetworkSSID, (Object) other.wifiNetworkSSID)) {
                                                        if (Intrinsics.areEqual((Object) this.geoLatitude, (Object) other.geoLatitude)) {
                                                            if (Intrinsics.areEqual((Object) this.geoLongitude, (Object) other.geoLongitude)) {
                                                                if (Intrinsics.areEqual((Object) this.geoAltitude, (Object) other.geoAltitude)) {
                                                                    if (Intrinsics.areEqual((Object) this.geoAccuracy, (Object) other.geoAccuracy)) {
                                                                        if (Intrinsics.areEqual((Object) this.maxSIMs, (Object) other.maxSIMs)) {
                                                                            if (Intrinsics.areEqual((Object) this.activeSIMs, (Object) other.activeSIMs)) {
                                                                                if (Intrinsics.areEqual((Object) this.installedApps, (Object) other.installedApps)) {
                                                                                    return true;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached at the first field that differs, or when the argument is not a DeviceInfo.
            return false;
        } else {
            return true;
        }
    }

    /**
     * Builds the usual polynomial with multiplier 31 over the fields in declaration order, and int
     * overflow wraps silently. A default instance has every field "", whose hash is 0, so its
     * result is 0. With only "a" and "b" the result would be 97 * 31 + 98 = 3105.
     */
    public int hashCode() {
        // Calls hashCode on each field with no null check, relying on the non-null rule that the
        // constructors and setters apply.
        int result = this.fingerPrint.hashCode();
        result = result * 31 + this.deviceId.hashCode();
        result = result * 31 + this.deviceType.hashCode();
        result = result * 31 + this.deviceVendor.hashCode();
        result = result * 31 + this.deviceModel.hashCode();
        result = result * 31 + this.osName.hashCode();
        result = result * 31 + this.osVersion.hashCode();
        result = result * 31 + this.deviceSerial.hashCode();
        result = result * 31 + this.connectionType.hashCode();
        result = result * 31 + this.wifiNetworkSSID.hashCode();
        result = result * 31 + this.geoLatitude.hashCode();
        result = result * 31 + this.geoLongitude.hashCode();
        result = result * 31 + this.geoAltitude.hashCode();
        result = result * 31 + this.geoAccuracy.hashCode();
        result = result * 31 + this.maxSIMs.hashCode();
        result = result * 31 + this.activeSIMs.hashCode();
        // The order of these steps is part of the result: swapping two fields changes the hash of
        // most instances.
        return result * 31 + this.installedApps.hashCode();
    }

    public String toString() {
        // Lists every field in declaration order, deviceSerial, wifiNetworkSSID and the geo values
        // included. A default instance prints as DeviceInfo(fingerPrint=, deviceId=, ...) with
        // every value empty.
        return "DeviceInfo(fingerPrint=" + this.fingerPrint + ", deviceId=" + this.deviceId + ", deviceType=" + this.deviceType + ", deviceVendor=" + this.deviceVendor + ", deviceModel=" + this.deviceModel + ", osName=" + this.osName + ", osVersion=" + this.osVersion + ", deviceSerial=" + this.deviceSerial + ", connectionType=" + this.connectionType + ", wifiNetworkSSID=" + this.wifiNetworkSSID + ", geoLatitude=" + this.geoLatitude + ", geoLongitude=" + this.geoLongitude + ", geoAltitude=" + this.geoAltitude + ", geoAccuracy=" + this.geoAccuracy + ", maxSIMs=" + this.maxSIMs + ", activeSIMs=" + this.activeSIMs + ", installedApps=" + this.installedApps + ')';
    }

    // Each bit set in mask replaces the matching argument with an empty string.
    public DeviceInfo(String fingerPrint, String deviceId, String deviceType, String deviceVendor, String deviceModel, String osName, String osVersion, String deviceSerial, String connectionType, String wifiNetworkSSID, String geoLatitude, String geoLongitude, String geoAltitude, String geoAccuracy, String maxSIMs, String activeSIMs, String installedApps, int mask, DefaultConstructorMarker marker) {
        // Bit values follow parameter order: 1 is fingerPrint, 2 deviceId, 4 deviceType, and so on
        // up to 65536 for installedApps. For example, mask 6 = 2 + 4 replaces deviceId and
        // deviceType with empty strings and passes the rest through unchanged, and the checked
        // constructor still rejects any null left over. The marker argument is never read.
        this((mask & 1) != 0 ? "" : fingerPrint, (mask & 2) != 0 ? "" : deviceId, (mask & 4) != 0 ? "" : deviceType,
                (mask & 8) != 0 ? "" : deviceVendor, (mask & 16) != 0 ? "" : deviceModel, (mask & 32) != 0 ? "" : osName,
                (mask & 64) != 0 ? "" : osVersion, (mask & 128) != 0 ? "" : deviceSerial,
                (mask & 256) != 0 ? "" : connectionType, (mask & 512) != 0 ? "" : wifiNetworkSSID,
                (mask & 1024) != 0 ? "" : geoLatitude, (mask & 2048) != 0 ? "" : geoLongitude,
                (mask & 4096) != 0 ? "" : geoAltitude, (mask & 8192) != 0 ? "" : geoAccuracy,
                (mask & 16384) != 0 ? "" : maxSIMs, (mask & 32768) != 0 ? "" : activeSIMs,
                (mask & 65536) != 0 ? "" : installedApps);
    }

    /**
     * Gives Gson a no-argument constructor, which it uses when one exists, so fields absent from
     * the JSON keep their empty-string defaults.
     */
    public DeviceInfo() {
        // 131071 is 2^17 - 1, so all seventeen bits are set and every null passed here becomes ""
        // before the null checks run.
        this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 131071, (DefaultConstructorMarker)null);
    }
}
