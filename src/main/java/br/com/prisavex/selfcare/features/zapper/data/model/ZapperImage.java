/*
 * Gson model for one program image, carrying only its URL, and it implements Serializable for Java
 * serialization.
 */
package br.com.prisavex.selfcare.features.zapper.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZapperImage implements Serializable {
    @Expose
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
