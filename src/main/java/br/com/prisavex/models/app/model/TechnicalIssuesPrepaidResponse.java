/*
 * Response model filled by Gson from JSON: a flow code, an installation address, a chat URL and a
 * technical assistance price. It has no constructor arguments or setters, so fields come from
 * deserialization and any missing key leaves its field null; equals, hashCode and toString are all
 * written to cope with those nulls.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class TechnicalIssuesPrepaidResponse implements Serializable {

    /**
     * The JSON key is "flow", not "flowCode"; renaming the field is harmless but changing the
     * annotation value changes which key is read.
     */
    @SerializedName("flow")
    private String flowCode;
    /**
     * Read from the "installationAddress" key into an AddressLocation; equality of two responses
     * depends on AddressLocation's own equals.
     */
    @SerializedName("installationAddress")
    private AddressLocation installationAddressPrepaid;
    @SerializedName("chatUrl")
    private String chatUrl;
    /**
     * Held as a String, so this class does no parsing or rounding of the price.
     */
    @SerializedName("technicalAssistancePrice")
    private String technicalAssistancePrice;

    public final String getFlowCode() {
        return this.flowCode;
    }

    public final AddressLocation getInstallationAddressPrepaid() {
        return this.installationAddressPrepaid;
    }

    public final String getChatUrl() {
        return this.chatUrl;
    }

    public final String getTechnicalAssistancePrice() {
        return this.technicalAssistancePrice;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TechnicalIssuesPrepaidResponse)) {
            return false;
        }
        TechnicalIssuesPrepaidResponse prepaidResponse = (TechnicalIssuesPrepaidResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal and null against a value as unequal, then
        // falls back to equals.
        boolean sameFlowCode = Intrinsics.areEqual((Object) this.flowCode, (Object) prepaidResponse.flowCode);
        if (!sameFlowCode) {
            return false;
        }
        boolean sameAddress = Intrinsics.areEqual((Object) this.installationAddressPrepaid, (Object) prepaidResponse.installationAddressPrepaid);
        if (!sameAddress) {
            return false;
        }
        boolean sameChatUrl = Intrinsics.areEqual((Object) this.chatUrl, (Object) prepaidResponse.chatUrl);
        if (!sameChatUrl) {
            return false;
        }
        // All four fields must match; the order only decides which check fails first.
        boolean samePrice = Intrinsics.areEqual((Object) this.technicalAssistancePrice, (Object) prepaidResponse.technicalAssistancePrice);
        if (!samePrice) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same 31-multiplier chain in the field order equals uses. Address, chatUrl and price
     * count as 0 when null, as does flowCode.
     */
    public int hashCode() {
        int hashCode = this.flowCode == null ? 0 : this.flowCode.hashCode();
        AddressLocation addressLocation = this.installationAddressPrepaid;
        int i = 0;
        int hashCode2 = ((hashCode * 31) + (addressLocation == null ? 0 : addressLocation.hashCode())) * 31;
        String chatUrl = this.chatUrl;
        int hashCode3 = (hashCode2 + (chatUrl == null ? 0 : chatUrl.hashCode())) * 31;
        String technicalAssistancePrice = this.technicalAssistancePrice;
        if (technicalAssistancePrice != null) {
            i = technicalAssistancePrice.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints null fields as the text "null", since StringBuilder.append does so for a null
        // String or object.
        sb.append("TechnicalIssuesPrepaidResponse(flowCode=");
        sb.append(this.flowCode);
        sb.append(", installationAddressPrepaid=");
        sb.append(this.installationAddressPrepaid);
        sb.append(", chatUrl=");
        sb.append(this.chatUrl);
        sb.append(", technicalAssistancePrice=");
        sb.append(this.technicalAssistancePrice);
        sb.append(')');
        return sb.toString();
    }
}
