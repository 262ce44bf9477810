/*
 * Contract for the first-access presenter; the activity calls start after injection.
 */
package br.com.prisavex.selfcare.features.login.firstAccess

interface FirstAccessPresenter {
    fun start()
}
