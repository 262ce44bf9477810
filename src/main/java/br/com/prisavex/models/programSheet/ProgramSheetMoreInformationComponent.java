/*
 * Adds a title, empty unless the JSON sets it, to the shared component fields, and is Serializable
 * through its base class.
 */
package br.com.prisavex.models.programSheet;

import com.google.gson.annotations.SerializedName;

public final class ProgramSheetMoreInformationComponent extends ProgramSheetComponent {

    @SerializedName("title")
    private final String title;

    public ProgramSheetMoreInformationComponent() {
        this.title = "";
    }

    public final String getTitle() {
        return this.title;
    }
}
