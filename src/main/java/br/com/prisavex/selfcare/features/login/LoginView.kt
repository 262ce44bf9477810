/*
 * Contract for the login screen: state restore, loading and error display, CPF/CNPJ editing and
 * login, navigation, tracking, and closing.
 */
package br.com.prisavex.selfcare.features.login

import android.os.Bundle
import java.io.Serializable

interface LoginView {

    fun restoreState(bundle: Bundle?)

    fun start()

    fun hideLoading()

    fun showError(error: String)

    fun showMessage(error: String)

    fun setEditMode(cpf: String, cnpj: String?)

    fun login(cpf: String, cnpj: String?)

    fun openScreen(screen: Serializable?)

    fun trackEvent(cpf: String, cnpj: String?)

    fun finish()

    fun dismiss()
}
