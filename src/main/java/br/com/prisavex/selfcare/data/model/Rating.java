/*
 * Outgoing rating made of a name, a numeric value and a date.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Rating {

    @SerializedName(value = "ratingName")
    private String ratingName;

    /**
     * Typed as Number, so any numeric subtype can be set, and Gson writes its numeric value.
     */
    @SerializedName(value = "ratingValue")
    private Number ratingValue;

    /**
     * JsonAdapter makes Gson use this adapter class for the date instead of its own Date handling.
     */
    @JsonAdapter(br.com.prisavex.selfcare.deprecated.helper.SimpleDateTypeAdapter.class)
    @SerializedName(value = "date")
    private Date date;

    public void setRatingName(String ratingName) {
        this.ratingName = ratingName;
    }

    public void setRatingValue(Number ratingValue) {
        this.ratingValue = ratingValue;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
