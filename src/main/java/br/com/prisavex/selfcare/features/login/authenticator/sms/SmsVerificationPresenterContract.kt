package br.com.prisavex.selfcare.features.login.authenticator.sms

/**
 * Calls the SMS verification screen makes on its presenter; bindData comes before initView.
 */
interface SmsVerificationPresenterContract {
    fun initView()
    fun onDestroy()
    fun resendSmsToken()
    fun sendSmsToken(countDown: Boolean)
    fun validateSmsToken(token: String)
    fun bindData(data: Any?)
}
