/*
 * Lets the card adapter ask for login, check login state and show messages.
 */
package br.com.prisavex.selfcare.features.home

interface LoginGate {
    fun requestLogin(callback: (Boolean) -> Unit)
    fun isLoggedIn(): Boolean
    fun showMessage(text: Int)
}
