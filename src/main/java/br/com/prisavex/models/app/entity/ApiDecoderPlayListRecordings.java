/*
 * Holds one recording entry from a decoder playlist as Gson reads it from JSON, with each field
 * bound to its JSON key by @SerializedName. Gson fills the fields by reflection. Only some of them
 * have read-only getters: date, viewed flag, major, material and program ids, offset, rating,
 * titles and unique id. The rest stay private to this class. Primitive fields read as 0 or false
 * when their key is missing, while String fields stay null.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ApiDecoderPlayListRecordings implements Serializable {

    /**
     * The JSON key is "callsign" in lower case, so the Java name differs from it only by letter
     * case.
     */
    @SerializedName("callsign")
    private String callSign;

    @SerializedName("contentStartTime")
    private long contentStartTime;

    @SerializedName("date")
    private int date;

    @SerializedName("duration")
    private long duration;

    @SerializedName("episodeTitle")
    private String episodeTitle;

    @SerializedName("expiration")
    private String expiration;

    @SerializedName("expiryTime")
    private int expiryTime;

    @SerializedName("isOffAir")
    private boolean isOffAir;

    @SerializedName("isPartial")
    private boolean isPartial;

    @SerializedName("isPpv")
    private boolean isPpv;

    @SerializedName("isRecording")
    private boolean isRecording;

    @SerializedName("isViewed")
    private boolean isViewed;

    @SerializedName("isVod")
    private boolean isVod;

    @SerializedName("keepUntilFull")
    private boolean keepUntilFull;

    @SerializedName("major")
    private int major;

    @SerializedName("materialId")
    private String materialId;

    @SerializedName("minor")
    private int minor;

    @SerializedName("offset")
    private int offset;

    @SerializedName("programId")
    private String programId;

    @SerializedName("rating")
    private String rating;

    @SerializedName("startTime")
    private long startTime;

    @SerializedName("title")
    private String title;

    @SerializedName("uniqueId")
    private String uniqueId;

    /**
     * Returns the raw int from key "date"; no conversion to a calendar value happens here.
     */
    public final int getDate(){
        return this.date;
    }

    public final boolean isViewed(){
        return this.isViewed;
    }

    public final int getMajor(){
        return this. major;
    }

    public final String getMaterialId(){
        return this.materialId;
    }

    public final int getOffset(){
        return this.offset;
    }

    public final String getProgramId(){
        return this.programId;
    }

    public final String getRating(){
        return this.rating;
    }

    public final String getTitle(){
        return this.title;
    }

    public final String getEpisodeTitle(){
        return this.episodeTitle;
    }

    public final String getUniqueId(){
        return this.uniqueId;
    }
}
