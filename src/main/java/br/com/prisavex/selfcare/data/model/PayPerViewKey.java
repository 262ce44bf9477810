/*
 * Value key made of an exhibition time and a pay-per-view id, with equality and hashing over both
 * so it can index hash-based collections.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class PayPerViewKey {

    @SerializedName(value = "exhibitionTime")
    public String exhibitionTime;

    @SerializedName(value = "payperviewId")
    public String payperviewId;

    public PayPerViewKey(String exhibitionTime, String payperviewId) {
        this.exhibitionTime = exhibitionTime;
        this.payperviewId = payperviewId;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing classes rather than using instanceof means that a subclass instance is never
        // equal to a PayPerViewKey.
        if ((obj == null) || (this.getClass() != obj.getClass())) {
            return false;
        }
        final PayPerViewKey otherData = (PayPerViewKey) obj;
        return new EqualsBuilder()
                .append(this.payperviewId, otherData.payperviewId)
                .append(this.exhibitionTime, otherData.exhibitionTime)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Both fields feed the hash, so changing either public field while the key sits in a
        // HashMap or HashSet leaves it unreachable there.
        return new HashCodeBuilder(17, 37)
                .append(this.payperviewId)
                .append(this.exhibitionTime)
                .toHashCode();
    }
}
