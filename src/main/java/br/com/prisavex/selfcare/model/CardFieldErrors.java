/*
 * Gson target for per-field card validation messages, with one list of message strings for each
 * card field the server reports on.
 */
package br.com.prisavex.selfcare.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardFieldErrors {

    /**
     * Each dotted name is one literal JSON key, not a nested path. A key absent from the JSON
     * leaves its list null rather than empty, so callers must null-check each getter.
     */
    @Expose
    @SerializedName("request.card.number")
    private List<String> numberErrors;

    @Expose
    @SerializedName("request.card.holder_name")
    private List<String> holderNameErrors;

    @Expose
    @SerializedName("request.card.cvv")
    private List<String> cvvErrors;

    @Expose
    @SerializedName("request.card.exp_month")
    private List<String> expMonthErrors;

    public List<String> getNumberErrors() {
        return numberErrors;
    }

    public List<String> getHolderNameErrors() {
        return holderNameErrors;
    }

    public List<String> getCvvErrors() {
        return cvvErrors;
    }

    public List<String> getExpMonthErrors() {
        return expMonthErrors;
    }
}
