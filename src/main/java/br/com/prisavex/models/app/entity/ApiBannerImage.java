/*
 * Banner image record with id, code and url strings read from JSON. The fields are
 * package-private, and any missing key reads back as null.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiBannerImage implements Serializable {

    @SerializedName("id")
    String id;

    @SerializedName("code")
    String code;

    @SerializedName("url")
    String url;

    public String getId() {
        return this.id;
    }

    public String getCode() {
        return this.code;
    }

    public String getUrl() {
        return this.url;
    }
}
