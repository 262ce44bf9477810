/*
 * Reports whether the active network is connected. No active network, or an IllegalStateException
 * from the lookup, counts as offline.
 */
package br.com.prisavex.paymentmethods.ui.extensions

import android.content.Context
import android.net.ConnectivityManager

internal fun Context.isNetworkAvailable(): Boolean {
    val connectivity = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    return try {
        connectivity.activeNetworkInfo?.isConnected ?: false
    } catch (e: IllegalStateException) {
        false
    }
}
