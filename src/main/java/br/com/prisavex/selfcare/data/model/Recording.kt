/*
 * One recorded program read from JSON, with channel numbers, timing values, flags and text
 * identifiers. Only some fields have getters: date, episode title, major, material id, offset,
 * program id, rating, title, unique id and the viewed flag. The other fields are parsed but not
 * exposed here. Numeric fields default to 0 and flags to false when their key is absent.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Recording : Serializable {
    @SerializedName("callsign")
    private var callSign: String? = null

    @SerializedName("contentStartTime")
    private var contentStartTime: Long = 0

    /**
     * date is an Int, unlike the Long startTime and contentStartTime, and reads 0 when missing.
     */
    fun getDate(): Int {
        return date
    }

    @SerializedName("duration")
    private var duration: Long = 0

    fun getEpisodeTitle(): String? {
        return episodeTitle
    }

    /**
     * expiration is kept as a string while expiryTime is a number; the two are parsed
     * independently.
     */
    @SerializedName("expiration")
    private var expiration: String? = null

    @SerializedName("expiryTime")
    private var expiryTime = 0

    @SerializedName("isOffAir")
    private var isOffAir = false

    @SerializedName("isPartial")
    private var isPartial = false

    @SerializedName("isPpv")
    private var isPpv = false

    @SerializedName("isRecording")
    private var isRecording = false

    fun isViewed(): Boolean {
        return isViewed
    }

    @SerializedName("isVod")
    private var isVod = false

    @SerializedName("keepUntilFull")
    private var keepUntilFull = false

    fun getMajor(): Int {
        return major
    }

    fun getMaterialId(): String? {
        return materialId
    }

    /**
     * minor has no getter; only major is exposed.
     */
    @SerializedName("minor")
    private var minor = 0

    fun getOffset(): Int {
        return offset
    }

    fun getProgramId(): String? {
        return programId
    }

    fun getRating(): String? {
        return rating
    }

    @SerializedName("startTime")
    private var startTime: Long = 0

    fun getTitle(): String? {
        return title
    }

    fun getUniqueId(): String? {
        return uniqueId
    }

    @SerializedName("date")
    private var date = 0

    @SerializedName("title")
    private var title: String? = null

    @SerializedName("episodeTitle")
    private var episodeTitle: String? = null

    @SerializedName("major")
    private var major = 0

    @SerializedName("programId")
    private var programId: String? = null

    @SerializedName("rating")
    private var rating: String? = null

    @SerializedName("materialId")
    private var materialId: String? = null

    @SerializedName("isViewed")
    private var isViewed = false

    @SerializedName("offset")
    private var offset = 0

    @SerializedName("uniqueId")
    private var uniqueId: String? = null
}
