package com.cydalor.axmobility.transport;

/** The kinds of transport to the server; the value is the name the core's settings carry. */
public enum TransportDriverModel {
    AXTRACT("axtract"),
    TR069("tr069");

    private final String value;

    TransportDriverModel(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
