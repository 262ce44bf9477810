/*
 * Holds counts of channels won and lost, with the HD counts in their own fields, and the won and
 * lost channels grouped by Category; Gson reads the lost list from the JSON key loose.
 */
package br.com.prisavex.selfcare.features.upgrade.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LosesWins(
    @SerializedName("totalChannelsWin")
    val totalChannelsWin: Int?,
    @SerializedName("totalChannelsWinHd")
    val totalChannelsWinHd: Int?,
    @SerializedName("totalChannelsLose")
    val totalChannelsLose: Int?,
    @SerializedName("totalChannelsLoseHd")
    val totalChannelsLoseHd: Int?,
    @SerializedName("win")
    val win: ArrayList<Category>?,
    @SerializedName("loose")
    val loose: ArrayList<Category>?
) : Serializable
