package br.com.prisavex.selfcare.features.login.authenticator.core

import br.com.prisavex.selfcare.data.model2.DeviceInfo
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.StepperState
import br.com.prisavex.selfcare.features.login.authenticator.stoken.StokenDto
import e.e_2

/**
 * Calls keyed by cpf take an optional cnpj, while those keyed by customerId take none. Most calls
 * give back an AuthenticatorStep; sendDeviceInfo, generateStoken and getPrivAccessEligibility give
 * back other payloads.
 */
interface AuthService {

    fun requestIdPos(cpf: String, cnpj: String?): e_2<AuthenticatorStep>
    fun sendDeviceInfo(cpf: String, cnpj: String?, deviceInfo: DeviceInfo, step: String): e_2<Void>
    fun verifyIdPos(cpf: String, cnpj: String?, idPosVerification: StepperState, session: String): e_2<AuthenticatorStep>
    fun auth(cpf: String, cnpj: String?, deviceName: String): e_2<AuthenticatorStep>
    fun verifyAuth(cpf: String, cnpj: String?, phoneNumber: String, verificationCode: String?): e_2<AuthenticatorStep>
    /**
     * When isBlueActive is true, the implementation ignores cpf and cnpj and relies on session,
     * code and accessFlow.
     */
    fun tokenDecoderSignatureVerify(cpf: String, cnpj: String?, code: String, session: String, isBlueActive: Boolean, accessFlow: String?): e_2<AuthenticatorStep>
    fun tokenDecoderSignature(cpf: String, cnpj: String?, isBlueActive: Boolean, accessFlow: String?): e_2<AuthenticatorStep>
    fun webValidation(customerId: String, token: String): e_2<AuthenticatorStep>
    fun verifySms(cpf: String, cnpj: String?, code: String): e_2<AuthenticatorStep>
    fun stokenValidation(customerId: String, stoken: String, isBlueActive: Boolean, accessFlow: String?): e_2<AuthenticatorStep>
    fun getPrivAccessEligibility(customerId: String, deviceId: String): e_2<String>
    fun reset(cpf: String, cnpj: String?, deviceModel: String?): e_2<AuthenticatorStep>
    fun generateStoken(cpf: String, cnpj: String?, deviceChildName: String): e_2<StokenDto>
}
