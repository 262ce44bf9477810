/*
 * Holds a snapshot of account data that Gson fills from JSON through the SerializedName keys:
 * contact data, payment method, equipment, payment date, private access, addresses and an
 * eligibility flag. Values arrive only through deserialization, since the class has no setters,
 * and any of them is null when its key is absent.
 */
package br.com.prisavex.models.app.model;

import br.com.prisavex.models.app.entity.ApiEquipment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import x.PaymentDateInfo;

public final class MyData implements Serializable {
    @SerializedName("contactData")
    private ContactData contactData;
    /**
     * The JSON key mop is read into paymentMethod.
     */
    @SerializedName("mop")
    private PaymentMethod paymentMethod;
    @SerializedName("equipments")
    private List<? extends ApiEquipment> equipments;
    @SerializedName("paymentDate")
    private PaymentDateInfo paymentDate;
    @SerializedName("privateAccess")
    private String privateAccess;
    /**
     * The JSON key is spelled adresses; changing it would stop this list from being read.
     */
    @SerializedName("adresses")
    private List<AddressTemporaryForNewRoute> addresses;
    @SerializedName("isEligible")
    private boolean isEligible;

    public final ContactData getContactData() {
        return this.contactData;
    }

    public final PaymentMethod getPaymentMethod() {
        return this.paymentMethod;
    }

    /**
     * The unchecked cast only changes the static type; the same list object is returned.
     */
    public final List<ApiEquipment> getEquipments() {
        return (List<ApiEquipment>) this.equipments;
    }

    public final PaymentDateInfo getPaymentDate() {
        return this.paymentDate;
    }

    public final String getPrivateAccess() {
        return this.privateAccess;
    }

    public final List<AddressTemporaryForNewRoute> getAddresses() {
        return this.addresses;
    }
}
