/*
 * View contract the presenter uses to have the activity build its pager.
 */
package br.com.prisavex.selfcare.features.login.authenticator.televisionCode

interface TelevisionCodeView {
    fun showPages()
}
