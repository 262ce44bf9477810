/*
 * Serializable id, title and description triple, filled and read through plain setters and getters
 * with no validation. It defines no equals or hashCode of its own, so instances compare by
 * identity.
 */
package br.com.prisavex.selfcare.model;

import java.io.Serializable;

public class TitledItem implements Serializable{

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

    public String getDescription() {
        return description;
    }

}
