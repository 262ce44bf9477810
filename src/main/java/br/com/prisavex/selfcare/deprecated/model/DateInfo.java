/*
 * Holds one integer date read from JSON; @Expose keeps it when Gson filters on that annotation.
 */
package br.com.prisavex.selfcare.deprecated.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DateInfo {
    @Expose
    @SerializedName("date")
    private int date;

    public int getDate() {
        return date;
    }
}
