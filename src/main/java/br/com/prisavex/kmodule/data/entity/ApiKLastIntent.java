/*
 * Holds an intent name and an optional confidence score that Gson maps to the JSON keys "intent"
 * and "confidence". Its extra constructors fill in defaults instead of the caller's values.
 */
package br.com.prisavex.kmodule.data.entity;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiKLastIntent implements Serializable {
    @SerializedName("intent") private String intent;
    @SerializedName("confidence") private Double confidence;

    public ApiKLastIntent(@NotNull String intent, @Nullable Double confidence) {
        this.intent = intent;
        this.confidence = confidence;
    }

    // Bit 1 of the mask defaults intent to "", bit 2 defaults confidence to null.
    public ApiKLastIntent(String intent, Double confidence, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : intent, (mask & 2) != 0 ? null : confidence);
    }

    public ApiKLastIntent() {
        // Mask 3 sets both bits, so both passed nulls are swapped for the defaults and intent ends
        // up non-null, as the annotated constructor expects.
        this(null,null,3, null);
    }

}
