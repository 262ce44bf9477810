/*
 * Pairs a season id with a Boolean installment flag; it has no accessors and only the implicit
 * constructor.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiPurchaseSeason implements Serializable {

    @SerializedName("seasonId")
    private String seasonId;

    @SerializedName("installmentSeason")
    private Boolean installmentSeason;

}
