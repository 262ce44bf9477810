/*
 * Holds one equipment record returned by the remote-control check, as a mutable bean of strings
 * plus a boxed quantity. The presenter passes it unchanged to the view's showAddress, so any field
 * the screen reads comes straight from the interactor's result.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.a;

public class RemoteControlEquipment {

    private String serialNumber;
    private String model;
    private String description;
    private String macAddress;
    private String name;
    private String brand;
    private String type;
    private Integer quantity;
    private String status;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Only this getter maps null to an empty string, so the description can be shown or
     * concatenated without a null check; every other getter returns null when its field was never
     * set.
     */
    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
