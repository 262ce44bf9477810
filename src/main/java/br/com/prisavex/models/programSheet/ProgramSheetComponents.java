/*
 * Lists the component type names with the strings used in the data. Some of them, such as
 * content-tab and more-information, contain hyphens, so matching must use getValue rather than the
 * constant name.
 */
package br.com.prisavex.models.programSheet;

import java.io.Serializable;

public enum ProgramSheetComponents implements Serializable {
    HIGHLIGHT("highlight"),
    BUTTON("button"),
    TEXT("text"),
    CAROUSEL("carousel"),
    CONTENT_TAB("content-tab"),
    TAB("tab"),
    ELIGIBILITY("eligibility"),
    PROGRAM("program"),
    SEASON("season"),
    MORE_INFORMATION("more-information"),
    INFORMATION("information");

    private final String value;

    ProgramSheetComponents(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
