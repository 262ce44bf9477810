/*
 * Lists the age ratings, each with the label shown on its icon and a hex display color. fromString
 * maps label text back to a constant. Gson reads and writes the label and color under the keys
 * "icoLabel" and "color".
 */
package br.com.prisavex.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public enum Rating implements Serializable {

    L("L", "#00b85b"),
    RATING_10("10", "#02d2ff"),
    RATING_12("12", "#ffd200"),
    RATING_14("14", "#ff7200"),
    RATING_16("16", "#fe0400"),
    RATING_18("18", "#000000"),
    /**
     * EROTIC has the same label as RATING_18. Since fromString returns the first match in
     * declaration order, "18" always resolves to RATING_18 and never to EROTIC. NONE's color has
     * eight hex digits, unlike the six of the others.
     */
    NONE("none", "#00000000"), EROTIC("18", "#000000");

    @SerializedName("icoLabel")
    @Expose
    private String icoLabel;
    @SerializedName("color")
    @Expose
    private String color;

    Rating(String icoLabel, String color) {
        this.icoLabel = icoLabel;
        this.color = color;
    }

    /**
     * Compares labels without regard to case, so "l" yields L. Unknown text or null returns null,
     * because equalsIgnoreCase(null) is false. Callers must handle the null result.
     */
    public static Rating fromString(String str) {
        for (Rating rating : Rating.values()) {
            if (rating.getIcoLabel().equalsIgnoreCase(str)) {
                return rating;
            }
        }

        return null;
    }

    public String getIcoLabel() {
        return icoLabel;
    }

    public String getColor() {
        return color;
    }

}
