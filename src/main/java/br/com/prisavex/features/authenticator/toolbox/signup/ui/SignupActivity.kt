package br.com.prisavex.features.authenticator.toolbox.signup.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import br.com.prisavex.features.authenticator.toolbox.base.ui.AuthenticationActivity
import br.com.prisavex.features.authenticator.toolbox.model.AuthenticationFlow
import br.com.prisavex.models.authentication.CustomerModel

/**
 * The sign-up screen: the credential first (then the contact and the password); with a customer
 * whose code was validated (change of password) it opens on the password.
 */
class SignupActivity : AuthenticationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val customer = customerExtra()
            val flow = AuthenticationFlow.get(intent.getStringExtra(EXTRA_AUTHENTICATION_FLOW)) ?: AuthenticationFlow.SIGNUP
            showFragment(
                if (customer == null) SignupCredentialFragment.newInstance() else SignupPasswordFragment.newInstance(customer, flow),
                addAsBase = true
            )
        }
    }

    companion object {
        private const val EXTRA_CUSTOMER = "EXTRA_CUSTOMER"
        private const val EXTRA_AUTHENTICATION_FLOW = "EXTRA_AUTHENTICATION_FLOW"

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, customer: CustomerModel? = null, flow: AuthenticationFlow = AuthenticationFlow.SIGNUP) {
            val intent = Intent(context, SignupActivity::class.java).putExtra(EXTRA_AUTHENTICATION_FLOW, flow.name)
            customer?.let { intent.putExtra(EXTRA_CUSTOMER, it as Parcelable) }
            context.startActivity(intent)
        }
    }
}
