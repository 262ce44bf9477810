/*
 * A Gson-mapped, Serializable channel category with a name and its channels, either of which may
 * be null.
 */
package br.com.prisavex.selfcare.features.upgrade.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Category(
    @SerializedName("name")
    val name: String?,
    @SerializedName("channels")
    val channels: MutableList<Channel>?
) : Serializable
