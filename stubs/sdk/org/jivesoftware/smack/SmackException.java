// Stand-in for Smack's SmackException (org.igniterealtime.smack, which the registry here does not serve): the exception that the CNR service catches when the XMPP connection is gone.
package org.jivesoftware.smack;

public class SmackException extends Exception {
    protected SmackException(String message) {
        super(message);
    }

    public static class NotConnectedException extends SmackException {
        public NotConnectedException() {
            super("Client is not, or no longer, connected.");
        }
    }
}
