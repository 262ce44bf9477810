/*
 * Holds one customer product as parsed by Gson: ids, activation date, type, billing and
 * installation addresses, equipment list, status codes, chat URL and product name, with getters
 * only.
 */
package br.com.prisavex.selfcare.data.model;

import br.com.prisavex.selfcare.deprecated.helper.SimpleDateTypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class CustomerProduct {

    @SerializedName("id")
    private String id;

    @SerializedName("customerId")
    private String customerId;

    /**
     * Parsed by SimpleDateTypeAdapter instead of the Gson instance's default date handling, so the
     * accepted text format is whatever that adapter defines.
     */
    @JsonAdapter(SimpleDateTypeAdapter.class)
    @SerializedName("activation")
    private Date activation;

    @SerializedName("type")
    private String type;

    @SerializedName("addressBilling")
    private Address addressBilling;

    @SerializedName("addressInstallation")
    private Address addressInstallation;

    /**
     * No default, so getEquipments returns null when the key is missing; check it before
     * iterating.
     */
    @SerializedName("equipments")
    private List<EquipmentInfo> equipments;

    /**
     * Primitive int: an absent key and a sent 0 both read as 0, here and in status.
     */
    @SerializedName("chargeStatus")
    private int chargeStatus;

    @SerializedName("status")
    private int status;

    @SerializedName("chatUrl")
    private String chatUrl;

    @SerializedName("productName")
    private String productName;

    public String getChatUrl() {
        return chatUrl;
    }

    public int getStatus() {
        return status;
    }

    public int getChargeStatus() {
        return chargeStatus;
    }

    public String getId() {
        return id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public Date getActivation() {
        return activation;
    }

    public String getType() {
        return type;
    }

    public Address getAddressBilling() {
        return addressBilling;
    }

    public Address getAddressInstallation() {
        return addressInstallation;
    }

    public List<EquipmentInfo> getEquipments() {
        return equipments;
    }

    public String getProductName() {
        return productName;
    }
}
