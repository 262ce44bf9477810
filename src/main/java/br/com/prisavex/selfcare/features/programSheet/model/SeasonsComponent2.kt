/*
 * Gson-mapped seasons component holding season tabs, episodes, paging and line limits, and an
 * optional error message; Season adds a local selection flag.
 */
package br.com.prisavex.selfcare.features.programSheet.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SeasonsComponent2 : Component(), Serializable {


    @SerializedName("maxLines")
    val maxLines = 0

    @SerializedName("pageSize")
    private var pageSize: Int? = null

    @SerializedName("error")
    val errorMessage: String? = null

    /**
     * The key listSeason fills seasons and the key seasons fills episodes, so renaming either side
     * breaks the mapping.
     */
    @SerializedName("listSeason")
    val seasons: List<Season>? = null

    @SerializedName("seasons")
    var episodes: List<Episode>? = null

    class Season : Serializable {
        @SerializedName("number")
        val number: Int? = null

        @SerializedName("enabled")
        val isEnabled = false

        fun setSelected(selected: Boolean) {
            isSelected = selected
        }

        /**
         * Without a SerializedName, Gson still maps this field under its own field name; in code,
         * only setSelected changes it.
         */
        private var isSelected = false

    }

    class Episode: Serializable {
        @SerializedName("id")
        private val id = ""
        @SerializedName("title")
        val title = ""
        @SerializedName("subtitle")
        val subtitle = ""
        @SerializedName("description")
        val description = ""
        @SerializedName("channelName")
        val channelName = ""
        @SerializedName("thumbURL")
        val thumbUrl = ""
        @SerializedName("seasonNumber")
        val seasonNumber: Int? = null
        @SerializedName("episodeNumber")
        val episodeNumber: Int? = null
        @SerializedName("actions")
        val actions: List<ProgramAction>? = null
    }
}
