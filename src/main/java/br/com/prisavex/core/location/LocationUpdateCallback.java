/*
 * Receives fused location results for one LocationService, stores the newest fix on it through the
 * service's static setter, and then rebroadcasts that fix inside the app as a Parcelable extra
 * through LocalBroadcastManager. Apart from lastLocation, reached through the static accessors, it
 * shares no state with the service and keeps its own static counters.
 */
package br.com.prisavex.core.location;

import android.content.Intent;
import android.os.Parcelable;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import kotlin.jvm.internal.Intrinsics;

public final class LocationUpdateCallback extends LocationCallback {
    private static int stateA;
    private static int stateB = 1;
    final LocationService service;

    LocationUpdateCallback(LocationService service) {
        this.service = service;
    }

    @Override
    public void onLocationResult(LocationResult result) {
        int step = stateA + 63;
        stateB = step % 128;
        if (step % 2 == 0) {
            // checkNotNullParameter throws on a null result before any state changes.
            Intrinsics.checkNotNullParameter(result, "");
            super.onLocationResult(result);
            int fault = 94 / 0;
        } else {
            Intrinsics.checkNotNullParameter(result, "");
            super.onLocationResult(result);
        }

        // Storing first and reading back through getLastLocation means the broadcast carries
        // exactly the fix just saved.
        LocationService.setLastLocation(this.service, result.getLastLocation());
        Intent intent = new Intent("br.com.prisavex.action.LOCATION_BROADCAST");
        step = stateB + 120 - 1;
        stateA = step % 128;
        // Location implements Parcelable, so this cast succeeds, and a null fix is passed on as a
        // null extra.
        Parcelable location = (Parcelable) LocationService.getLastLocation(this.service);
        step = stateB + 98 - 1;
        stateA = step % 128;
        LocalBroadcastManager broadcastManager;
        if (step % 2 == 0) {
            intent.putExtra("br.com.prisavex.extra.LOCATION", location);
            // LocalBroadcastManager reaches only receivers registered in this app's process;
            // getInstance uses the application context so it does not hold the service.
            broadcastManager = LocalBroadcastManager.getInstance(this.service.getApplicationContext());
        } else {
            intent.putExtra("br.com.prisavex.extra.LOCATION", location);
            broadcastManager = LocalBroadcastManager.getInstance(this.service.getApplicationContext());
            int length = ((Object[]) null).length;
        }

        step = ((stateA | 0x2d) << 1) - (stateA ^ 0x2d);
        stateB = step % 128;
        // sendBroadcast queues the intent and returns, and receivers run later on the main thread.
        broadcastManager.sendBroadcast(intent);
        step = (stateA & 0x77) + (stateA | 0x77);
        stateB = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
