/*
 * Holds the name of the last rating in a serializable bean whose equality and hash depend on that
 * one name only.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.EqualsBuilder;

public class RatingSetting implements Serializable {

    private String lastRatingName;

    public String getLastRatingName() {
        return lastRatingName;
    }

    public void setLastRatingName(String lastRatingName) {
        this.lastRatingName = lastRatingName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RatingSetting that = (RatingSetting) obj;
        return new EqualsBuilder()
                .append(lastRatingName, that.lastRatingName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same 17/37 scheme as Rating: with lastRatingName null the hash is 17 * 37 =
        // 629, and two settings with null names are equal.
        return new HashCodeBuilder(17, 37).append(lastRatingName).toHashCode();
    }
}
