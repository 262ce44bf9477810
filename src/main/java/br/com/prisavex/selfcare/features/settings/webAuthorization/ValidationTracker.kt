/*
 * Sends one analytics event for a web authorization step, tagged with the kind of authorization in
 * progress.
 */
package br.com.prisavex.selfcare.features.settings.webAuthorization

import androidx.annotation.StringRes
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.settings.webAuthorization.WebAuthorizationActivity.AuthType

class ValidationTracker {
    companion object {
        fun trackValidation(analytics: EventTracker, authType: AuthType?, @StringRes resId: Int) {
            analytics.setHashFromResource(resId)
                .putIntParam(R.string.web_validation_type, when (authType) {
                    AuthType.TYPE_PARTNER_APP -> R.string.web_validation_app_partner
                    AuthType.TYPE_PARTNER_WEB -> R.string.web_validation_partner
                    else -> R.string.web_validation_sky
                })
                .send()
        }
    }
}
