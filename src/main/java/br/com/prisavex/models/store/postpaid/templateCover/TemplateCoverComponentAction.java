/*
 * Describes an action on a template cover component as three nullable strings (type, link and
 * value), with the JSON keys named by the Gson annotations. The class declares no constructor or
 * setters, so nothing in it assigns the fields; a new instance holds nulls until something
 * outside, such as Gson's reflection, writes them. equals, hashCode and toString each cover all
 * three fields.
 */
package br.com.prisavex.models.store.postpaid.templateCover;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateCoverComponentAction {

    @SerializedName("type")
    private String type;

    @SerializedName("link")
    private String link;

    @SerializedName("value")
    private String value;

    public final String getType() {
        return this.type;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Two actions are equal when each field matches by Intrinsics.areEqual, where null equals only
     * null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateCoverComponentAction)) {
            return false;
        }
        TemplateCoverComponentAction templateCoverComponentAction = (TemplateCoverComponentAction) obj;
        if (!Intrinsics.areEqual((Object) this.type, (Object) templateCoverComponentAction.type)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.link, (Object) templateCoverComponentAction.link)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.value, (Object) templateCoverComponentAction.value)) {
            return false;
        }
        return true;
    }

    /**
     * The hash combines as (type*31 + link)*31 + value, using 0 for a null field, so an instance
     * with every field null hashes to 0.
     */
    public int hashCode() {
        int i;
        int i2;
        int i3;
        String type = this.type;
        int i4 = 0;
        if (type == null) {
            i = 0;
        } else {
            i = type.hashCode();
        }
        int i5 = i * 31;
        String link = this.link;
        if (link == null) {
            i2 = 0;
        } else {
            i2 = link.hashCode();
        }
        int i6 = (i5 + i2) * 31;
        String value = this.value;
        if (value != null) {
            i4 = value.hashCode();
        }
        return i6 + i4;
    }

    public String toString() {
        return "TemplateCoverComponentAction(type=" + this.type + ", link=" + this.link + ", value=" + this.value + ')';
    }
}
