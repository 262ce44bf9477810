/*
 * Presenter contract the success screen calls: intents, tracking, sharing, email, teardown.
 */
package br.com.prisavex.selfcare.features.optional.optionalSuccess

import android.content.Intent

interface OptionalSuccessPresenter {
    fun destroy()

    fun handleIntent(intent: Intent)

    fun trackEvent(event: String)

    fun shareOptional()

    fun resendEmail(email: String)
}
