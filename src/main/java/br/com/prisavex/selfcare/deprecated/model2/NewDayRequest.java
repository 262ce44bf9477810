/*
 * Gson request body with a single integer sent as "newDay", fixed at construction.
 */
package br.com.prisavex.selfcare.deprecated.model2;

import com.google.gson.annotations.SerializedName;

public class NewDayRequest {

    @SerializedName("newDay")
    private int newDay;

    public NewDayRequest(int newDay) {
        this.newDay = newDay;
    }
}
