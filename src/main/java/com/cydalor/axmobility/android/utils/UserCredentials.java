package com.cydalor.axmobility.android.utils;

import java.io.Serializable;

/**
 * The account with which the CNR service signs in to the XMPP server, and how often (in
 * milliseconds) it pings that server to keep the session.
 */
public class UserCredentials implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String server;
    private final String username;
    private final String password;
    private final long keepAlive;

    public UserCredentials(String server, String username, String password, long keepAlive) {
        this.server = server;
        this.username = username;
        this.password = password;
        this.keepAlive = keepAlive;
    }

    public String getServer() {
        return server;
    }

    public long getKeepAlive() {
        return keepAlive;
    }
}
