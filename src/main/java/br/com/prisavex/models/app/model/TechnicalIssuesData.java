/*
 * Value object holding a title, an int reason, a flow name and a flow code; only the flow code can
 * change after construction. equals, hashCode and toString all use the four fields in declaration
 * order.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class TechnicalIssuesData implements Serializable {

    private final String title;
    private final int reason;
    private final String flowName;
    private String flowCode;

    /**
     * Intrinsics.checkNotNullParameter throws for a null argument, so title, flowName and flowCode
     * are never null after construction; reason needs no check as a primitive.
     */
    public TechnicalIssuesData(String title, int reason, String flowName, String flowCode) {
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(flowName, "");
        Intrinsics.checkNotNullParameter(flowCode, "");
        this.title = title;
        this.reason = reason;
        this.flowName = flowName;
        this.flowCode = flowCode;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getReason() {
        return this.reason;
    }

    public final String getFlowName() {
        return this.flowName;
    }

    public final String getFlowCode() {
        return this.flowCode;
    }

    public final void setFlowCode(String flowCode) {
        // Keeps the non-null rule on the one mutable field. Changing the code also changes equals
        // and hashCode, so an instance already stored in a hash set or map is no longer found
        // under its old hash.
        Intrinsics.checkNotNullParameter(flowCode, "");
        this.flowCode = flowCode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TechnicalIssuesData)) {
            return false;
        }
        TechnicalIssuesData data = (TechnicalIssuesData) obj;
        boolean sameTitle = Intrinsics.areEqual((Object) this.title, (Object) data.title);
        if (!sameTitle) {
            return false;
        }
        // Fields are compared in declaration order and the first mismatch returns false.
        if (this.reason == data.reason) {
            if (Intrinsics.areEqual((Object) this.flowName, (Object) data.flowName) && Intrinsics.areEqual((Object) this.flowCode, (Object) data.flowCode)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // Calls hashCode on the strings directly, relying on the non-null rule; the result is
        // ((h(title)*31 + reason)*31 + h(flowName))*31 + h(flowCode), with int overflow wrapping
        // silently.
        int hashCode = ((this.title.hashCode() * 31) + Integer.hashCode(this.reason)) * 31;
        return ((hashCode + this.flowName.hashCode()) * 31) + this.flowCode.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TechnicalIssuesData(title=");
        sb.append(this.title);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", flowName=");
        sb.append(this.flowName);
        sb.append(", flowCode=");
        sb.append(this.flowCode);
        sb.append(')');
        return sb.toString();
    }
}
