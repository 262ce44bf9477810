package br.com.prisavex.selfcare.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A technical-visit work order being filled in: its type and reason codes, the installation
 * address, the customer's CPF, the chosen date and period, the equipment and the notes.
 */
public class OrderRequest implements Serializable {

    private String type;
    private String reason;
    private String reasonCreateOrder;
    private String chatSubject;
    private String cpf;
    private String addressType;
    private String street;
    private String number;
    private String complement;
    private String neighborhood;
    private String city;
    private String state;
    private String zipCode;
    private String referencePoint;
    private String observation;
    private Date date;
    private String period;
    private String periodTime;
    private String equipmentSerialNumber;
    private String equipmentSimCardId;

    public OrderRequest() {
    }

    public OrderRequest(String type, String reason) {
        this.type = type;
        this.reason = reason;
        this.reasonCreateOrder = reason;
    }

    /**
     * Fills the order with the customer's CPF and the signature's installation address.
     */
    public static void fillFromOrder(OrderRequest order, Subscription subscription, String cpf) {
        order.cpf = cpf;
        Address address = subscription != null ? subscription.getInstallation() : null;
        if (address != null) {
            order.addressType = address.getAddressType();
            order.street = address.getStreetName();
            order.number = address.getNumber();
            order.complement = address.getLine2();
            order.neighborhood = address.getDistrict();
            order.city = address.getCity();
            order.state = address.getState();
            order.zipCode = address.getPostalCode();
            order.referencePoint = address.getReferencePoint();
        }
    }

    public String getType() {
        return type;
    }

    public String getReason() {
        return reason;
    }

    public String getReasonCreateOrder() {
        return reasonCreateOrder;
    }

    public String getChatSubject() {
        return chatSubject;
    }

    public String getCpf() {
        return cpf;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getStreet() {
        return street;
    }

    public String getNumber() {
        return number;
    }

    public String getComplement() {
        return complement;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getReferencePoint() {
        return referencePoint;
    }

    public void setReferencePoint(String referencePoint) {
        this.referencePoint = referencePoint;
    }

    public String getObservation() {
        return observation;
    }

    public void setObservation(String observation) {
        this.observation = observation;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getPeriod() {
        return period;
    }

    public String getPeriodTime() {
        return periodTime;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPeriodTime(String periodTime) {
        this.periodTime = periodTime;
    }

    public String getEquipmentSerialNumber() {
        return equipmentSerialNumber;
    }

    public String getEquipmentSimCardId() {
        return equipmentSimCardId;
    }
}
