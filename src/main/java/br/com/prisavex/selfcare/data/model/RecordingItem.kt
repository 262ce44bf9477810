/*
 * Recording description built in code from optional constructor arguments and serialized as JSON.
 * Every argument defaults to null, so callers pass only what they have, for example
 * RecordingItem(programId = p, title = t); with Gson's default settings the other keys are then
 * left out. The fields are private and have no getters, so the object is useful only as serialized
 * output.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RecordingItem(
    channelNumber: Int? = null,
    signatureId: String? = null,
    programId: String? = null,
    title: String? = null,
    episodeTitle: String? = null,
    recordingDate: Int? = null,
    rating: String? = null,
    id: String? = null,
    materialId: String? = null,
    isViewed: Boolean? = null,
    offset: Int? = null
) : Serializable {
    @SerializedName("channelNumber")
    private var channelNumber: Int? = channelNumber

    @SerializedName("signatureId")
    private var signatureId: String? = signatureId

    @SerializedName("programId")
    private var programId: String? = programId

    @SerializedName("title")
    private var title: String? = title

    @SerializedName("episodeTitle")
    private var episodeTitle: String? = episodeTitle

    /**
     * recordingDate is an Int, the same type as the date field of Recording.
     */
    @SerializedName("recordingDate")
    private var recordingDate: Int? = recordingDate

    @SerializedName("rating")
    private var rating: String? = rating

    @SerializedName("id")
    private var id: String? = id

    @SerializedName("materialId")
    private var materialId: String? = materialId

    @SerializedName("isViewed")
    private var isViewed: Boolean? = isViewed

    @SerializedName("offset")
    private var offset: Int? = offset
}
