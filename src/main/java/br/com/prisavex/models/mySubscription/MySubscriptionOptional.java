/*
 * Describes one optional or digital product of a subscription: its id, its name, a logo, and an
 * eligibility object from the postpaid store model. MySubscription uses this type for both its
 * optionals list and its digitalProducts list, so the equality defined here decides how those
 * lists compare.
 */
package br.com.prisavex.models.mySubscription;

import br.com.prisavex.models.store.postpaid.model.ShelfOptionalPostPaidProductEligibility;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * The class has no constructor and no setters, so the fields are set only by reflection during
 * parsing and never reassigned here; that is the condition the suppressed inspection reports.
 */
@SuppressWarnings("CanBeFinal")
public final class MySubscriptionOptional implements Serializable {
    @SerializedName("id") private String id;
    @SerializedName("name") private String name;
    @SerializedName("logo") private String logo;
    @SerializedName("eligibility") private ShelfOptionalPostPaidProductEligibility eligibility;

    public final String getId(){
        return id;
    }

    public final String getName(){
        return name;
    }

    public final String getLogo(){
        return logo;
    }

    public final ShelfOptionalPostPaidProductEligibility getEligibility() {
        return eligibility;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o){return true;}
        if(!(o instanceof MySubscriptionOptional)){return false;}
        MySubscriptionOptional mySubscriptionOptional = (MySubscriptionOptional)o;
        // Fields are compared in declaration order with Objects.equals, and eligibility relies on
        // its own equals, which has to agree with its hashCode for this class's hash to stay
        // consistent.
        if(!Objects.equals(id, mySubscriptionOptional.id)){return false;}
        if(!Objects.equals(name, mySubscriptionOptional.name)){return false;}
        if(!Objects.equals(logo, mySubscriptionOptional.logo)){return false;}
        if(!Objects.equals(eligibility, mySubscriptionOptional.eligibility)) {return false;}
        return true;
    }

    @Override
    public int hashCode(){
        int result = id.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + (logo == null ? 0 : logo.hashCode());
        result = 31 * result + eligibility.hashCode();
        return result;
    }

    @Override public String toString(){
        return "MySubscriptionOptional(" +
                "id=" + id + ", " +
                "name=" + name + ", " +
                "logo=" + logo + ", " +
                "eligibility=" + eligibility +")";
    }
}
