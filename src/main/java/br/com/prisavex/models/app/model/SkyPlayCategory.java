/*
 * Holds a title and an action string; getLowerCaseTitle returns an empty string whenever
 * TextChecks.RequestMethod accepts the title, and otherwise the title lowercased with the default
 * locale.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

import x.TextChecks;

public class SkyPlayCategory implements Serializable {

    private String action;

    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getLowerCaseTitle() {
        return TextChecks.RequestMethod((CharSequence) title) ? "" : title.toLowerCase();
    }

    public void setAction(String action) {
        this.action = action;
    }
}
