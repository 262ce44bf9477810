/*
 * Single-value wrapper read from JSON, holding a programme id string.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class ProgramId {

    @SerializedName(value = "programId")
    String programId;

    public String getProgramId() {
        return programId;
    }
}
