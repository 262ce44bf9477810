/*
 * Holds a titled, subtitled group of inner detail entries for an optional item, with value
 * equality that recurses into the detail list. Two groups match when title, subtitle and the lists
 * agree element by element in order.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class PayperviewOptionalItemInnerGroup implements Serializable {

    private String title;
    private String subtitle;

    private List<PayperviewOptionalItemInnerDetail> innerDetails;

    public void setInnerDetails(List<PayperviewOptionalItemInnerDetail> innerDetails) {
        this.innerDetails = innerDetails;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<PayperviewOptionalItemInnerDetail> getInnerDetails() {
        return innerDetails;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PayperviewOptionalItemInnerGroup that = (PayperviewOptionalItemInnerGroup) o;

        return new EqualsBuilder()
                .append(title, that.title)
                .append(subtitle, that.subtitle)
                .append(innerDetails, that.innerDetails)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Each null append only multiplies by 37, so with all three fields null the hash is 17 *
        // 37 * 37 * 37 = 861101.
        return new HashCodeBuilder(17, 37)
                .append(title)
                .append(subtitle)
                .append(innerDetails)
                .toHashCode();
    }
}
