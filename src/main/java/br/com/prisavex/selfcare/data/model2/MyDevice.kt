/*
 * Describes one device. The JSON keys deviceRename and updated fill deviceName and lastLoginDate,
 * and both are kept as raw strings.
 */
package br.com.prisavex.selfcare.data.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MyDevice(

    @SerializedName("deviceRename")
    val deviceName: String? = null,

    @SerializedName("updated")
    val lastLoginDate: String? = null
) : Serializable
