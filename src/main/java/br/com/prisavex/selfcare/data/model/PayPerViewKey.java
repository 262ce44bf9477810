package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.a.a.b_2;
import org.apache.commons.a.a.d_2;

public class PayPerViewKey {

    @SerializedName(value = "exhibitionTime")
    public String exhibitionTime;

    @SerializedName(value = "payperviewId")
    public String payperviewId;

    public PayPerViewKey(String exhibitionTime, String payperviewId) {
        this.exhibitionTime = exhibitionTime;
        this.payperviewId = payperviewId;
    }

    /**
     * Two keys are equal only when payperviewId and exhibitionTime both match. The getClass check
     * also rejects subclasses.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (this.getClass() != obj.getClass())) {
            return false;
        }
        final PayPerViewKey otherData = (PayPerViewKey) obj;
        return new b_2()
                .d(this.payperviewId, otherData.payperviewId)
                .d(this.exhibitionTime, otherData.exhibitionTime)
                .b();
    }

    /**
     * Must combine the same two fields as equals. Otherwise equal keys could land in different
     * hash buckets.
     */
    @Override
    public int hashCode() {
        return new d_2(17, 37)
                .a(this.payperviewId)
                .a(this.exhibitionTime)
                .a();
    }
}
