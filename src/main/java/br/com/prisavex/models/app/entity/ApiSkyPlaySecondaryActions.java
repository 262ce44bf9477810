/*
 * Carries three flags from JSON that say whether the trailer, alarm and record actions are
 * offered. A missing key leaves its flag false, since primitive booleans default to false.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiSkyPlaySecondaryActions implements Serializable {

    @SerializedName("playTrailer")
    private boolean playTrailer;

    @SerializedName("setAlarm")
    private boolean setAlarm;

    @SerializedName("record")
    private boolean record;

    public boolean isPlayTrailer() {
        return playTrailer;
    }

    public boolean isSetAlarm() {
        return setAlarm;
    }

    public boolean isRecord() {
        return record;
    }
}
