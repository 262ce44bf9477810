/*
 * Opens the encrypted shared preferences that hold saved SSL certificates, using a master key
 * alias that MasterKeys creates on first use. It is exposed as a function with no arguments that
 * returns the preferences or null. Security and I/O failures are printed and turned into null, so
 * callers must handle a missing store.
 */
package br.com.prisavex.core.certificatesslpinning

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import java.io.IOException
import java.security.GeneralSecurityException

internal object EncryptedPreferencesFactory : () -> SharedPreferences? {
    override fun invoke(): SharedPreferences? = createEncryptedPreferences()

    fun createEncryptedPreferences(): SharedPreferences? {
        return try {
            val masterKeyAlias: String = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
            // The context must have been set before the preferences are created
            val context: Context = CertificateSSL.getPercentDownloaded()
                ?: throw UninitializedPropertyAccessException()

            // Keys use AES256_SIV, which is deterministic, so the same name always maps to the
            // same stored key. A missing context is not caught here and throws instead of
            // returning null.
            EncryptedSharedPreferences.create(
                "PREFERENCES_CERTIFICATES_SSL_NAME",
                masterKeyAlias,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: GeneralSecurityException) {
            e.printStackTrace()
            null
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
