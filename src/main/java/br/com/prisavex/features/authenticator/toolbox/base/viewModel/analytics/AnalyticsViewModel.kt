/*
 * Sends authentication analytics through AnalyticsBuilder. trackPageViewed and trackAction each
 * build one hit with the event name, the PAGE or INTERACTION event and an AUTHENTICATION dimension
 * holding the credential type, then apply the caller's extra dimensions. The credential type comes
 * from the customer field when it is set, otherwise from the session user of the Koin-injected
 * Authenticator.
 */
package br.com.prisavex.features.authenticator.toolbox.base.viewModel.analytics

import androidx.lifecycle.ViewModel
import br.com.prisavex.core.analytics.AnalyticsBuilder
import br.com.prisavex.core.analytics.AnalyticsDimension
import br.com.prisavex.core.analytics.AnalyticsEvent
import br.com.prisavex.models.authentication.CustomerModel
import x.AnalyticsHitValues
import x.Authenticator
import org.koin.java.KoinJavaComponent

/**
 * Base ViewModel class to handle the analytics by its own.
 *
 * @param analytics -> [AnalyticsBuilder]
 */
abstract class AnalyticsViewModel(
    private val analytics: AnalyticsBuilder
) : ViewModel() {

    companion object {
        const val STEP_BLOCKED_DATA = "block-data-step"
        const val ERROR_TYPE_DATA = "dados"
        const val ERROR_TYPE_SERVICE = "serviço"
        private const val CREDENTIAL_TYPE_EMAIL = "email"
        private const val CREDENTIAL_TYPE_PHONE = "celular"
    }

    private val authenticator: Authenticator by KoinJavaComponent.inject(Authenticator::class.java)

    /**
     * When non-null, this decides the credential type on every hit; left null, the session user
     * decides.
     */
    var customer: CustomerModel? = null

    fun trackPageViewed(pageName: String, analyticsDimensions: (AnalyticsHitValues.() -> Unit)? = null) {
        analytics.track { params ->
            params.isCompatVectorFromResourcesEnabled(pageName)
            params.`ComponentDiscovery$1`(AnalyticsEvent.PAGE.event)
            params.isCompatVectorFromResourcesEnabled(AnalyticsDimension.AUTHENTICATION, getCredentialType())
            analyticsDimensions?.invoke(params)
        }
    }

    fun trackAction(action: String?, analyticsDimensions: (AnalyticsHitValues.() -> Unit)? = null) {
        // A null action sends no hit at all, so a null hash value skips that event.
        action?.let {
            analytics.track { params ->
                params.isCompatVectorFromResourcesEnabled(it)
                params.`ComponentDiscovery$1`(AnalyticsEvent.INTERACTION.event)
                params.isCompatVectorFromResourcesEnabled(AnalyticsDimension.AUTHENTICATION, getCredentialType())
                analyticsDimensions?.invoke(params)
            }
        }
    }

    /**
     * A set customer always wins: an email contact gives "email", anything else "celular". Only a
     * null customer falls back to the session.
     */
    internal fun getCredentialType(): String? = customer?.let {
        if (it.isEmailContact()) {
            CREDENTIAL_TYPE_EMAIL
        } else {
            CREDENTIAL_TYPE_PHONE
        }
    } ?: getCredentialTypeBySession()

    /**
     * Phone is checked before email, so a user with both reports "celular"; no session, no user or
     * neither contact gives null.
     */
    private fun getCredentialTypeBySession() = authenticator.session?.user?.let {
        if (it.phone != null) {
            CREDENTIAL_TYPE_PHONE
        } else if (it.email != null) {
            CREDENTIAL_TYPE_EMAIL
        } else null
    }

}
