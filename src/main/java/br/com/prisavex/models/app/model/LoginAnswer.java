/*
 * Mutable answer option holding an id, a title and a description. Description can be set but has
 * no getter here, and no field is checked for null.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

public class LoginAnswer implements Serializable {

    private String id;
    private String title;
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
