/*
 * One quiz result entry. It holds a title, description, style, images, share text, an
 * equalOrGreaterThan value and two buttons, each with text, action, action value, a second action
 * value and style.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ApiQuizResult implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("resultTitle")
    private String resultTitle;

    @SerializedName("image")
    private String image;

    /**
     * imageShare and shareText default to an empty string rather than null when the JSON omits
     * them.
     */
    @SerializedName("imageShare")
    private String imageShare = "";

    @SerializedName("equalOrGreaterThan")
    private Integer equalOrGreaterThan;

    /**
     * From here on the annotations use the value = form, which maps keys exactly as the positional
     * form above does.
     */
    @SerializedName(value = "resultStyle")
    private String resultStyle;

    @SerializedName(value = "resultDescription")
    private String resultDescription;

    @SerializedName(value = "firstButtonText")
    private String firstButtonText;

    @SerializedName(value = "firstButtonAction")
    private String firstButtonAction;

    @SerializedName(value = "firstButtonStyle")
    private String firstButtonStyle;

    @SerializedName(value = "firstButtonActionValue")
    private String firstButtonActionValue;

    @SerializedName(value = "firstButtonActionValueSkyPlay")
    private String firstButtonActionValueSkyPlay;

    @SerializedName(value = "secondButtonText")
    private String secondButtonText;

    @SerializedName(value = "secondButtonAction")
    private String secondButtonAction;

    @SerializedName(value = "secondButtonActionValue")
    private String secondButtonActionValue;

    @SerializedName(value = "secondButtonStyle")
    private String secondButtonStyle;

    @SerializedName(value = "secondButtonActionValueSkyPlay")
    private String secondButtonActionValueSkyPlay;

    @SerializedName(value = "shareText")
    private String shareText = "";

    public ApiQuizResult() {
    }
}
