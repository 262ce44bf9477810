/*
 * Pairs a signature id and a product id, both written to JSON, with a display name for the
 * optional that is kept only in memory. The constructor is the only place the three fields are
 * set.
 */
package br.com.prisavex.models.mySubscription;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

@SuppressWarnings("CanBeFinal")
public final class MySubscriptionOptionalInfo implements Serializable {
    @SerializedName("signatureId") private String signatureId;
    @SerializedName("productId") private String productId;
    /**
     * transient keeps optionalName out of Gson output and out of Java serialization, so a copy
     * restored from either has it null; because equals and hashCode still include it, such a copy
     * is unequal to the instance it came from unless that instance's name was null too.
     */
    private transient String optionalName;

    /**
     * Any argument may be null, since equals, hashCode and toString all handle null fields.
     */
    public MySubscriptionOptionalInfo(String signatureId, String productId, String optionalName){
        this.signatureId = signatureId;
        this.productId = productId;
        this.optionalName = optionalName;
    }

    public final String getOptionalName(){ return optionalName;}

    @Override
    public boolean equals(Object o) {
        if(this == o){return true;}
        if(!(o instanceof MySubscriptionOptionalInfo)){return false;}
        MySubscriptionOptionalInfo info = (MySubscriptionOptionalInfo)o;
        if(!Objects.equals(signatureId, info.signatureId)){return false;}
        if(!Objects.equals(productId, info.productId)){return false;}
        if(!Objects.equals(optionalName, info.optionalName)){return false;}
        return true;
    }

    @Override
    public int hashCode() {
        // All three fields, including the transient optionalName, take part in hashCode and may be null.
        int result = Objects.hashCode(signatureId);
        result = 31 * result + Objects.hashCode(productId);
        result = 31 * result + Objects.hashCode(optionalName);
        return result;
    }

    @Override
    public String toString() {
        return "MySubscriptionOptionalInfo(" +
                "signatureId=" + signatureId + ", " +
                "productId=" + productId + ", " +
                "optionalName=" + optionalName +")";
    }
}
