/*
 * Describes one selectable content filter made of a display title, a key, a nullable selection
 * flag and an analytics tag. Only the selection flag can change after construction. equals,
 * hashCode and toString all use the four fields, so toggling the selection changes equality and
 * the hash.
 */
package br.com.prisavex.models.skyplay.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SkyPlayContentFilter implements Serializable {

    private final String title;

    private final String key;

    /**
     * Boxed, so it may be null and isSelected() may return null; callers that unbox it need a null
     * check.
     */
    private Boolean isSelected;

    private final String analyticsTag;

    public SkyPlayContentFilter(String title, String key, Boolean isSelected, String analyticsTag) {
        this.title = title;
        this.key = key;
        this.isSelected = isSelected;
        this.analyticsTag = analyticsTag;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getKey() {
        return this.key;
    }

    public final void setSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final Boolean isSelected() {
        return this.isSelected;
    }

    public final String getAnalyticsTag() {
        return this.analyticsTag;
    }

    /**
     * Compares all four fields null-safely, so two filters whose isSelected values are both null
     * are equal.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SkyPlayContentFilter) {
                SkyPlayContentFilter other = (SkyPlayContentFilter) o;
                if (Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.key, other.key) && Intrinsics.areEqual(this.isSelected, other.isSelected) && Intrinsics.areEqual(this.analyticsTag, other.analyticsTag)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Computes ((h(title)*31 + h(key))*31 + h(isSelected))*31 + h(analyticsTag), where a null part
     * counts as 0. An all-null filter hashes to 0. With only isSelected set to TRUE, whose Boolean
     * hash is 1231, the result is 1231*31 = 38161.
     */
    public int hashCode() {
        String text = this.title;
        int tagHash = 0;
        int fieldHash;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        int result = fieldHash * 31;
        text = this.key;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        Boolean selected = this.isSelected;
        if (selected != null) {
            fieldHash = selected.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        text = this.analyticsTag;
        if (text != null) {
            tagHash = text.hashCode();
        }

        return result + tagHash;
    }

    public String toString() {
        return "SkyPlayContentFilter(title=" + this.title + ", key=" + this.key + ", isSelected=" + this.isSelected + ", analyticsTag=" + this.analyticsTag + ")";
    }
}
