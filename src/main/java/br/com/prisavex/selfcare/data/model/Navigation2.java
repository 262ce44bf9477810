/*
 * Reads the JSON key "goto" into target, because goto is a reserved word in Java.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class Navigation2 {

    @SerializedName("goto")
    private String target;

    public String getTarget() {
        return target;
    }
}
