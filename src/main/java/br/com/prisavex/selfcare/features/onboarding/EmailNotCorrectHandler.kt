/*
 * Serves as a Boolean callback for an onboarding dialog fragment that records the validate-email
 * text in an analytics hit and leaves the fragment open.
 */
package br.com.prisavex.selfcare.features.onboarding

import br.com.prisavex.selfcare.R

import x.AnalyticsHitValues

class EmailNotCorrectHandler(private val fragment: OnboardingDialogFragment) : (Boolean) -> Unit {

    override fun invoke(show: Boolean) = showEmailDialog(show)

    private fun showEmailDialog(show: Boolean) {
        fragment.isValidPerfMetric().isValidPerfMetric { params: AnalyticsHitValues ->
            params.isCompatVectorFromResourcesEnabled(fragment.getString(R.string.validate_email))
        }
    }
}
