package com.cydalor.axmobility.datamodel;

/**
 * A cursor on one row of a table object of the data model: "Device.WiFi.SSID." at row 2 is the
 * object "Device.WiFi.SSID.2". Row 0 stands before the first row.
 */
public final class Table {
    private final String object;
    private final int index;

    public Table(String object, int index) {
        this.object = object;
        this.index = index;
    }

    public String getObject() {
        return object;
    }

    public int getIndex() {
        return index;
    }

    /** The row's path, as a reference to it is written ("Device.WiFi.SSID.2"). */
    public String objectPath() {
        return object + index;
    }
}
