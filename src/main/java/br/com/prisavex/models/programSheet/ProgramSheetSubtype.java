/*
 * Six program sheet subtypes, each tied to a lowercase, hyphen-separated string returned by
 * getValue, such as "language-options" for LANGUAGE_OPTIONS.
 */
package br.com.prisavex.models.programSheet;

import java.io.Serializable;

public enum ProgramSheetSubtype implements Serializable {
    LIGHT_SUBTITLE("light-subtitle"),
    SUBTITLE("subtitle"),
    DESCRIPTION("description"),
    CAST("cast"),
    RELATED("related"),
    LANGUAGE_OPTIONS("language-options");

    private final String value;

    ProgramSheetSubtype(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
