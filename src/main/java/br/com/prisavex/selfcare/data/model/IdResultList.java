/*
 * Wraps the JSON "results" array of IdResult entries; getResults returns null if the key is
 * absent.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class IdResultList {

    @SerializedName("results")
    private List<IdResult> results;

    public List<IdResult> getResults() {
        return results;
    }
}
