/*
 * Holds a team's id, name, initials and image URL, with value equality over all four fields.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.EqualsBuilder;

public class Team implements Serializable {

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
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so an instance of a subclass never equals a Team even
        // with the same fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Team team = (Team) obj;
        // EqualsBuilder compares each pair with null-safe equals, so two teams with all fields
        // null are equal.
        return new EqualsBuilder()
                .append(id,       team.id)
                .append(name,     team.name)
                .append(initials, team.initials)
                .append(imageUrl, team.imageUrl)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal teams share a hash; 17 and 37
        // are the builder's start value and multiplier.
        return new HashCodeBuilder(17, 37)
                .append(id)
                .append(name)
                .append(initials)
                .append(imageUrl)
                .toHashCode();
    }

}
