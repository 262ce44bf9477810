/*
 * Mutable value object for a profile avatar whose equality and hash code cover id, name, initials
 * and image URL together.
 */
package br.com.prisavex.selfcare.model;

import org.apache.commons.lang3.builder.HashCodeBuilder;

import org.apache.commons.lang3.builder.EqualsBuilder;

import java.io.Serializable;

public class ProfileAvatar implements Serializable {

    private String id;
    private String name;
    private String initials;
    private String imageUrl;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison keeps a subclass instance from ever equalling a plain
        // ProfileAvatar, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        ProfileAvatar that = (ProfileAvatar) o;
        return new EqualsBuilder()
                .append(id, that.id)
                .append(name, that.name)
                .append(initials, that.initials)
                .append(imageUrl, that.imageUrl)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder needs an odd seed and multiplier; each append multiplies the running
        // total by 37 and adds the field's hash, and a null adds nothing, so four null fields give
        // 17 × 37⁴ = 31860737. Since setters change these fields, do not mutate an instance while
        // it is in a hashed set or used as a map key.
        return new HashCodeBuilder(17, 37)
                .append(id)
                .append(name)
                .append(initials)
                .append(imageUrl)
                .toHashCode();
    }
}
