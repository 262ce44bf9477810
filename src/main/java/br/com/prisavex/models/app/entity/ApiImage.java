package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An image of a catalogue item (cast, episode, channel) as the server sends it. */
public class ApiImage implements Serializable {

    @SerializedName("url") private String url;
    @SerializedName("type") private String type;

    public String getUrl() { return url; }

    public String getType() { return type; }
}
