package com.cydalor.axmobility.transport;

/** A transport key expanded: the server (ACS) address that the sessions go to. */
public class Key {
    private final String url;

    public Key(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
