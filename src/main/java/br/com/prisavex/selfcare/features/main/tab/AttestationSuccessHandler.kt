/*
 * RxJava success callback for the attestation check in showMessage; it ignores the response and
 * does nothing with it.
 */
package br.com.prisavex.selfcare.features.main.tab

import br.com.prisavex.selfcare.data.model2.SafetyNetResponse
import rx.functions.Action1

object AttestationSuccessHandler : Action1<SafetyNetResponse> {

    override fun call(response: SafetyNetResponse) {
        onSuccess(response)
    }

    private fun onSuccess(response: SafetyNetResponse) {
    }
}
