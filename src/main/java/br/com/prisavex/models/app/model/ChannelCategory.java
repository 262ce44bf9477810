/*
 * Holds a channel category id and title, read from the JSON keys "categoryid" and "title"; the
 * class declares no methods.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChannelCategory implements Serializable {

    @SerializedName("categoryid")
    @Expose
    private String categoryId;
    @SerializedName("title")
    @Expose
    private String title;

}
