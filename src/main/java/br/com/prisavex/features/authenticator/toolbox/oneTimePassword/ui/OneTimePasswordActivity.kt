package br.com.prisavex.features.authenticator.toolbox.oneTimePassword.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import br.com.prisavex.features.authenticator.toolbox.base.ui.AuthenticationActivity
import br.com.prisavex.features.authenticator.toolbox.model.AuthenticationFlow
import br.com.prisavex.models.authentication.CustomerModel

/** The screen of the one-time code (sign-in without password, sign-up, change of password). */
class OneTimePasswordActivity : AuthenticationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val customer = customerExtra() ?: throw IllegalArgumentException("Customer not found")
            val flow = AuthenticationFlow.get(intent.getStringExtra(EXTRA_AUTHENTICATION_FLOW)) ?: AuthenticationFlow.LOGIN
            showFragment(OneTimePasswordFragment.newInstance(customer, flow), addAsBase = true)
        }
    }

    companion object {
        private const val EXTRA_CUSTOMER = "EXTRA_CUSTOMER"
        private const val EXTRA_AUTHENTICATION_FLOW = "EXTRA_AUTHENTICATION_FLOW"

        @JvmStatic
        fun start(context: Context, customer: CustomerModel, flow: AuthenticationFlow) {
            context.startActivity(
                Intent(context, OneTimePasswordActivity::class.java)
                    .putExtra(EXTRA_CUSTOMER, customer as Parcelable)
                    .putExtra(EXTRA_AUTHENTICATION_FLOW, flow.name)
            )
        }
    }
}
