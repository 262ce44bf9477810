/*
 * Gson-mapped section: a list of components with section-level analytics, both null when their
 * keys are missing.
 */
package br.com.prisavex.selfcare.features.programSheet.model

import br.com.prisavex.selfcare.data.model2.AnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SectionComponents : Serializable {
    @SerializedName("components")
    var components: List<Component>? = null
    @SerializedName("analytics")
    var analytics: AnalyticsData? = null
}
