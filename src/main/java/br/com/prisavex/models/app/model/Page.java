/*
 * A page with an id, a title, an enabled flag and an ordered list of PageContainer entries, which
 * starts empty rather than null. equals and hashCode use Apache Commons builders over the same
 * four fields, so the containers list also affects both, compared element by element through
 * List.equals.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.EqualsBuilder;

public class Page implements Serializable {

    private String id;

    private String title;

    private boolean enabled;

    private List<PageContainer> containers = new ArrayList<>();

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns the stored list itself, so changes made by callers change this page and its hash
     * code.
     */
    public List<PageContainer> getContainers() {
        return containers;
    }

    @SuppressWarnings("unused")
    public void setContainers(List<PageContainer> containers) {
        this.containers = containers;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Page page = (Page) o;
        // The getClass test keeps subclasses unequal. The order of the appends does not change the
        // outcome.
        return new EqualsBuilder().append(enabled, page.enabled).append(title, page.title).append(id, page.id).append(containers, page.containers).isEquals();
    }

    @Override
    public int hashCode() {
        // 17 and 37 are the builder's seed and multiplier; HashCodeBuilder requires both to be
        // odd. Appending the same fields as equals keeps equal pages' hash codes identical.
        return new HashCodeBuilder(17, 37).append(title).append(id).append(enabled).append(containers).toHashCode();
    }
}
