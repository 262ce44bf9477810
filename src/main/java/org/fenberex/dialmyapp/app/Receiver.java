package org.fenberex.dialmyapp.app;

import android.content.Intent;

/** A subsystem part that takes the broadcasts that ReceivingManager dispatches for its actions. */
public interface Receiver {
    void onReceive(ReceivingManager receivingManager, AppReceiver appReceiver, Intent intent);
}
