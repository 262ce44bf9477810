package org.fenberex.dialmyapp.api;

import android.content.Intent;

import java.net.URISyntaxException;

/** What the SDK does instead of a call to an intercepted number: the intent it starts (intent URI form). */
public class Interceptor {
    public final Intent intent;

    public Interceptor(Intent intent) {
        this.intent = intent;
    }

    /** The interceptor of an intent URI; null when it is empty or no valid intent URI. */
    public static Interceptor parse(String intentUri) {
        if (intentUri == null || intentUri.isEmpty()) {
            return null;
        }
        try {
            return new Interceptor(Intent.parseUri(intentUri, Intent.URI_INTENT_SCHEME));
        } catch (URISyntaxException e) {
            return null;
        }
    }

    public String toUri() {
        return intent.toUri(Intent.URI_INTENT_SCHEME);
    }
}
