/*
 * Wraps one boolean read from the JSON key "eligible", which stays false when the key is missing.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class EligibleCode80 implements Serializable {


    @SerializedName("eligible")
    private boolean eligible;

    public final boolean getEligible() {
        return eligible;
    }
}
