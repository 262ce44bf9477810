/*
 * Holds one channel as Gson reads it from the capitalised JSON keys Title, Number, ImageUrl and
 * ServiceIdList, plus the isAdult, isHd and isPayTv flags; every field is nullable, so a missing
 * key yields null.
 */
package br.com.prisavex.selfcare.features.upgrade.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Channel(
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Number")
    val number: String?,
    @SerializedName("ImageUrl")
    val imageUrl: String?,
    @SerializedName("ServiceIdList")
    val serviceIdList: ArrayList<String>?,
    @SerializedName("isAdult")
    val isAdult: Boolean?,
    @SerializedName("isHd")
    val isHd: Boolean?,
    @SerializedName("isPayTv")
    val isPayTv: Boolean?
) : Serializable
