/*
 * Tab entry of a program sheet holding only a title, read from the "title" JSON key and "" until
 * set.
 */
package br.com.prisavex.models.programSheet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ProgramSheetTabComponent extends ProgramSheetComponent implements Serializable {
    @SerializedName(value = "title")
    private String title = "";

    public final String getTitle() {
        return this.title;
    }
}
