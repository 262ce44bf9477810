/*
 * Carries an action name and its value, read by Gson from the JSON keys "action" and "actionValue"
 * and offered read-only.
 */
package br.com.prisavex.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Action implements Serializable {

    @SerializedName("action")
    @Expose
    String action;
    @SerializedName("actionValue")
    @Expose
    String actionValue;

    public String getAction() {
        return action;
    }

    public String getActionValue() {
        return actionValue;
    }

}
