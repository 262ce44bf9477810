package com.cydalor.axmobility.datamodel;

/**
 * A write to a data model parameter that a hook applies: the parameter's path and name, the new
 * value, and whether the write is still being checked; the context is the app's.
 */
public class WriteHookRequest {
    private final Object context;
    private final String path;
    private final String name;
    private final String value;
    private final boolean stillChecking;

    public WriteHookRequest(Object context, String path, String name, String value, boolean stillChecking) {
        this.context = context;
        this.path = path;
        this.name = name;
        this.value = value;
        this.stillChecking = stillChecking;
    }

    public Object getContext() {
        return context;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean getStillChecking() {
        return stillChecking;
    }

    @Override
    public String toString() {
        return "write " + path + " = " + value;
    }
}
