/*
 * Mutable settings entry with text, a flag and a counter, exposed through plain getters and
 * setters with no validation. Two of its fields are also package-visible, so same-package code can
 * write them directly.
 */
package br.com.prisavex.selfcare.deprecated.model;

public class Settings2 {

    private String description;

    private boolean active;

    int count;

    String label;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
