/*
 * Immutable triple of type, value and link describing a component's action, with all three parts
 * required to be non-null at construction.
 */
package br.com.prisavex.models.store.prePaid.home.models.presenter;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentAction implements Serializable {
    private final String type;
    private final String value;
    /**
     * Link has no getter, but it still takes part in equals, hashCode and toString.
     */
    private final String link;

    public ComponentAction(String type, String value, String link) {
        // Kotlin's checkNotNullParameter throws on a null argument, which is why hashCode below
        // can dereference every field without checks.
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(value, "");
        Intrinsics.checkNotNullParameter(link, "");


        this.type = type;
        this.value = value;
        this.link = link;
    }

    public final String getType() {
        return type;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ComponentAction)) return false;

        ComponentAction componentAction = (ComponentAction) obj;
        return Intrinsics.areEqual(type, componentAction.type) &&
                Intrinsics.areEqual(value, componentAction.value) &&
                Intrinsics.areEqual(link, componentAction.link);
    }

    @Override
    public int hashCode() {
        // For example, two actions that differ only in link get different hashes here and are also
        // unequal in equals.
        int result = type.hashCode();
        result = 31 * result + value.hashCode();
        result = 31 * result + link.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ComponentAction(type=" + type + ", value=" + value + ", link=" + link + ")";
    }
}
