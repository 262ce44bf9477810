/*
 * Holds the ids and the two boolean flags, acceptOption and isSecondAccept, that come with a
 * free-trial offer, along with the trial, campaign, party and signature ids. The class has no
 * getters, so within it the fields are read only by equals, hashCode and toString. signatureId is
 * the one field that can be replaced after parsing.
 */
package br.com.prisavex.models.mySubscription;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public final class MySubscriptionFreeTrialInfo implements Serializable {
    @SerializedName("acceptOption") private boolean acceptOption;
    @SerializedName("isSecondAccept") private boolean isSecondAccept;
    /**
     * The JSON key is spelled freetrialId with a lower-case t, unlike the field name; changing the
     * key string would stop the value from being read.
     */
    @SerializedName("freetrialId") private String freeTrialId;
    @SerializedName("campaignId") private String campaignId;
    @SerializedName("partyIdentification") private String partyIdentification;
    @SerializedName("signatureId") private String signatureId;

    /**
     * Replaces the signature id in place; because signatureId takes part in equals and hashCode, a
     * stored instance's hash changes with it.
     */
    public final void setSignatureId(String signatureId){
        this.signatureId = signatureId;
    }

    @Override
    public boolean equals(Object o){
        if(this == o){return true;}
        if(!(o instanceof MySubscriptionFreeTrialInfo)){return false;}
        MySubscriptionFreeTrialInfo thiz = (MySubscriptionFreeTrialInfo)o;
        if(acceptOption != thiz.acceptOption){return false;}
        if(isSecondAccept != thiz.isSecondAccept) {return false;}
        if(!Objects.equals(freeTrialId, thiz.freeTrialId)){return false;}
        if(!Objects.equals(campaignId, thiz.campaignId)){return false;}
        if(!Objects.equals(partyIdentification, thiz.partyIdentification)){return false;}
        if(!Objects.equals(signatureId, thiz.signatureId)){return false;}
        return true;
    }

    @Override
    public int hashCode(){
        // Starts from acceptOption as 1 or 0; with both flags true, the value after the second
        // step is 31*1 + 1 = 32, before the four ids are folded in.
        int result = acceptOption ? 1 : 0;
        result = 31 * result + (isSecondAccept ? 1 : 0);
        result = 31 * result + freeTrialId.hashCode();
        result = 31 * result + campaignId.hashCode();
        result = 31 * result + partyIdentification.hashCode();
        result = 31 * result + signatureId.hashCode();
        return result;
    }

    @Override
    public String toString(){
            return "MySubscriptionFreeTrialInfo(" +
                "acceptOption=" + acceptOption + ", " +
                "isSecondAccept=" + isSecondAccept + ", " +
                "freeTrialId=" + freeTrialId + ", " +
                "campaignId=" + campaignId + ", " +
                "partyIdentification=" + partyIdentification + ", " +
                "signatureId=" + signatureId +")";
    }
}
