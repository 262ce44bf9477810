/*
 * Describes the current device, its network and its location as flat string fields. Gson maps each
 * field under the key named in its annotation. Because every parameter has a default, Kotlin also
 * generates a no-argument constructor.
 */
package br.com.prisavex.selfcare.data.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeviceInfo(
        @SerializedName("fingerPrint") var fingerPrint: String = "",
        @SerializedName("deviceId") var deviceId: String = "",
        @SerializedName("deviceType") var deviceType: String = "",
        @SerializedName("deviceVendor") var deviceVendor: String = "",
        @SerializedName("deviceModel") var deviceModel: String = "",
        @SerializedName("osName") var osName: String = "",
        @SerializedName("osVersion") var osVersion: String = "",
        @SerializedName("deviceSerial") var deviceSerial: String = "",
        @SerializedName("connectionType") var connectionType: String = "",
        @SerializedName("wifiNetworkSSID") var wifiNetworkSSID: String = "",
        @SerializedName("geoLatitude") var geoLatitude: String = "",
        @SerializedName("geoLongitude") var geoLongitude: String = "",
        @SerializedName("geoAltitude") var geoAltitude: String = "",
        @SerializedName("geoAccuracy") var geoAccuracy: String = "",
        @SerializedName("maxSIMs") val maxSIMs: String = "",
        @SerializedName("activeSIMs") val activeSIMs: String = "",
        @SerializedName("installedApps") var installedApps: String = ""
) : Serializable
