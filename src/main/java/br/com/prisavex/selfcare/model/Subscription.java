/*
 * Models a customer's TV or broadband signature as Gson reads it: ids, plan type, installation and
 * billing addresses, decoder equipment, status codes, activation date and invoices. Its derived
 * checks answer questions about plan kind, equipment mix, recent activation and charge level.
 * Every decision is made from these fields alone. The equipment checks differ on a null list:
 * hasFlaggedEquipment and the technology checks return false, while the serial-code loops would
 * throw.
 */
package br.com.prisavex.selfcare.model;

import br.com.prisavex.selfcare.deprecated.model.Invoice;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Subscription implements Serializable {

    @SerializedName("customerId")
    private String customerId;

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    /**
     * Accepts the key "installation" or "addressInstallation", so either JSON shape fills this
     * field. The billing field below works the same way.
     */
    @SerializedName(value = "installation", alternate = {"addressInstallation"})
    private Address installation;

    @SerializedName(value = "billing", alternate = {"addressBilling"})
    private Address billing;

    @SerializedName("equipments")
    private List<DecoderDevice> equipments;

    @SerializedName("status")
    private int status;

    @SerializedName("chargeStatus")
    private String chargeStatus;

    @SerializedName("activation")
    private Date activation;

    @SerializedName("chatUrl")
    private String chatUrl;

    /**
     * Starts as "", so a subscription that never got a product name still returns a non-null
     * value.
     */
    @SerializedName("productName")
    private String productName = "";

    public String getChatUrl() {
        return chatUrl;
    }

    public void setChatUrl(String chatUrl) {
        this.chatUrl = chatUrl;
    }

    private List<Invoice> invoiceList = new ArrayList<>();

    /**
     * Active means exactly status code 2. Any other code, including the default 0, is not active.
     */
    public boolean isActive() {
        return status == 2;
    }

    /**
     * Takes a boxed Integer but stores a primitive, so passing null throws NullPointerException on
     * unboxing.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCustomerId() {

        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Address getInstallation() {
        return installation;
    }

    public void setInstallation(Address installation) {
        this.installation = installation;
    }

    public Address getBilling() {
        return billing;
    }

    public void setBilling(Address billing) {
        this.billing = billing;
    }

    public List<DecoderDevice> getEquipments() {
        return equipments;
    }

    public void setEquipments(List<DecoderDevice> equipments) {
        this.equipments = equipments;
    }

    public String getChargeStatus() {
        return chargeStatus;
    }

    public void setChargeStatus(String chargeStatus) {
        this.chargeStatus = chargeStatus;
    }

    public Date getActivation() {
        return activation;
    }

    public void setActivation(Date activation) {
        this.activation = activation;
    }

    /**
     * Matches the plan type against the two prepaid labels exactly, ignoring case. Any prefix,
     * suffix or extra space makes the result false.
     */
    public boolean isPrePaid() {
        if (type != null) {
            if (type.equalsIgnoreCase("Pré-Pago") || type.equalsIgnoreCase
                    ("Pré-Pago Livre")) {
                return true;
            }
        }
        return false;
    }

    public boolean isBroadband() {
        if (type != null) {
            if (type.equalsIgnoreCase("Banda Larga")) {
                return true;
            }
        }
        return false;

    }

    /**
     * Despite the name, returns only the postal code of the installation address, or null when no
     * address is set.
     */
    public String getInstallationAddress() {
        if (this.installation == null) {
            return null;
        } else {
            return this.installation.getPostalCode();
        }

    }

    /**
     * Replaces a null list, for example one left by setInvoiceList(null), with a new empty list.
     * Callers can then always add to the result.
     */
    public List<Invoice> getInvoiceList() {
        if (this.invoiceList == null) {
            this.invoiceList = new ArrayList<>();
        }
        return this.invoiceList;
    }

    public void setInvoiceList(List<Invoice> invoiceList) {
        this.invoiceList = invoiceList;
    }

    /**
     * Fails on a null equipment list. True only if the list is non-empty and no serial code
     * contains "SH". For serials ["A1", "SH9"], the first sets the result to true and the second
     * resets it to false and stops. An empty list gives false. A null serial counts as non-shared.
     */
    public boolean hasNonSharedEquipment() {
        boolean hasEquipment = false;
        for (DecoderDevice item : this.equipments) {
            if (item.getSerialCode() != null && item.getSerialCode().contains("SH")) {
                hasEquipment = false;
                break;
            }
            hasEquipment = true;
        }
        return hasEquipment;
    }

    /**
     * "SHR" contains "SH", so a shared recorder already makes hasNonSharedEquipment false. For
     * ["SH1"] the result is true, for ["SHR1"] it is false, and for an empty list it is true.
     */
    public boolean isWithoutEquipment() {
        return !this.hasNonSharedEquipment() && !hasSharedRecorder();
    }

    /**
     * True as soon as any serial code contains "SHR". Null serials are skipped.
     */
    public boolean hasSharedRecorder() {
        boolean hasShared = false;
        for (DecoderDevice item : this.equipments) {
            if (item.getSerialCode() != null && item.getSerialCode().contains("SHR")) {
                hasShared = true;
                break;
            }
        }
        return hasShared;
    }

    /**
     * Compares the activation against now minus four calendar days. An activation three days ago
     * gives true, five days ago gives false, and a future date gives true. With no activation date
     * the result is false.
     */
    public boolean isRecentlyActivated() {
        boolean contentEquals = false;
        Date date = this.getActivation();
        if (date != null) {
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(this.getActivation());
            Calendar cal2 = Calendar.getInstance();
            cal2.add(Calendar.DATE, -4);
            contentEquals = cal1.equals(cal2) || cal1.after(cal2);
        }
        return contentEquals;
    }

    /**
     * Parses the charge status as an integer and needs it to be at least 2. A null or non-numeric
     * status throws NumberFormatException, which is caught and yields false.
     */
    public boolean isChargeStatusHigh() {
        try {
            return Integer.valueOf(this.chargeStatus) >= 2 ? true : false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True when any decoder reports itself recordable. A null list gives false instead of
     * throwing.
     */
    public boolean hasFlaggedEquipment() {
        if(this.equipments == null){
            return false;
        }
        for (DecoderDevice item : this.equipments) {
            if (item.isRecordable()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The threshold is at least 1, so every status that counts as high also counts as medium. "2"
     * passes both checks, while "0" and "abc" pass neither.
     */
    public boolean isChargeStatusMedium() {
        try {
            return Integer.valueOf(this.chargeStatus) >= 1 ? true : false;
        } catch (Exception e) {
            return  false;
        }
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getStatus() {
        return status;
    }

    // Winback and debit flags of the signature, as the actions read them (false unless set).
    private boolean winback;

    private boolean inDebit;

    public boolean isWinback() {
        return winback;
    }

    public void setWinback(boolean winback) {
        this.winback = winback;
    }

    public boolean isInDebit() {
        return inDebit;
    }

    public void setInDebit(boolean inDebit) {
        this.inDebit = inDebit;
    }


    /**
     * True when some equipment has the given technology ("HD", "SD"), ignoring case; a null list
     * gives false.
     */
    private boolean hasTechnology(String technology) {
        if (this.equipments == null) {
            return false;
        }
        for (DecoderDevice item : this.equipments) {
            // The constant is the receiver, so an item with a null technology gives false instead
            // of throwing.
            if (technology.equalsIgnoreCase(item.getTechnology())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same result as isSortByMediaSD.
     */
    public boolean hasSdEquipment() {
        return hasTechnology("SD");
    }

    /**
     * An HD decoder lists pay-per-view items by media type, highest first.
     */
    public boolean isSortByMediaType() {
        return hasTechnology("HD");
    }

    /**
     * An SD decoder lists the SD items first.
     */
    public boolean isSortByMediaSD() {
        return hasSdEquipment();
    }

    /**
     * True when the signature has SD equipment and no HD equipment.
     */
    public boolean isSdOnly() {
        return hasSdEquipment() && !hasTechnology("HD");
    }
}
