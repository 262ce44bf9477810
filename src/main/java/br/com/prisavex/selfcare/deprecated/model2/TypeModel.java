/*
 * Gson model that reads a single "type" string; it stays null when the key is absent.
 */
package br.com.prisavex.selfcare.deprecated.model2;

import com.google.gson.annotations.SerializedName;

public class TypeModel {

    @SerializedName("type")
    private String type;

    public String getType(){
        return type;
    }
}
