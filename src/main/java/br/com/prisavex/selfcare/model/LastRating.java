/*
 * Holds the name of the last rating, with value equality on that name.
 */
package br.com.prisavex.selfcare.model;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import java.io.Serializable;

public class LastRating implements Serializable {

    private String lastRatingName;

    public String getLastRatingName() {
        return lastRatingName;
    }

    public void setLastRatingName(String lastRatingName) {
        this.lastRatingName = lastRatingName;
    }

    /**
     * Two instances are equal only if their runtime classes match exactly and their names match.
     * Two null names count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LastRating that = (LastRating) o;

        return new EqualsBuilder()
                .append(lastRatingName, that.lastRatingName)
                .isEquals();
    }

    /**
     * Hashes the same single field that equals compares, so equal objects always give equal
     * hashes, as hash-based sets and maps require.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(lastRatingName)
                .toHashCode();
    }
}
