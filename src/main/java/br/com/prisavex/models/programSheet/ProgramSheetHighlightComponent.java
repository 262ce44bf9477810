/*
 * Describes a highlight component with a title, a cover, and availability label and time strings,
 * every string empty by default. backgroundURL is read from JSON as well but has no getter, and
 * cover stays null when absent.
 */
package br.com.prisavex.models.programSheet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ProgramSheetHighlightComponent extends ProgramSheetComponent implements Serializable {

    @SerializedName("title")
    private String title = "";

    @SerializedName("cover")
    private CoverResponse cover;

    @SerializedName("backgroundURL")
    private String backgroundURL = "";

    @SerializedName("availableUntilLabel")
    private String availableUntilLabel = "";

    @SerializedName("availableUntilTime")
    private String availableUntilTime = "";

    public final String getTitle() {
        return this.title;
    }

    public final CoverResponse getCover() {
        return this.cover;
    }

    public final String getAvailableUntilLabel() {
        return this.availableUntilLabel;
    }

    public final String getAvailableUntilTime() {
        return this.availableUntilTime;
    }
}
