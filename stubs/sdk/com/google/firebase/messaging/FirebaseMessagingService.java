// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (not served here): a plain
// Service; the push messages it would receive are handed to onMessageReceived by the caller.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
