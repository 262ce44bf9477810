/*
 * Serializable Gson model of a media asset identified by id and code, with the URL it is found at.
 * Its fields are package-private and read through getters.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MediaAsset implements Serializable {

    @SerializedName("id")
    String id;

    @SerializedName("code")
    String code;

    @SerializedName("url")
    String url;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }
}
