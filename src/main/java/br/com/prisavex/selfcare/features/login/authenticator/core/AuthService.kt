/*
 * Declares the login authentication steps as server calls, each returning an RxJava Observable.
 * Most methods take the person's cpf and an optional cnpj and emit an AuthenticatorStep that the
 * stepper acts on next. generateStoken emits a StokenDto and getPrivAccessEligibility emits a
 * String. sendDeviceInfo emits Void, so its stream reports only completion or error.
 */
package br.com.prisavex.selfcare.features.login.authenticator.core

import br.com.prisavex.selfcare.data.model2.DeviceInfo
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.StepperState
import br.com.prisavex.selfcare.features.login.authenticator.stoken.StokenDto
import rx.Observable

interface AuthService {

    fun requestIdPos(cpf: String, cnpj: String?): Observable<AuthenticatorStep>
    /**
     * The step string is sent together with the device info. The caller gets back no step and
     * learns only whether the call succeeded.
     */
    fun sendDeviceInfo(cpf: String, cnpj: String?, deviceInfo: DeviceInfo, step: String): Observable<Void>
    fun verifyIdPos(cpf: String, cnpj: String?, idPosVerification: StepperState, session: String): Observable<AuthenticatorStep>
    fun auth(cpf: String, cnpj: String?, deviceName: String): Observable<AuthenticatorStep>
    fun verifyAuth(cpf: String, cnpj: String?, phoneNumber: String, verificationCode: String?): Observable<AuthenticatorStep>
    /**
     * The caller must pass back the code and session from an earlier exchange. In the
     * implementation, a true isBlueActive means cpf and cnpj are not sent at all.
     */
    fun tokenDecoderSignatureVerify(cpf: String, cnpj: String?, code: String, session: String, isBlueActive: Boolean, accessFlow: String?): Observable<AuthenticatorStep>
    fun tokenDecoderSignature(cpf: String, cnpj: String?, isBlueActive: Boolean, accessFlow: String?): Observable<AuthenticatorStep>
    fun webValidation(customerId: String, token: String): Observable<AuthenticatorStep>
    fun verifySms(cpf: String, cnpj: String?, code: String): Observable<AuthenticatorStep>
    fun stokenValidation(customerId: String, stoken: String, isBlueActive: Boolean, accessFlow: String?): Observable<AuthenticatorStep>
    fun getPrivAccessEligibility(customerId: String, deviceId: String): Observable<String>
    fun reset(cpf: String, cnpj: String?, deviceModel: String?): Observable<AuthenticatorStep>
    fun generateStoken(cpf: String, cnpj: String?, deviceChildName: String): Observable<StokenDto>
}
