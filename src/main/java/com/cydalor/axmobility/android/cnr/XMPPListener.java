package com.cydalor.axmobility.android.cnr;

/** Told when a connection request (CNR) from the server arrives over XMPP. */
interface XMPPListener {
    void onCNRReceived();
}
