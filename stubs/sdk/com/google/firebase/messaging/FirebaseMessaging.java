// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (not served here): no push service is
// reachable, so no token is ever issued.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public class FirebaseMessaging {

    public Task<String> getToken() {
        return com.google.android.gms.tasks.Tasks.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }
}
