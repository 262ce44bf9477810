package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.os.Bundle;

/**
 * A subsystem that takes part in the discovery between apps that carry the SDK: it adds its
 * capabilities to this app's introduction and hears of the other apps' introductions.
 */
public abstract class DiscoverableSubsystem extends ReceivingSubsystem {

    public DiscoverableSubsystem(Context ctx, String name) {
        super(ctx, name);
    }

    /** Adds this subsystem's capabilities to the introduction sent to other apps. */
    protected void fillCapabilities(Bundle answers) {
    }

    /** Another app's introduction has arrived. */
    protected void onReceivedOtherData(Bundle otherData) {
    }

    /** This app has been updated. */
    protected void onPackageReplaced() {
    }
}
