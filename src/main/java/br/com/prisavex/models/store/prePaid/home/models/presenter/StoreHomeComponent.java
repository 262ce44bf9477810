/*
 * A node in a tree of store home components, where each node holds child components of the same
 * type, a type, an optional title and URL, and a required action. Along with these, it carries a
 * mutable string map of extra info that callers fill after construction through addExtraInfo and
 * read back by key. Equality, hashing and text output cover the children, type, title, URL and
 * action, but never the extra info. As a result, two components that differ only in extra info
 * compare equal.
 */
package br.com.prisavex.models.store.prePaid.home.models.presenter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class StoreHomeComponent implements Serializable {
    /**
     * Child nodes of this component. Equality and hashing recurse through the whole subtree via
     * the children's own methods.
     */
    private final List<StoreHomeComponent> storeHomeComponentList;
    private final String type;
    private final String title;
    private final String url;
    private final ComponentAction action;
    /**
     * A fresh empty map is created for each instance. It is the only state that changes after
     * construction.
     */
    private final HashMap<String, String> extraInfo;

    public StoreHomeComponent(List<StoreHomeComponent> storeHomeComponentList, String type, String title,
                              String url, ComponentAction action) {
        // title and url are left unchecked, so they may be null. The other three arguments must be
        // non-null.
        Intrinsics.checkNotNullParameter(storeHomeComponentList, "");
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(action, "");


        this.storeHomeComponentList = storeHomeComponentList;
        this.type = type;
        this.title = title;
        this.url = url;
        this.action = action;
        this.extraInfo = new HashMap<>();
    }

    public final List<StoreHomeComponent> getStoreHomeComponentList() {
        return this.storeHomeComponentList;
    }

    public final String getType() {
        return this.type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final ComponentAction getAction() {
        return this.action;
    }

    /**
     * Both key and value must be non-null, and adding an existing key replaces its earlier value.
     */
    public final void addExtraInfo(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "");
        Intrinsics.checkNotNullParameter(value, "");

        ((Map<String, String>) this.extraInfo).put(key, value);
    }

    /**
     * Returns null when no value was ever added under this key.
     */
    public final String getExtraInfo(String key) {
        Intrinsics.checkNotNullParameter(key, "");

        return this.extraInfo.get(key);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StoreHomeComponent)) return false;
        final StoreHomeComponent storeHomeComponent = (StoreHomeComponent) other;
        // areEqual on the lists calls List.equals, which compares children in order, using
        // StoreHomeComponent.equals for each one.
        return Intrinsics.areEqual(this.storeHomeComponentList, storeHomeComponent.storeHomeComponentList)
                && Intrinsics.areEqual(this.type, storeHomeComponent.type)
                && Intrinsics.areEqual(this.title, storeHomeComponent.title)
                && Intrinsics.areEqual(this.url, storeHomeComponent.url)
                && Intrinsics.areEqual(this.action, storeHomeComponent.action);
    }

    @Override
    public int hashCode() {
        int result;
        result = this.storeHomeComponentList.hashCode();
        result = 31 * result + this.type.hashCode();
        // title and url may be null, so a null hashes as 0. This matches areEqual, which treats
        // two nulls as equal.
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        result = 31 * result + (this.url != null ? this.url.hashCode() : 0);
        result = 31 * result + this.action.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // extraInfo is left out, in line with equals and hashCode. Children are printed
        // recursively through their own toString.
        return "StoreHomeComponent(storeHomeComponentList=" + storeHomeComponentList + ", type=" + type
                + ", title=" + title + ", url=" + url + ", action=" + action + ")";
    }
}
