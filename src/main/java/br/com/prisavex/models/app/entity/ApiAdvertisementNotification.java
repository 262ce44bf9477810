/*
 * Holds the advertisement and degustation objects of a notification, which Gson fills from the
 * JSON keys of the same names. Either getter returns null when its key is absent.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import x.ApiAdvertisement;

public final class ApiAdvertisementNotification implements Serializable {

    @SerializedName("advertisement")
    private ApiAdvertisement advertisement;

    @SerializedName("degustation")
    private ApiDegustation degustation;

    public final ApiAdvertisement getAdvertisement() {
        return this.advertisement;
    }

    public final ApiDegustation getDegustation() {
        return this.degustation;
    }
}
