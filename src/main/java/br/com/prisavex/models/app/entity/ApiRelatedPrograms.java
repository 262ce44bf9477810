/*
 * A program linked to a quiz, with its own id (key "id", field identifier), a programId, a text
 * and a Long expirationDate.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ApiRelatedPrograms implements Serializable {

    @SerializedName("id")
    private String identifier;

    @SerializedName("programId")
    private String programId;

    @SerializedName("text")
    private String text;

    @SerializedName("expirationDate")
    private Long expirationDate;



    public ApiRelatedPrograms() {
        super();
    }
}
