/*
 * Outgoing choice of an option item, optionally tied to a championship id.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class ChampionshipOption {

    @SerializedName("optionalId")
    private String optionalId;
    @SerializedName("optionalItemId")
    private String optionalItemId;
    @SerializedName("championshipId")
    private String championshipId;

    /**
     * Leaves championshipId null, so Gson with default settings omits that key from the JSON
     * instead of sending null.
     */
    public ChampionshipOption(String optionalId, String optionalItemId) {
        this.optionalId = optionalId;
        this.optionalItemId = optionalItemId;
    }

    public ChampionshipOption(String optionalId, String optionalItemId, String championshipId) {
        this.optionalId = optionalId;
        this.optionalItemId = optionalItemId;
        this.championshipId = championshipId;
    }
}
