package br.com.prisavex.selfcare.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.a.a.b_2;
import org.apache.commons.a.a.d_2;

public class ContentSection implements Serializable{

    private String title;

    private String id;

    private boolean enabled;

    /**
     * Starts empty, so getContainers is non-null unless setContainers is given null.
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
     * Compares enabled, title, id and containers. hashCode must use the same four fields so equal
     * sections hash alike.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // getClass is used, so subclass instances are never equal to a ContentSection.
        if ((obj == null) || (obj.getClass() != this.getClass()))
            return false;
        ContentSection contentSection = (ContentSection) obj;
        return new b_2()
                .a(this.enabled, contentSection.enabled)
                .d(this.title, contentSection.title)
                .d(this.id, contentSection.id)
                .d(this.containers, contentSection.containers)
                .b();
    }

    /**
     * Covers the same four fields as equals. Change both together.
     */
    @Override
    public int hashCode() {
        return new d_2(17, 37)
                .a(this.title)
                .a(this.id)
                .a(this.enabled)
                .a(this.containers)
                .a();
    }
}
