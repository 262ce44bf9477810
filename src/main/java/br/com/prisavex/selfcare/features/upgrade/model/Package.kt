package br.com.prisavex.selfcare.features.upgrade.model

import br.com.prisavex.selfcare.model.OptionalProduct
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson-mapped upgrade package. Every parameter has a default, so Gson builds it through the no-arg
 * constructor and absent keys keep these defaults, but an explicit JSON null still overwrites
 * them, even on non-null types. catalogId falls back when anticipatedCatalogId is null or empty,
 * and throws if it then falls back to a null posticipated id. Being Serializable, every
 * list element, including Channel, OptionalProduct and the Any entries, must be serializable too.
 */
data class UpgradePackage(
        @SerializedName("AnticipatedCatalogId")
        val anticipatedCatalogId: String? = "",
        @SerializedName("PosticipatedCatalogId")
        val posticipatedCatalogId: String? = "",
        @SerializedName("Title")
        val title: String = "",
        @SerializedName("Price")
        val price: Double = 0.toDouble(),
        @SerializedName("Channels")
        val channels: ArrayList<Channel>? = arrayListOf(),
        @SerializedName("TotalChannelsPayTv")
        val totalChannelsPayTv: Int = 0,
        @SerializedName("Equipments")
        val equipments: ArrayList<Any>? = arrayListOf(),
        @SerializedName("TotalEquipments")
        val totalEquipments: Int = 0,
        @SerializedName("TotalChannelsHd")
        val totalChannelsHd: Int = 0,
        @SerializedName("CoverImage")
        val coverImage: String? = "",
        @SerializedName("HightLightTelecine")
        val hightLightTelecine: Boolean = false,
        @SerializedName("HightLightHBO")
        val hightLightHBO: Boolean = false,
        @SerializedName("HightLightPremiereFC")
        val hightLightPremiereFC: Boolean = false,
        @SerializedName("HighlightItems")
        val highlightItems: ArrayList<Any> = arrayListOf(),
        @SerializedName("Advantages")
        val advantages: ArrayList<Any> = arrayListOf(),
        @SerializedName("Optionals")
        val optionals: ArrayList<OptionalProduct>? = arrayListOf(),
        @SerializedName("AssetNum")
        val assetNum: String = "",
        @SerializedName("Status")
        val status: String = "",
        @SerializedName("StartDateTime")
        val startDateTime: String = "",
        @SerializedName("EndDateTime")
        val endDateTime: String? = "",
        @SerializedName("ActivationDate")
        val activationDate: String = "",
        @SerializedName("Category")
        val category: String = "",
        @SerializedName("SubCategory")
        val subCategory: String = "",
        @SerializedName("TradingStatus")
        val tradingStatus: String = "",
        @SerializedName("Duration")
        val duration: String? = "",
        @SerializedName("FinalPrice")
        val finalPrice: Double = 0.toDouble(),
        @SerializedName("DeltaPrice")
        val deltaPrice: Double = 0.toDouble(),
        @SerializedName("AssetId")
        val assetId: String = "",
        @SerializedName("CatalogName")
        val catalogName: String = "",
        @SerializedName("DeltaChannels")
        val deltaChannels: Int = 0,
        @SerializedName("DeltaChannelHd")
        val deltaChannelHd: Int = 0
) : Serializable {
    // Falls back to the posticipated catalog id when no anticipated one is set
    val catalogId: String
        get() = anticipatedCatalogId?.takeIf { it.isNotEmpty() } ?: posticipatedCatalogId!!
}
