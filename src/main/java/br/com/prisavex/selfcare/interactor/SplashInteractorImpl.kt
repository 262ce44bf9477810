/*
 * Splits the splash work across two APIs. The animation comes raw from IApiSplashAnimation, while
 * nonce and attestation calls build a DeviceAttestationRequest and send it to the microservices
 * API with "prd".
 */
package br.com.prisavex.selfcare.interactor

import br.com.prisavex.selfcare.api.IApiSplashAnimation
import br.com.prisavex.selfcare.data.model.DeviceAttestationRequest
import br.com.prisavex.selfcare.data.model2.SafetyNetNonce
import br.com.prisavex.selfcare.data.remote.ApiMicroServices
import okhttp3.ResponseBody
import rx.Observable

class SplashInteractorImpl( private val apiSplashAnimation: IApiSplashAnimation, private val apiMicroServices: ApiMicroServices )
:SplashInteractor
{
    override fun getSplashAnimation(): Observable<ResponseBody>
    {
        return apiSplashAnimation.getGetSplashAnimation()
    }

    // Only the signed attestation is set here, and the return type is inferred from validatePhone.
    override fun validatePhone(signedAttestation: String) = apiMicroServices.validatePhone(DeviceAttestationRequest(signedAttestation = signedAttestation), "prd")

    override fun getNonce(deviceModel: String, deviceFactory: String): Observable<SafetyNetNonce> {
        // Only the model and factory are set; the request's other fields keep their defaults.
        return apiMicroServices.getNonce(DeviceAttestationRequest(deviceModel = deviceModel, deviceFactory = deviceFactory), "prd")
    }
}
