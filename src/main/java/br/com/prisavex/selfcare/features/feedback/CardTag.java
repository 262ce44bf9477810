/*
 * Gson-mapped feedback data for one card. The JSON "like" key holds the engagement label that
 * CardFeedbackPresenter reads and rewrites, and "pin" holds the nested pin state.
 */
package br.com.prisavex.selfcare.features.feedback;

import com.google.gson.annotations.SerializedName;

public class CardTag {

    @SerializedName("like")
    private String label;

    @SerializedName("pin")
    private PinState pin;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public PinState getPin() {
        return pin;
    }
}
