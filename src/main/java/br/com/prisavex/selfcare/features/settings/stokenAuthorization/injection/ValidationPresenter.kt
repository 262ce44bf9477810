/*
 * Contract the validation screen drives: start once attached, validate per code, stop on destroy.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.injection

interface ValidationPresenter {
    fun validate(token: String)
    fun start()
    fun stop()
}
