/*
 * Holds a titled block of PageContainerItem entries for a page, along with style, type, id and
 * enabled fields. Reads go through getItems, which returns a filtered copy: items whose isActive()
 * is false are always dropped, and items flagged adult are dropped unless the caller passes true
 * for the roaming app. The no-argument getItems and getFirstItem both build on that filter, while
 * equals and hashCode use the unfiltered stored list.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.EqualsBuilder;

public class PageContainer implements Serializable {

    private String title;

    private String subtitle;

    private String backgroundColor;

    private String type;

    private Integer id;

    private boolean enabled;

    private List<PageContainerItem> items = new ArrayList<>();

    /**
     * Returns null, not an exception, when filtering leaves no items.
     */
    public PageContainerItem getFirstItem(boolean isRoamingApp) {
        List<PageContainerItem> list = getItems(isRoamingApp);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Passes true, so adult items are kept and only inactive ones are removed.
     */
    public List<PageContainerItem> getItems() {
        return getItems(true);
    }

    /**
     * Copies first, so removing through the iterator never changes the stored list. Because &&
     * binds tighter than ||, the test reads as (adult and not roaming app) or not active. Example:
     * with isRoamingApp false, an active adult item is removed and an active non-adult item is
     * kept. Boolean.TRUE.equals means only an exact true counts as adult.
     */
    public List<PageContainerItem> getItems(boolean isRoamingApp) {
        List<PageContainerItem> listItems = new ArrayList<>(items);
        Iterator<PageContainerItem> iterator = listItems.iterator();
        while (iterator.hasNext()) {
            PageContainerItem item = iterator.next();
            if (Boolean.TRUE.equals(item.isAdult()) && !isRoamingApp || !item.isActive()) {
                iterator.remove();
            }
        }
        return listItems;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @SuppressWarnings("unused")
    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Stores the given list as is; getItems copies from it on each call.
     */
    public void setItems(List<PageContainerItem> items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PageContainer that = (PageContainer) o;
        return new EqualsBuilder().append(enabled, that.enabled).append(title, that.title).append(subtitle, that.subtitle).append(backgroundColor, that.backgroundColor).append(type, that.type).append(id, that.id).append(items, that.items).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same seven fields that equals compares, so equal containers always get the
        // same hash code.
        return new HashCodeBuilder(17, 37).append(title).append(subtitle).append(backgroundColor).append(type).append(id).append(enabled).append(items).toHashCode();
    }
}
