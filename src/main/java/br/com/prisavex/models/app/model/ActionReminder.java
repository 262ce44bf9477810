/*
 * Holds one reminder entry as Gson reads it: a channel, a program and the program's air time,
 * mapped from the JSON keys named in each annotation and exposed through read-only getters.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActionReminder implements Serializable {

    @SerializedName("channelId")
    @Expose
    private Integer channelId;

    @SerializedName("channelTitle")
    @Expose
    private String channelTitle;

    /**
     * Being a primitive long, airTime reads as 0 when the key is absent, while the boxed channelId
     * stays null.
     */
    @SerializedName("airTime")
    @Expose
    private long airTime;

    @SerializedName("programId")
    @Expose
    private String programId;

    @SerializedName("programTitle")
    @Expose
    private String programTitle;

    public Integer getChannelId() {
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
