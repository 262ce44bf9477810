/*
 * Carries eight strings that describe an eligibility result for a postpaid shelf option: a reason
 * and its key, a description, button and optionalButton with their action strings, and an image
 * URL. Instances come from Gson reading the matching JSON keys or from one of three constructors.
 * All fields are final and are exposed only through getters, so a built instance does not change
 * afterwards.
 */
package br.com.prisavex.models.store.postpaid.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShelfOptionalPostPaidEligibilityComponent implements Serializable {

    @SerializedName(value = "reason")
    private final String reason;

    @SerializedName(value = "reason-key")
    private final String reasonKey;

    @SerializedName(value = "description")
    private final String description;

    @SerializedName(value = "button")
    private final String button;

    @SerializedName(value = "action")
    private final String action;

    @SerializedName(value = "optionalButton")
    private final String optionalButton;

    @SerializedName(value = "optionalAction")
    private final String optionalAction;

    @SerializedName(value = "imageUrl")
    private final String imageUrl;


    public final String getReason() {
        return this.reason;
    }

    public final String getReasonKey() {
        return this.reasonKey;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getButton() {
        return this.button;
    }

    public final String getAction() {
        return this.action;
    }

    public final String getOptionalButton() {
        return this.optionalButton;
    }

    public final String getOptionalAction() {
        return this.optionalAction;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * Stores each argument exactly as given, nulls included, with no checks.
     */
    public ShelfOptionalPostPaidEligibilityComponent(
            final String reason,
            final String reasonKey,
            final String description,
            final String button,
            final String action,
            final String optionalButton,
            final String optionalAction,
            final String imageUrl) {
        this.reason = reason;
        this.reasonKey = reasonKey;
        this.description = description;
        this.button = button;
        this.action = action;
        this.optionalButton = optionalButton;
        this.optionalAction = optionalAction;
        this.imageUrl = imageUrl;
    }

    public ShelfOptionalPostPaidEligibilityComponent() {
        // Mask 255 has all eight low bits set (1+2+4+...+128), so every argument is replaced with
        // null and all fields start null; the marker is passed as null because the target
        // constructor never reads it.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    // Each set bit in defaultsMask replaces the matching argument with null
    public ShelfOptionalPostPaidEligibilityComponent(
            final String reason,
            final String reasonKey,
            final String description,
            final String button,
            final String action,
            final String optionalButton,
            final String optionalAction,
            final String imageUrl,
            final int defaultsMask,
            final DefaultConstructorMarker marker) {
        // Example: mask 5 sets the bits for 1 and 4, so reason and description become null while
        // the other six arguments pass through unchanged.
        this(
                (defaultsMask & 1) != 0 ? null : reason,
                (defaultsMask & 2) != 0 ? null : reasonKey,
                (defaultsMask & 4) != 0 ? null : description,
                (defaultsMask & 8) != 0 ? null : button,
                (defaultsMask & 16) != 0 ? null : action,
                (defaultsMask & 32) != 0 ? null : optionalButton,
                (defaultsMask & 64) != 0 ? null : optionalAction,
                (defaultsMask & 128) != 0 ? null : imageUrl);
    }

}
