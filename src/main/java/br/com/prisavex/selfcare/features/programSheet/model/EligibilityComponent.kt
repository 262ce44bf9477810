/*
 * Gson-mapped eligibility component: a title plus a list of items, each with icon strings, a
 * message and an optional ProgramAction. Absent lists and actions stay null, while a missing
 * message keeps its empty default.
 */
package br.com.prisavex.selfcare.features.programSheet.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EligibilityComponent : Component(), Serializable {

    @SerializedName("title")
    private val title: String = ""

    @SerializedName("items")
    val eligibilityItems: List<EligibilityItem>? = null

    class EligibilityItem: Serializable {
        @SerializedName("icons")
        val icons: List<String>? = null

        @SerializedName("message")
        val message = ""

        @SerializedName("action")
        val action: ProgramAction? = null
    }
}
