/*
 * Pairs a signature id and an offer id as a request body that Gson maps to the keys signatureId
 * and offerId.
 */
package br.com.prisavex.models.mySubscription;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

@SuppressWarnings("CanBeFinal")
public final class PromotionValidRequest implements Serializable {

    @SerializedName("signatureId") private String signatureId;
    @SerializedName("offerId") private String offerId;

    public PromotionValidRequest(String signatureId, String offerId){
        this.signatureId = signatureId;
        this.offerId = offerId;
    }

    /**
     * Defaults both ids to the empty string, so a request built this way serializes them as ""
     * where null fields would be left out by Gson's default settings.
     */
    public PromotionValidRequest(){ this("", "");}


    @Override
    public boolean equals(Object o) {
        if(this == o){return true;}
        if(!(o instanceof PromotionValidRequest)){return false;}
        PromotionValidRequest r = (PromotionValidRequest)o;
        if(!Objects.equals(signatureId, r.signatureId)) {return false;}
        if(!Objects.equals(offerId, r.offerId)) {return false;}
        return true;
    }

    @Override
    public int hashCode(){
        // For ids whose hashes are a and b, the result is 31*a + b in wrapping int arithmetic,
        // matching the order equals checks them.
        int result = signatureId.hashCode();
        result = 31 * result + offerId.hashCode();
        return result;
    }

    @Override
    public String toString(){
        return "PromotionValidRequest(" +
        "signatureId=" + signatureId + ", " +
                "offerId=" + offerId +")";
    }
}
