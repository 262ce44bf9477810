/*
 * Lists the component kinds a template cover can contain. Gson maps each constant from the
 * hyphenated JSON name in its annotation rather than from the constant's own name.
 */
package br.com.prisavex.models.store.postpaid.templateCover;

import com.google.gson.annotations.SerializedName;

public enum TemplateCoverComponentType {
    @SerializedName("store-title")
    STORE_TITLE,
    @SerializedName("optional-carousel")
    OPTIONAL_CAROUSEL,
    @SerializedName("shortcuts")
    SHORTCUTS,
    @SerializedName("highlights-carousel")
    HIGHLIGHTS_CAROUSEL,
    @SerializedName("highlight")
    HIGHLIGHT,
    @SerializedName("sky-play-carousel")
    SKY_PLAY_CAROUSEL;
}
