package com.cydalor.axmobility.android.cnr;

import com.cydalor.axmobility.android.utils.Log;
import com.cydalor.axmobility.android.utils.UserCredentials;

import org.jivesoftware.smackx.ping.PingManager;

/**
 * The XMPP session of the CNR service: signs in with the credentials and tells the listener of
 * each connection request. No XMPP library is served here (Smack's PingManager is a stand-in), so
 * no session opens: no request arrives, and pings fail, after which the service reconnects.
 */
final class XMPP {
    private static XMPP instance;

    private final UserCredentials credentials;
    private final XMPPListener listener;
    private final PingManager pingManager = new PingManager();

    private XMPP(UserCredentials credentials, XMPPListener listener) {
        this.credentials = credentials;
        this.listener = listener;
    }

    /** The session for these credentials (a new one when they changed). */
    static synchronized XMPP getInstance(UserCredentials credentials, XMPPListener listener) {
        if (instance == null || instance.credentials != credentials || instance.listener != listener) {
            instance = new XMPP(credentials, listener);
        }
        return instance;
    }

    void connect() {
        Log.e("com.cydalor.axmobility", "XMPP: no XMPP transport here, not connected to "
                + (credentials != null ? credentials.getServer() : null));
    }

    void login() {
        Log.e("com.cydalor.axmobility", "XMPP: not connected, no login");
    }

    void disconnect() {
        Log.d("com.cydalor.axmobility", "XMPP: disconnected");
    }

    PingManager getPingManager() {
        return pingManager;
    }
}
