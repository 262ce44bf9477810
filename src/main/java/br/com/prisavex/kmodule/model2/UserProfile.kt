/*
 * Gson-serialized user profile keyed by a device id fixed at construction; nickname and the
 * private agent field start out null.
 */
package br.com.prisavex.kmodule.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal class UserProfile(deviceId: String) : Serializable {

    @SerializedName("nickname")
    @Expose
    var nickname: String? = null

    @Expose
    @SerializedName("agent")
    private var agent: String? = null

    @Expose
    @SerializedName("deviceId")
    val deviceId: String = deviceId

}
