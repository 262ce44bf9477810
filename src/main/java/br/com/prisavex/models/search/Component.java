/*
 * Groups search results into one section with a type, a title, a filter list, a more-items flag
 * and the items themselves. Getters expose only type, title and items. The filters and the flag
 * still take part in equality, hashing and the string form.
 */
package br.com.prisavex.models.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import java.util.Objects;

public final class Component implements Serializable {

    @SerializedName("type")
    private String type;

    @SerializedName("title")
    private String title;

    @SerializedName("filters")
    private List<Filter> filters;

    @SerializedName("moreItems")
    private boolean moreItems;

    @SerializedName("items")
    private List<Item> items;

    public final String getType() {
        return this.type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<Item> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Component)) return false;
        Component component = (Component) other;
        // Comparing the filter and item lists calls equals on each element in order, so two
        // sections match only if their items match one by one.
        return Objects.equals((Object) this.type, (Object) component.type) &&
               Objects.equals((Object) this.title, (Object) component.title) &&
               Objects.equals(this.filters, component.filters) &&
               this.moreItems == component.moreItems &&
               Objects.equals(this.items, component.items);
    }

    @Override
    public int hashCode() {
        // The four reference fields are dereferenced, so hashing needs non-null type, title,
        // filters and items. The flag adds 1 or 0 before the last multiply. Hashing the item list
        // calls each Item's hashCode.
        int hash = this.type.hashCode() * 31;
        hash = (hash + this.title.hashCode()) * 31;
        hash = (hash + this.filters.hashCode()) * 31;
        hash = (hash + (this.moreItems ? 1 : 0)) * 31;
        return hash + this.items.hashCode();
    }

    @Override
    public String toString() {
        return "Component(type=" + this.type +
               ", title=" + this.title +
               ", filters=" + this.filters +
               ", moreItems=" + this.moreItems +
               ", items=" + this.items + ")";
    }
}
