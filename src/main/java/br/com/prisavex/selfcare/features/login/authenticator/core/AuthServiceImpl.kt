/*
 * Implements AuthService by building a request object for each call and sending it through
 * ApiMicroServices with the fixed argument "prd". The reply is then mapped. Every step-returning
 * method passes the raw response to the shared ResponseMapper.toStep, so callers see one
 * AuthenticatorStep type whichever endpoint answered. A non-null cnpj is copied into the request,
 * while a null one is left out so the request's own default applies. No state is kept between
 * calls, so any session or code from an earlier step must be passed in again by the caller.
 */
package br.com.prisavex.selfcare.features.login.authenticator.core

import br.com.prisavex.selfcare.data.model2.DeviceInfo
import br.com.prisavex.selfcare.data.remote.ApiMicroServices
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.StepperState
import br.com.prisavex.selfcare.features.login.authenticator.stoken.StokenDto
import br.com.prisavex.models.login.model.ApiWebValidationRequest
import rx.Observable

class AuthServiceImpl(
        private val api: ApiMicroServices,
        val mapper: ResponseMapper
) : AuthService {

    /**
     * The device name goes into deviceChildName. For example, a null cnpj yields a request with
     * only cpf and deviceChildName set.
     */
    override fun auth(cpf: String, cnpj: String?, deviceName: String) : Observable<AuthenticatorStep> {
        return api
                .auth(when (cnpj != null) {
                    true -> ApiAuthenticatorRequest(
                            cpf = cpf,
                            cnpj = cnpj,
                            deviceChildName = deviceName)
                    false -> ApiAuthenticatorRequest(
                            cpf = cpf,
                            deviceChildName = deviceName)
                },
                        "prd")
                .map { apiAuthenticatorResponse -> mapper.toStep(apiAuthenticatorResponse) }
    }

    /**
     * verificationCode may be null and is forwarded unchanged as code. So the same call can go out
     * with or without a code next to the phone number.
     */
    override fun verifyAuth(cpf: String, cnpj: String?, phoneNumber: String, verificationCode: String?) : Observable<AuthenticatorStep> {
        return api
                .verifyAuth(when (cnpj != null) {
                    true -> ApiAuthenticatorRequest(
                            cpf = cpf,
                            cnpj = cnpj,
                            phoneNumber = phoneNumber,
                            code = verificationCode)
                    false -> ApiAuthenticatorRequest(
                            cpf = cpf,
                            phoneNumber = phoneNumber,
                            code = verificationCode)
                },
                        "prd")
                .map { apiAuthenticatorResponse -> mapper.toStep(apiAuthenticatorResponse)}
    }

    /**
     * Same shape as verifyAuth but without a phone number, and here the code is required.
     */
    override fun verifySms(cpf: String, cnpj: String?, code: String): Observable<AuthenticatorStep> {
        return api
                .verifysms(when (cnpj != null) {
                    true -> ApiAuthenticatorRequest(
                            cpf = cpf,
                            cnpj = cnpj,
                            code = code
                    )
                    false -> ApiAuthenticatorRequest(
                            cpf = cpf,
                            code = code
                    )
                }, "prd")
                .map { apiAuthenticatorResponse -> mapper.toStep(apiAuthenticatorResponse) }
    }

    override fun requestIdPos(cpf: String, cnpj: String?) : Observable<AuthenticatorStep> {
        return api
                .idpos(when (cnpj != null) {
                    true -> ApiAuthenticatorRequest(
                            cpf = cpf, cnpj = cnpj)
                    false -> ApiAuthenticatorRequest(
                            cpf = cpf)
                },
                       "prd")
                .map { apiAuthenticatorResponse -> mapper.toStep(apiAuthenticatorResponse) }
    }

    /**
     * The StepperState travels in the idpos field. The session string is forwarded as given; this
     * class neither obtains nor stores it.
     */
    override fun verifyIdPos(cpf: String, cnpj: String?, idPosVerification: StepperState, session: String) : Observable<AuthenticatorStep> {
        return api
                .verifyIdPos(when (cnpj != null) {
                    true -> ApiAuthenticatorRequest(
                            cpf = cpf,
                            cnpj = cnpj,
                            idpos = idPosVerification,
                            session = session
                    )
                    false -> ApiAuthenticatorRequest(
                            cpf = cpf,
                            idpos = idPosVerification,
                            session = session
                    )
                },
                        "prd")
                .map { apiAuthenticatorResponse -> mapper.toStep(apiAuthenticatorResponse) }
    }

    /**
     * The arguments are positional, so ApiAuthenticatorRequest's first two constructor parameters
     * must stay cpf and cnpj. deviceModel, which may be null, is sent in resetToken.
     */
    override fun reset(cpf: String, cnpj: String?, deviceModel: String?): Observable<AuthenticatorStep> {
        return api.reset(when (cnpj != null) {
            true -> ApiAuthenticatorRequest(cpf, cnpj, resetToken = deviceModel)
            false -> ApiAuthenticatorRequest(cpf, resetToken = deviceModel)
        }, "prd")
                .map { apiAuthenticatorResponse -> mapper.toStep(apiAuthenticatorResponse) }
    }

    override fun tokenDecoderSignature(
        cpf: String,
        cnpj: String?,
        isBlueActive: Boolean,
        accessFlow: String?
    ): Observable<AuthenticatorStep> {
        // isBlueActive chooses the endpoint. When true, only accessFlow goes to the express
        // endpoint and cpf and cnpj are ignored. Otherwise the cpf/cnpj request goes to the
        // regular one, and both replies pass through toStep.
        return when (isBlueActive) {
            true -> api.tokenDecoderExpressSignature(ApiAuthenticatorRequest(flow = accessFlow), "prd")
                .map { apiAuthenticatorResponse -> mapper.toStep(apiAuthenticatorResponse) }
            else -> api.tokenDecoderSignature(when (cnpj != null) {
                true -> ApiAuthenticatorRequest(
                    cpf = cpf,
                    cnpj = cnpj)
                false -> ApiAuthenticatorRequest(
                    cpf = cpf)
            }, "prd")
                .map { apiAuthenticatorResponse -> mapper.toStep(apiAuthenticatorResponse) }
        }
    }

    override fun tokenDecoderSignatureVerify(
        cpf: String,
        cnpj: String?,
        code: String,
        session: String,
        isBlueActive: Boolean,
        accessFlow: String?
    ): Observable<AuthenticatorStep> {
        return when (isBlueActive) {
            // The express verify request carries session, code, accessFlow and the fixed product
            // value "BLUE", with no cpf or cnpj.
            true -> api.tokenDecoderExpressSignatureVerify(ApiAuthenticatorRequest(
                session = session,
                code = code,
                flow = accessFlow,
                product = "BLUE"
            ), "prd")
                .map { apiAuthenticatorResponse -> mapper.toStep(apiAuthenticatorResponse) }

            else -> api.tokenDecoderSignatureVerify(when (cnpj != null) {
                true -> ApiAuthenticatorRequest(
                    cpf = cpf,
                    cnpj = cnpj,
                    code = code,
                    session = session)
                false -> ApiAuthenticatorRequest(
                    cpf = cpf,
                    code = code,
                    session = session)
            }, "prd")
                .map { apiAuthenticatorResponse -> mapper.toStep(apiAuthenticatorResponse) }
        }
    }

    /**
     * The API Observable is returned with no mapping, so subscribers learn only of completion or
     * error. With a cnpj, ApiDeviceInfoRequest is built positionally, so its parameters must begin
     * cpf, cnpj, deviceInfo, step.
     */
    override fun sendDeviceInfo(cpf: String, cnpj: String?, deviceInfo: DeviceInfo, step: String): Observable<Void> {
        return api.sendDeviceInfo(when (cnpj != null) {
            true -> ApiDeviceInfoRequest(cpf, cnpj, deviceInfo, step)
            false -> ApiDeviceInfoRequest(cpf, deviceInfo = deviceInfo, step = step)
        }, "prd")
    }

    /**
     * Unlike the other calls, the reply goes through mapper.toStokenResult and yields a StokenDto
     * instead of a step.
     */
    override fun generateStoken(cpf: String, cnpj: String?, deviceChildName: String): Observable<StokenDto> {
        return api.stokenGeneration(when (cnpj != null) {
            true -> ApiAuthenticatorRequest(
                    cpf = cpf,
                    cnpj = cnpj,
                    deviceChildName = deviceChildName)
            false -> ApiAuthenticatorRequest(
                    cpf = cpf,
                    deviceChildName = deviceChildName)
        },
                "prd")
                .map { apiAuthenticatorSTokenGenerationResponse -> mapper.toStokenResult(apiAuthenticatorSTokenGenerationResponse) }
    }

    override fun stokenValidation(customerId: String, stoken: String, isBlueActive: Boolean, accessFlow: String?): Observable<AuthenticatorStep> {
        // The values are passed positionally into ApiStokenValidationRequest. If its constructor
        // parameters were reordered, same-typed values such as customerId and stoken would be
        // swapped without any compile error.
        return api.stokenValidation(ApiStokenValidationRequest(
            customerId,
            stoken,
            isBlueActive,
            accessFlow), "prd")
                .map { response -> mapper.toStep(response) }
    }

    override fun webValidation(customerId: String, token: String): Observable<AuthenticatorStep> {
        // Only customerId and token are sent here, so no cnpj branch applies, yet the reply is
        // still mapped to a step.
        return api.webValidation(ApiWebValidationRequest(customerId, token),"prd")
                .map { response -> mapper.toStep(response) }
    }

    override fun getPrivAccessEligibility(customerId: String, deviceId: String): Observable<String> {
        // Here "prd" is the first argument instead of the last. Only the privateAccess field of
        // the reply is emitted.
        return api.getPrivAccessEligibility("prd", customerId, deviceId)
            .map { it.privateAccess }
    }
}
