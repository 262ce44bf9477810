/*
 * Carries four device flags, phone, tablet, web and tv, read from JSON; any flag whose key is
 * absent stays false.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiSkyPlayWatchOn implements Serializable {

    @SerializedName("phone")
    private boolean phone;

    @SerializedName("tablet")
    private boolean tablet;

    @SerializedName("web")
    private boolean web;

    @SerializedName("tv")
    private boolean tv;
}
