package support

import br.com.prisavex.features.authenticator.toolbox.success.ui.SignupSuccessActivity

/** The screens the toolbox sign-in opens by name. */
object ActivityDestinations {
    @JvmField
    val AUTHENTICATION_SIGNUP_SUCCESS: Class<*> = SignupSuccessActivity::class.java
}
