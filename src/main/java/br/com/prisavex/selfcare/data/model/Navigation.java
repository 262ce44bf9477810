/*
 * Navigation instruction read from JSON: a target string plus optional data holding an option
 * type.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class Navigation {

    /**
     * "goto" is a reserved word in Java, so the field uses another name and SerializedName maps it
     * to that key.
     */
    @SerializedName("goto")
    private String gotoTarget;

    @SerializedName("data")
    private NavigationData data;

    public String getGotoTarget() {
        return gotoTarget;
    }

    public NavigationData getData() {
        return data;
    }

    public class NavigationData {
        @SerializedName("optionalType")
        private String optionalType;

        public String getOptionalType() {
            return optionalType;
        }
    }
}
