/*
 * Adds a title, empty by default, to the shared component fields, and no getter exposes it.
 */
package br.com.prisavex.models.programSheet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ProgramSheetButtonComponent extends ProgramSheetComponent implements Serializable {

    @SerializedName("title")
    private String title = "";
}
