package com.cydalor.axmobility.type;

/** The TR-069 events that start a session with the server (the Inform's event codes). */
public enum TR69Event {
    BOOTSTRAP("0 BOOTSTRAP"),
    BOOT("1 BOOT"),
    PERIODIC("2 PERIODIC"),
    VALUE_CHANGE("4 VALUE CHANGE"),
    CONNECTION_REQUEST("6 CONNECTION REQUEST"),
    MANUAL_REQUEST("M MANUAL REQUEST"),
    MANUAL_CANCEL("M MANUAL CANCEL");

    private final String code;

    TR69Event(String code) {
        this.code = code;
    }

    /** The event's number in the core (its place in this list; CycleInfo reads it back so). */
    public int getValue() {
        return ordinal();
    }

    /** The event code as the Inform carries it. */
    public String getCode() {
        return code;
    }
}
