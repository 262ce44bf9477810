/*
 * The JSON "results" array of KeyItem entries, held in a public field that getResults also
 * returns.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class KeyResultList {
    @SerializedName("results")
    public List<KeyItem> results;

    public List<KeyItem> getResults() {
        return results;
    }
}
