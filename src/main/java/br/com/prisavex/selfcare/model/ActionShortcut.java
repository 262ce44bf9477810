/*
 * Holds a shortcut's title and action, and gives a lowercase form of the title for comparisons.
 */
package br.com.prisavex.selfcare.model;

import org.apache.commons.lang3.StringUtils;

import java.io.Serializable;

public class ActionShortcut implements Serializable {

    private String title;
    private String action;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

        /**
         * Returns "" for a null or empty title, so callers need no null check. Otherwise it
         * lowercases with the default locale.
         */
        public String getLowerCaseTitle() {
        return StringUtils.isEmpty(title) ? "" : title.toLowerCase();
    }

    public void setAction(String action) {
        this.action = action;
    }

}
