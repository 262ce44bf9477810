/*
 * Holds one flag read from the JSON key isAvailable. It is false when the key is absent.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiBroadbandAvailability implements Serializable {

    @SerializedName("isAvailable")
    private boolean isAvailable;
}
