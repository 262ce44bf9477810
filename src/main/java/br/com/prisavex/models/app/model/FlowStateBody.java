package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Flow state body model
 */
public final class FlowStateBody implements Serializable {
    @SerializedName("signatureId")
    private final String signatureId;
    @SerializedName("flowName")
    private final String flowName;
    @SerializedName("screen")
    private final String screen;

    /**
     * Each argument goes through Intrinsics.isCompatVectorFromResourcesEnabled before it is
     * assigned. The fields are final, so these values stay fixed for the object's lifetime.
     */
    public FlowStateBody(String signatureId, String flowName, String screen) {
        Intrinsics.checkNotNullParameter(signatureId, "");
        Intrinsics.checkNotNullParameter(flowName, "");
        Intrinsics.checkNotNullParameter(screen, "");
        this.signatureId = signatureId;
        this.flowName = flowName;
        this.screen = screen;
    }

    public boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise all three fields must match through
        // Intrinsics.RequestMethod, compared in declaration order.
        if (this != obj) {
            if (!(obj instanceof FlowStateBody)) {
                return false;
            }
            FlowStateBody flowStateBody = (FlowStateBody) obj;
            if (!Intrinsics.areEqual((Object) this.signatureId, (Object) flowStateBody.signatureId)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.flowName, (Object) flowStateBody.flowName)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.screen, (Object) flowStateBody.screen)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Fields are combined with the 31 multiplier in field order. For "a", "b" and "c" this
        // gives (97*31+98)*31+99 = 96354.
        return (((this.signatureId.hashCode() * 31) + this.flowName.hashCode()) * 31) + this.screen.hashCode();
    }

    public String toString() {
        return "FlowStateBody(signatureId=" + this.signatureId + ", flowName=" + this.flowName + ", screen=" + this.screen + ')';
    }
}
