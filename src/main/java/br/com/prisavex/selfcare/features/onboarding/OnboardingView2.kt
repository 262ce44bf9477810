/*
 * Display callbacks that the onboarding presenter drives to show names and invoice-contact
 * outcomes.
 */
package br.com.prisavex.selfcare.features.onboarding

interface OnboardingView2 {
    fun showCustomerName(name: String)
    fun showSignatureName(name: String)
    fun continueInvoice()
    fun declineInvoice()
    fun showConfirmedContact()
}
