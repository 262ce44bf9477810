/*
 * Pairs a profile image URL with its id. The constructor sets both, or Gson fills them from keys
 * "url" and "id", and no setters exist.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiProfileImage implements Serializable {

    @SerializedName("url")
    private String url;

    @SerializedName("id")
    private String id;

    public ApiProfileImage(String url, String id) {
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
