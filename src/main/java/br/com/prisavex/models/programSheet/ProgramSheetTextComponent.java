/*
 * Text block of a program sheet with a title, subtitle, image address, optional line limit and
 * optional language options, read from JSON. title, subtitle and imageUrl start as "" rather than
 * null; maxLines and languageOptions stay null when unset.
 */
package br.com.prisavex.models.programSheet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ProgramSheetTextComponent extends ProgramSheetComponent implements Serializable {
    @SerializedName(value = "title")
    private String title = "";
    @SerializedName(value = "subtitle")
    private String subtitle = "";
    /**
     * The JSON key is "imageURL" while the getter is getImageUrl.
     */
    @SerializedName(value = "imageURL")
    private String imageUrl = "";
    @SerializedName(value = "maxLines")
    private Integer maxLines;
    @SerializedName(value = "languageOptions")
    private String languageOptions;

    public final String getTitle() {
        return this.title;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final Integer getMaxLines() {
        return this.maxLines;
    }

    public final String getLanguageOptions() {
        return this.languageOptions;
    }
}
