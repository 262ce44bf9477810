/*
 * An upcoming showing's duration from JSON, an Integer that reads as null when absent.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class FutureShowing {
    @SerializedName("duration")
    Integer duration;

    public Integer getDuration() {
        return duration;
    }
}
