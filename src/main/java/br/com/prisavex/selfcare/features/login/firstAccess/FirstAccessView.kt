/*
 * Callback the first-access presenter drives; the activity implements it.
 */
package br.com.prisavex.selfcare.features.login.firstAccess

interface FirstAccessView {
    fun showStartButton()
}
