/*
 * One numeric id from JSON; it is an Integer, so it is null when the key is missing.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class IdResult {

    @SerializedName("id")
    private Integer id;

    public Integer getId() {
        return id;
    }
}
