/*
 * Profile image made of a URL and an id, built through the constructor or by Gson, and
 * Java-serializable.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileImage implements Serializable {

    @SerializedName("url")
    private String url;

    @SerializedName("id")
    private String id;

    public ProfileImage(String url, String id) {
        this.url = url;
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }
}
