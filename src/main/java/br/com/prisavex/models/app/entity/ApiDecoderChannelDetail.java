/*
 * Current channel details from the decoder, with a status, titles and channel identity. The JSON
 * key major fills channelNumber and callsign fills channelName.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ApiDecoderChannelDetail implements Serializable {

    @SerializedName("status")
    private ApiDecoderStatus status;
    @SerializedName("major")
    private Long channelNumber;
    @SerializedName("callsign")
    private String channelName;
    @SerializedName("title")
    private String title;
    @SerializedName("episodeTitle")
    private String episodeTitle;

}
