/*
 * Serializable section with a title, id, enabled flag and a list of ContentSection2 containers,
 * compared by value so two sections built from the same data are equal.
 */
package br.com.prisavex.selfcare.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ContentSection implements Serializable{

    private String title;

    private String id;

    private boolean enabled;

    /**
     * Starts as an empty list so getContainers returns a list before any set, but setContainers
     * can replace it with any list, including null.
     */
    private List<ContentSection2> containers = new ArrayList<>();

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public List<ContentSection2> getContainers() {
        return containers;
    }

    public void setContainers(List<ContentSection2> containers) {
        this.containers = containers;
    }

    /**
     * The getClass check makes a subclass instance unequal to a plain ContentSection. The
     * containers comparison uses List.equals, so it depends on each element's own equals and on
     * element order.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if ((obj == null) || (obj.getClass() != this.getClass()))
            return false;
        ContentSection contentSection = (ContentSection) obj;
        return new EqualsBuilder()
                .append(this.enabled, contentSection.enabled)
                .append(this.title, contentSection.title)
                .append(this.id, contentSection.id)
                .append(this.containers, contentSection.containers)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, which keeps equal sections' hash codes
        // equal.
        return new HashCodeBuilder(17, 37)
                .append(this.title)
                .append(this.id)
                .append(this.enabled)
                .append(this.containers)
                .toHashCode();
    }
}
