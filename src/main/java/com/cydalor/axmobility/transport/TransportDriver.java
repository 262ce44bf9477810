package com.cydalor.axmobility.transport;

/**
 * How the SDK reaches its server. The raw key is the value the app was given; the server address
 * it expands to comes from the setting {@link #SERVER_URL_PROPERTY}, which points at this machine
 * unless set.
 */
public abstract class TransportDriver {
    /** System property with the server (ACS) address. */
    public static final String SERVER_URL_PROPERTY = "axmobility.server.url";
    /** The server on this machine (stubs/server) when the property is unset. */
    public static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8089/acs/";

    protected final String rawKey;

    protected TransportDriver(String rawKey) {
        this.rawKey = rawKey == null ? "" : rawKey;
    }

    public String getRawKey() {
        return rawKey;
    }

    /** The key expanded to the server's address. */
    public Key extract() {
        return new Key(System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL));
    }

    public abstract TransportDriverModel getType();

    /** The form in which the driver is stored: its raw key. */
    public Object serialize() {
        return rawKey;
    }
}
