// Stand-in for androidx.security.crypto.EncryptedSharedPreferences (androidx.security:security-crypto, not served here: 1.0.0 tried), with only the members the app calls.
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class EncryptedSharedPreferences {

    public enum PrefKeyEncryptionScheme { AES256_SIV }

    public enum PrefValueEncryptionScheme { AES256_GCM }

    private EncryptedSharedPreferences() {
    }

    /**
     * The library encrypts keys and values with Tink under the master key; that library is not
     * here, so no encrypted store can be made: this always throws a GeneralSecurityException
     * (callers treat it as "no encrypted preferences"). It never falls back to plain preferences.
     */
    public static SharedPreferences create(String fileName, String masterKeyAlias, Context context,
                                           PrefKeyEncryptionScheme keyScheme,
                                           PrefValueEncryptionScheme valueScheme)
            throws GeneralSecurityException, IOException {
        throw new GeneralSecurityException("encrypted preferences are not available (security-crypto stand-in)");
    }
}
