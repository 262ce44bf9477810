/*
 * Pairs an action with its actionValue for Gson, and @Expose keeps both fields when unexposed
 * fields are excluded.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SegmentationLink implements Serializable {

    @Expose
    @SerializedName("action")
    String action;

    @Expose
    @SerializedName("actionValue")
    String actionValue;
}
