/*
 * Response holding one "inputLine" string, read through its getter. The field is null when the key
 * is absent.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InputLineResponse {

    @Expose
    @SerializedName("inputLine")
    private String inputLine;

    public String getInputLine() {
        return inputLine;
    }
}
