/*
 * Holds a championship's id, title, category and enabled flag as a Serializable; only the id has a
 * getter.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

public class Championship implements Serializable {

    private String id;
    private String title;
    private String category;
    private boolean enabled;

    public String getId() {
        return id;
    }

}
