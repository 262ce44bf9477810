/*
 * Gson-mapped record of one program airing on a channel, holding program and channel identifiers,
 * titles and an air time read from JSON keys of the same names. The class has no setters, so Gson
 * fills the fields by reflection and callers only read them.
 */
package br.com.prisavex.selfcare.model;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AiringProgram implements Serializable {

    @Expose
    @SerializedName("programId")
    private String programId;

    @Expose
    @SerializedName("channelId")
    private int channelId;

    @Expose
    @SerializedName("channelTitle")
    private String channelTitle;

    @Expose
    @SerializedName("airTime")
    private long airTime;

    @Expose
    @SerializedName("programTitle")
    private String programTitle;

    public int getChannelId() {
        return channelId;
    }

    public long getAirTime() {
        return airTime;
    }

    public String getProgramId() {
        return programId;
    }

    public String getProgramTitle() {
        return programTitle;
    }
}
