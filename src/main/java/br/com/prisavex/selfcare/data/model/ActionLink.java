/*
 * Carries a title and an action string read by Gson from keys of the same names, with getters
 * only.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class ActionLink {

    @SerializedName("title")
    private String title;
    @SerializedName("action")
    private String action;

    public String getTitle() {
        return title;
    }

    public String getAction() {
        return action;
    }
}
