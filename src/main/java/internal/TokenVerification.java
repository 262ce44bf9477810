package internal;

import android.content.Context;

/**
 * The host app's check of the SDK's sign-in token and of the phone number that the SDK's web pages
 * ask to verify.
 */
public interface TokenVerification {
    /** Verifies (refreshes) the token; the result reaches AuthToken's refresh callback. */
    void verify(Context context, String token);

    /** The phone number encrypted the way the host app's server reads it. */
    String encryptPhoneNumber(String phoneNumber);
}
