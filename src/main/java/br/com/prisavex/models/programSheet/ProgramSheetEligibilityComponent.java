/*
 * Describes an eligibility component: a title, which has no getter, and a list of items. Each item
 * has a message, a type, icon strings and an optional action, and Gson fills all of these from
 * JSON.
 */
package br.com.prisavex.models.programSheet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class ProgramSheetEligibilityComponent extends ProgramSheetComponent implements Serializable {

    @SerializedName("title")
    private final String title;

    /**
     * Null when the items key is absent.
     */
    @SerializedName("items")
    private List<EligibilityItems> eligibilityItems;

    public ProgramSheetEligibilityComponent() {
        this.title = "";
    }

    public final List<EligibilityItems> getEligibilityItems() {
        return this.eligibilityItems;
    }

    public static final class EligibilityItems implements Serializable {

        /**
         * message and type default to empty strings, while icons and action stay null if the JSON
         * omits them.
         */
        @SerializedName("message")
        private String message = "";

        @SerializedName("icons")
        private List<String> icons;

        @SerializedName("action")
        private ProgramSheetAction action;

        @SerializedName("type")
        private String type = "";

        public final String getMessage() {
            return this.message;
        }

        public final String getType() {
            return this.type;
        }

        public final List<String> getIcons() {
            return this.icons;
        }

        public final ProgramSheetAction getAction() {
            return this.action;
        }
    }
}
