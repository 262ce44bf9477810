/*
 * Turns the intent into a send action that shares the JPEG at uri and lets the receiver read it.
 */
package br.com.prisavex.paymentmethods.ui.extensions

import android.content.Intent
import android.net.Uri

internal fun Intent.putImageStream(uri: Uri) = apply {
    action = Intent.ACTION_SEND
    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    putExtra(Intent.EXTRA_STREAM, uri)
    type = "image/jpeg"
}
