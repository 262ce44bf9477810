/*
 * Operations the fragment drives: supply the DTO, start, retry token generation, and cancel
 * requests.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stoken.generation

interface StokenGenerationPresenter {

    fun start()

    fun generateToken()

    fun setAuthenticator(authenticator: Any?)

    fun unsubscribe()

}
