/*
 * Serves as a Boolean callback for an onboarding dialog fragment. Once invoked, it records the
 * servicing dialog subtitle in an analytics hit, passes the change-email text to a builder call
 * and then dismisses the fragment.
 */
package br.com.prisavex.selfcare.features.onboarding

import br.com.prisavex.models.ChatSegmentation
import br.com.prisavex.selfcare.R

import x.AnalyticsHitValues
import x.`TransportContext$Builder`

class EmailNotCorrectDialogHandler(private val fragment: OnboardingDialogFragment) : (Boolean) -> Unit {

    override fun invoke(show: Boolean) = showDialog(show)

    private fun showDialog(show: Boolean) {
        fragment.isValidPerfMetric().isValidPerfMetric { params: AnalyticsHitValues ->
            params.isCompatVectorFromResourcesEnabled(fragment.getString(R.string.servicing_dialog_sub_title))
        }

        val context = fragment.context
        val dialogDescription = fragment.getString(R.string.change_email)
        `TransportContext$Builder`.`ComponentDiscovery$1`(
            context,
            dialogDescription,
            ChatSegmentation.CRYPT_INVOICE,
            fragment.`ComponentDiscovery$1`()
        )
        // Runs last, after the fragment's context and strings have already been read.
        fragment.dismiss()
    }
}
