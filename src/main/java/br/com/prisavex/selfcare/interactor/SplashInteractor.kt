/*
 * Contract for downloading the splash animation as a raw body, fetching an attestation nonce for a
 * device model and factory, and validating a signed attestation.
 */
package br.com.prisavex.selfcare.interactor

import br.com.prisavex.selfcare.data.model2.SafetyNetNonce
import br.com.prisavex.selfcare.data.model2.SafetyNetResponse
import okhttp3.ResponseBody
import rx.Observable

interface SplashInteractor
{
    fun getSplashAnimation(): Observable<ResponseBody>
    fun validatePhone(signedAttestation: String): Observable<SafetyNetResponse>
    fun getNonce(deviceModel: String, deviceFactory: String): Observable<SafetyNetNonce>
}
