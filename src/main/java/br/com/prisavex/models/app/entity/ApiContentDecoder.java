/*
 * Content item tied to a decoder: channel, signature, program and material identifiers, titles,
 * rating, recording date, viewed flag and offset. Every field is boxed or a string, so each can be
 * null. Three constructors chain together. The no-arg one passes an all-ones mask to the masked
 * one, which blanks the chosen arguments and hands the rest to the full constructor. Only the full
 * constructor assigns fields.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiContentDecoder implements Serializable {

    @SerializedName("channelNumber")
    private Integer channelNumber;
    @SerializedName("signatureId")
    private String signatureId;
    @SerializedName("programId")
    private String programId;
    @SerializedName("title")
    private String title;
    @SerializedName("episodeTitle")
    private String episodeTitle;
    @SerializedName("recordingDate")
    private Integer recordingDate;
    @SerializedName("rating")
    private String rating;
    @SerializedName("id")
    private String id;
    @SerializedName("materialId")
    private String materialId;
    @SerializedName("isViewed")
    private Boolean isViewed;
    @SerializedName("offset")
    private Integer offset;

    public ApiContentDecoder() {
        // 2047 is 2^11 - 1, which sets one bit for each of the eleven fields, so every field ends
        // up null.
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    // Each bit set in mask replaces the matching argument with null.
    public ApiContentDecoder(Integer channelNumber, String signatureId, String programId, String title, String episodeTitle, Integer recordingDate, String rating, String id, String materialId, Boolean isViewed, Integer offset, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order, from 1 for channelNumber up to 1024 for offset. For
        // example, mask 5 (1 + 4) nulls channelNumber and programId and keeps the rest. The marker
        // argument is never read.
        this((mask & 1) != 0 ? null : channelNumber, (mask & 2) != 0 ? null : signatureId, (mask & 4) != 0 ? null : programId, (mask & 8) != 0 ? null : title, (mask & 16) != 0 ? null : episodeTitle, (mask & 32) != 0 ? null : recordingDate, (mask & 64) != 0 ? null : rating, (mask & 128) != 0 ? null : id, (mask & 256) != 0 ? null : materialId, (mask & 512) != 0 ? null : isViewed, (mask & 1024) != 0 ? null : offset);
    }

    public ApiContentDecoder(Integer channelNumber, String signatureId, String programId, String title, String episodeTitle, Integer recordingDate, String rating, String id, String materialId, Boolean isViewed, Integer offset) {
        this.channelNumber = channelNumber;
        this.signatureId = signatureId;
        this.programId = programId;
        this.title = title;
        this.episodeTitle = episodeTitle;
        this.recordingDate = recordingDate;
        this.rating = rating;
        this.id = id;
        this.materialId = materialId;
        this.isViewed = isViewed;
        this.offset = offset;
    }
}
