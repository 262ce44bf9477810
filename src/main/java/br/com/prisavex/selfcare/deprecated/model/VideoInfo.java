/*
 * Maps one YouTube video id from JSON through Gson and returns it from getYoutubeId.
 */
package br.com.prisavex.selfcare.deprecated.model;

import com.google.gson.annotations.SerializedName;

public class VideoInfo {
    @SerializedName("youtubeId") private String youtubeId;

    public String getYoutubeId() {
        return youtubeId;
    }
}
