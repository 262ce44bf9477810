/*
 * Holds one subscriber's subscription summary as read from JSON: the current package, a list of
 * optionals and a list of digital products, a free-trial record, an Action redirect for each of
 * those three sections, and an Action for downgrading. The class has no setters, so its fields can
 * only be filled through reflection by Gson, guided by the @SerializedName keys. equals, hashCode
 * and toString each walk all eight fields in declaration order, which gives instances value
 * semantics over their whole contents.
 */
package br.com.prisavex.models.mySubscription;

import br.com.prisavex.models.home.Action;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class MySubscription implements Serializable {

    @SerializedName("package") private MySubscriptionPackage mySubscriptionPackage;
    @SerializedName("packageRedirect") private Action packageRedirect;

    @SerializedName("downgradeRedirect") private Action downgradeRedirect;

    /**
     * Both optionals and digitalProducts deserialize into MySubscriptionOptional, so each item in
     * either list has the same id, name, logo and eligibility shape.
     */
    @SerializedName("optionals") private List<MySubscriptionOptional> mySubscriptionOptionals;
    @SerializedName("optionalsRedirect") private Action optionalsRedirect;

    @SerializedName("digitalProducts") private List<MySubscriptionOptional> mySubscriptionDigitalProducts;
    @SerializedName("digitalProductsRedirect") private Action digitalProductsRedirect;

    @SerializedName("freeTrial") private MySubscriptionFreeTrial mySubscriptionFreeTrial;

    public final MySubscriptionPackage getMySubscriptionPackage(){
        return mySubscriptionPackage;
    }

    public final Action getPackageRedirect(){
        return packageRedirect;
    }

    public final Action getDowngradeRedirect(){
        return downgradeRedirect;
    }

    /**
     * Returns the field itself with no copy, so if the list is mutable, changes a caller makes
     * through it show up in equals, hashCode and toString of this object.
     */
    public final List<MySubscriptionOptional> getMySubscriptionOptionals(){
        return mySubscriptionOptionals;
    }

    public final Action getOptionalsRedirect(){
        return optionalsRedirect;
    }

    public final List<MySubscriptionOptional> getMySubscriptionDigitalProducts(){
        return mySubscriptionDigitalProducts;
    }

    public final Action getDigitalProductsRedirect(){
        return digitalProductsRedirect;
    }

    public final MySubscriptionFreeTrial getMySubscriptionFreeTrial() {
        return mySubscriptionFreeTrial;
    }

    /**
     * Compares all eight fields with Objects.equals in declaration order and returns false at the
     * first mismatch; two null fields count as equal, a null argument fails the instanceof test,
     * and because the class is final no subclass can make the comparison asymmetric.
     */
    @Override
    public boolean equals(Object o) {
        if(this == o){return true;}
        if(!(o instanceof MySubscription)){return false;}
        MySubscription mySubscription = (MySubscription)o;
        if(!Objects.equals(mySubscriptionPackage, mySubscription.mySubscriptionPackage)) {return false;}
        if(!Objects.equals(packageRedirect, mySubscription.packageRedirect)) {return false;}
        if(!Objects.equals(downgradeRedirect, mySubscription.downgradeRedirect)) {return false;}
        // List equality is element by element and order-sensitive, so the same optionals in a
        // different order make two subscriptions unequal.
        if(!Objects.equals(mySubscriptionOptionals, mySubscription.mySubscriptionOptionals)) {return false;}
        if(!Objects.equals(optionalsRedirect, mySubscription.optionalsRedirect)) {return false;}
        if(!Objects.equals(mySubscriptionDigitalProducts, mySubscription.mySubscriptionDigitalProducts)) {return false;}
        if(!Objects.equals(digitalProductsRedirect, mySubscription.digitalProductsRedirect)) {return false;}
        if(!Objects.equals(mySubscriptionFreeTrial, mySubscription.mySubscriptionFreeTrial)) {return false;}
        return true;
    }

    @Override
    public int hashCode(){
        // Folds the fields with the usual multiply-by-31 scheme in the same order equals checks
        // them, and a null nullable field adds 0; for example a package hash of 5 followed by a
        // null packageRedirect gives 31*5 + 0 = 155, and each later field multiplies the running
        // value by 31 before adding its own hash, with int overflow wrapping silently.
        int result = mySubscriptionPackage.hashCode();
        result = 31 * result + (packageRedirect == null ? 0 : packageRedirect.hashCode());
        result = 31 * result + (downgradeRedirect == null ? 0 : downgradeRedirect.hashCode());
        result = 31 * result + (mySubscriptionOptionals == null ? 0 : mySubscriptionOptionals.hashCode());
        result = 31 * result + (optionalsRedirect == null ? 0 : optionalsRedirect.hashCode());
        result = 31 * result + (mySubscriptionDigitalProducts == null ? 0 : mySubscriptionDigitalProducts.hashCode());
        result = 31 * result + (digitalProductsRedirect == null ? 0 : digitalProductsRedirect.hashCode());
        result = 31 * result + (mySubscriptionFreeTrial == null ? 0 : mySubscriptionFreeTrial.hashCode());
        return result;
    }

    @Override
    public String toString(){
        // String concatenation prints null for absent fields and calls each nested object's
        // toString, so the output nests the package, list and free-trial texts.
        return "MySubscription(" +
                "mySubscriptionPackage=" + mySubscriptionPackage + ", " +
                "packageRedirect=" + packageRedirect + ", " +
                "downgradeRedirect=" + downgradeRedirect + ", " +
                "mySubscriptionOptionals=" + mySubscriptionOptionals + ", " +
                "optionalsRedirect=" + optionalsRedirect + ", " +
                "mySubscriptionDigitalProducts=" + mySubscriptionDigitalProducts + ", " +
                "digitalProductsRedirect=" + digitalProductsRedirect + ", " +
                "mySubscriptionFreeTrial=" + mySubscriptionFreeTrial +")";
    }
}
