package br.com.prisavex.core.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Gson model of one signature (contract) of the signed-in customer. Serializable, since
 * CustomerModel parcels it with writeSerializable.
 */
public class Signature implements Serializable {

    @SerializedName("id") private String id;
    @SerializedName("type") private String type;
    @SerializedName("status") private int status;
    @SerializedName("chargeStatus") private String chargeStatus;
    @SerializedName("chargeStatusStepOne") private boolean chargeStatusStepOne;
    @SerializedName("inDebit") private boolean inDebit;
    @SerializedName("permissions") private PermissionsSignature permissions;
    @SerializedName("productName") private String productName;
    @SerializedName("chatUrl") private String chatUrl;
    @SerializedName("organizationType") private int organizationType;
    @SerializedName("addressInstallation") private Address addressInstallation;
    @SerializedName("addressBilling") private Address addressBilling;
    @SerializedName("equipments") private List<Equipment> equipments;
    @SerializedName("activation") private Date activation;
    @SerializedName("winback") private boolean winback;
    @SerializedName("winbackCharge") private boolean winbackCharge;
    @SerializedName("winbackTelesales") private boolean winbackTelesales;
    @SerializedName("predefinedCategories") private boolean predefinedCategories;
    @SerializedName("formattedNumber") private boolean formattedNumber;
    @SerializedName("forcedLogout") private boolean forcedLogout;
    @SerializedName("customerId") private String customerId;

    /** Analytics description of a signature status code (the status' GTM value), or null for an unknown code. */
    public static String getStatusDescription(int status) {
        br.com.prisavex.models.auth.SignatureInterface.Status value =
                br.com.prisavex.models.auth.SignatureInterface.Status.Companion.fromValue(status);
        return value != null ? value.getGtmValue() : null;
    }

    public String getCustomerId() { return customerId; }
    public void setCustomerId(String customerId) { this.customerId = customerId; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getChargeStatus() { return chargeStatus; }
    public void setChargeStatus(String chargeStatus) { this.chargeStatus = chargeStatus; }
    public boolean isChargeStatusStepOne() { return chargeStatusStepOne; }
    public boolean isInDebit() { return inDebit; }
    public PermissionsSignature getPermissions() { return permissions; }
    public void setPermissions(PermissionsSignature permissions) { this.permissions = permissions; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getChatUrl() { return chatUrl; }
    public void setChatUrl(String chatUrl) { this.chatUrl = chatUrl; }
    public int getOrganizationType() { return organizationType; }
    public void setOrganizationType(int organizationType) { this.organizationType = organizationType; }
    public Address getAddressInstallation() { return addressInstallation; }
    public void setAddressInstallation(Address addressInstallation) { this.addressInstallation = addressInstallation; }
    public Address getAddressBilling() { return addressBilling; }
    public void setAddressBilling(Address addressBilling) { this.addressBilling = addressBilling; }
    public List<Equipment> getEquipments() { return equipments; }
    public void setEquipments(List<Equipment> equipments) { this.equipments = equipments; }
    public Date getActivation() { return activation; }
    public void setActivation(Date activation) { this.activation = activation; }
    public boolean isWinback() { return winback; }
    public boolean isWinbackCharge() { return winbackCharge; }
    public boolean isWinbackTelesales() { return winbackTelesales; }
    public boolean getPredefinedCategories() { return predefinedCategories; }
    public boolean isFormattedNumber() { return formattedNumber; }
    public boolean isForcedLogout() { return forcedLogout; }

    /** A prepaid signature (one the customer recharges), by its type label. */
    public boolean isRecharge() {
        br.com.prisavex.models.auth.SignatureInterface.Type value =
                br.com.prisavex.models.auth.SignatureInterface.Type.Companion.fromValue(type);
        return value == br.com.prisavex.models.auth.SignatureInterface.Type.PrePaid
                || value == br.com.prisavex.models.auth.SignatureInterface.Type.PrePaidFree;
    }

    /** A broadband signature, by its type label. */
    public boolean isWifi() {
        return br.com.prisavex.models.auth.SignatureInterface.Type.Companion.fromValue(type)
                == br.com.prisavex.models.auth.SignatureInterface.Type.Broadband;
    }
}
