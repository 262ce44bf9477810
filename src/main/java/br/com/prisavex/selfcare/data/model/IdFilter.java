/*
 * Wraps a single id so Gson writes it as {"id": ...}; there is no getter, so it only serves
 * serialization.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class IdFilter {

    @SerializedName("id")
    String id;

    public IdFilter(String id) {
        this.id = id;
    }

}
