// Stand-in for Smack's PingManager (org.igniterealtime.smack:smack-extensions, which the registry here does not serve): with no XMPP library there is no connection, so pinging the server throws NotConnectedException.
package org.jivesoftware.smackx.ping;

import org.jivesoftware.smack.SmackException;

public final class PingManager {
    public boolean pingMyServer() throws SmackException.NotConnectedException, InterruptedException {
        throw new SmackException.NotConnectedException();
    }
}
