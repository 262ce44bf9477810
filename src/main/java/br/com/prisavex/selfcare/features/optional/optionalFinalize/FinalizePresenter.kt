/*
 * The operations the finalize screen calls to set up payment, read its launch extras and confirm.
 */
package br.com.prisavex.selfcare.features.optional.optionalFinalize

import android.content.Intent

interface FinalizePresenter {
    fun loadOptional()
    fun readIntent(intent: Intent)
    fun onConfirm()
}
