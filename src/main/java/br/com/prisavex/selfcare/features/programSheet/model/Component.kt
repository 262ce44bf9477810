/*
 * Base Gson-mapped shape shared by the component classes: type and subType strings, optional
 * actions and analytics, and a nested components list that lets components form a tree.
 */
package br.com.prisavex.selfcare.features.programSheet.model

import br.com.prisavex.selfcare.data.model2.AnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class Component : Serializable {

    @SerializedName("type")
    val type = ""
    @SerializedName("subType")
    val subType = ""
    @SerializedName("actions")
    val actions: List<ProgramAction>? = null
    @SerializedName("analytics")
    var analytics: AnalyticsData? = null
    @SerializedName("components")
    var components: List<Component>? = null
}
