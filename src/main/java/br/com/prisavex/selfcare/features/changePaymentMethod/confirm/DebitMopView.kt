/*
 * Callbacks the denied-screen presenter uses to wire buttons and the toolbar.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.confirm

interface DebitMopView {
    fun setupButtons()
    fun navigateToChooser(title: Int, buttonImage: Int)
}
