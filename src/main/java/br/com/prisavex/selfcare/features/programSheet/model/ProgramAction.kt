/*
 * One Gson-mapped action: type, title and value strings that stay empty when their keys are
 * missing, plus optional analytics that stays null when absent.
 */
package br.com.prisavex.selfcare.features.programSheet.model

import br.com.prisavex.selfcare.data.model2.AnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProgramAction : Serializable {

    @SerializedName("type")
    val type = ""

    @SerializedName("title")
    val title = ""

    @SerializedName("value")
    val value = ""

    @SerializedName("analytics")
    var analytics: AnalyticsData? = null
}
