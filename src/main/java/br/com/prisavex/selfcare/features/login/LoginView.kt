package br.com.prisavex.selfcare.features.login

import android.os.Bundle
import java.io.Serializable

/**
 * Screen contract the login flow drives; openScreen takes a Serializable screen description.
 */
interface LoginView {

    fun restoreState(bundle: Bundle)

    fun showLoading()

    fun hideLoading()

    fun showError(error: String)

    fun showMessage(error: String)

    fun showErrorDialog(title: String, message: String)

    fun showDialog(title: String, message: String)

    fun openScreen(screen: Serializable)

    fun trackEvent(eventName: String, from: String)

    fun finish()

    fun dismiss()
}
