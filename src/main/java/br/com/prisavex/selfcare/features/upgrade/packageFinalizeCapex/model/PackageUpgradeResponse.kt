/*
 * Reply to a capex upgrade that Gson reads. Every field has a default, so keys missing from the
 * JSON keep null or 0. Only orderId is visible outside the class.
 */
package br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PackageUpgradeResponse(
        @SerializedName("CurrentUpgradePackageName")
        private var currentUpgradePackageName: String? = null,
        @SerializedName("code")
        private var code: Int = 0,
        @SerializedName("CurrentProductId")
        private var currentProductId: String? = null,
        @SerializedName("OrderId")
        var orderId: String? = null,
        @SerializedName("message")
        private var message: String? = null,
        @SerializedName("OldProductId")
        private var oldProductId: String? = null
) : Serializable
