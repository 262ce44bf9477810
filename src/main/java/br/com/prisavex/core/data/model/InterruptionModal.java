package br.com.prisavex.core.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Texts of the dialog shown when a sign-up is interrupted (a cancelled signature). */
public final class InterruptionModal implements Serializable {

    @SerializedName("title") private String title;
    @SerializedName("description") private String description;
    @SerializedName("buttonText") private String buttonText;

    public String getTitle() { return title; }

    public String getDescription() { return description; }

    public String getButtonText() { return buttonText; }
}
