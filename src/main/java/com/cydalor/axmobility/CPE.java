package com.cydalor.axmobility;

/**
 * The device (customer premises equipment) as the server sees it, off Android: its settings'
 * parameters published into the data model.
 */
public class CPE {
    private final AxSettings settings;

    public CPE(AxSettings settings) {
        this.settings = settings;
    }

    /** Publishes the client's name and version and the settings' values into the data model. */
    public void publish() {
        Datamodel.set("Device.DeviceInfo.ProductClass", settings.getClientName());
        Datamodel.set("Device.DeviceInfo.SoftwareVersion", settings.getClientVersion());
        for (java.util.Map.Entry<String, Object> e : settings.getSpvs().entrySet()) {
            Datamodel.set(e.getKey(), e.getValue());
        }
    }
}
