/*
 * Describes one cast media item as Gson-mapped fields: who requests it, its title, its media,
 * license, subtitle and cover URLs, and its content details. The class also holds a player command
 * and its value, so MessageBuilder uses it as the data payload for both PLAY and SET messages.
 * Every field has a default, so an empty instance can be filled in one field at a time.
 */
package br.com.prisavex.selfcare.features.magicCast.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * movieId is a non-null Int that defaults to 0, so Gson always writes it, even when it is never
 * set.
 */
data class MagicCastMedia(
        @SerializedName("userId")
        var userId: String? = null,
        @SerializedName("mediaTitle")
        var mediaTitle: String? = null,
        @SerializedName("mediaUrl")
        var mediaUrl: String? = null,
        @SerializedName("licenseUrl")
        var licenseUrl: String? = null,
        @SerializedName("movieId")
        var movieId: Int = 0,
        @SerializedName("subtitleUrl")
        var subtitleUrl: String? = null,
        @SerializedName("coverUrl")
        var coverUrl: String? = null,
        @SerializedName("contentType")
        var contentType: String? = null,
        @SerializedName("hashKey")
        var hashKey: String? = null,
        @SerializedName("contentStatus")
        var contentStatus: String? = null,
        @SerializedName("command")
        var command: Command? = null,
        @SerializedName("value")
        var value: String? = null
) : Serializable
