package br.com.prisavex.selfcare.features.login.stepper.signatures

import br.com.prisavex.selfcare.model.Subscription

interface SignaturesPresenter {
    /** Anything other than a LoginDTO is ignored. */
    fun setLoginDto(loginDto: Any?)
    fun start()
    fun onSignatureSelected(signature: Subscription)
}
