package com.cydalor.axmobility.datamodel;

/** A read of a data model object that a hook answers; the context is the app's. */
public class ReadHookRequest {
    private final Object context;
    private final String path;

    public ReadHookRequest(Object context, String path) {
        this.context = context;
        this.path = path;
    }

    public Object getContext() {
        return context;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return "read " + path;
    }
}
